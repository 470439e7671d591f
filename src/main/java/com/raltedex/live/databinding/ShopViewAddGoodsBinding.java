/*
 * Holds the views of the shop_view_add_goods layout: a NestedScrollView root containing five
 * EditTexts, two LinearLayouts, two HorizontalScrollViews and two TextViews, each exposed as a
 * public final field. Both inflate overloads inflate the layout detached and then pass the result
 * to bind. bind is the only caller of the private constructor. It finds the eleven children by id
 * in field order and throws as soon as one is missing, so a returned instance never holds a null
 * view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * This class holds the layout {@link R.layout#shop_view_add_goods}.
 * <p>
 * The binding class is a {@link ViewBinding} which holds the views from that layout
 * for easy access.
 */
public final class ShopViewAddGoodsBinding implements ViewBinding {
    /**
     * This field is private and read through getRoot. getRoot narrows ViewBinding's View return
     * type to NestedScrollView, so callers can use scroll methods without casting.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final EditText etGoodsDes;

    @NonNull
    public final EditText etGoodsDescription;

    @NonNull
    public final EditText etGoodsDetailUrl;

    @NonNull
    public final EditText etGoodsName;

    @NonNull
    public final EditText etGoodsPrice;

    @NonNull
    public final LinearLayout llLayoutImg;

    @NonNull
    public final LinearLayout llLayoutImgDetail;

    @NonNull
    public final HorizontalScrollView scrollPic;

    @NonNull
    public final HorizontalScrollView scrollPicDetail;

    @NonNull
    public final TextView viewCategoryPrimary;

    @NonNull
    public final TextView viewCategorySecondary;

    /**
     * The parameters follow the same order in which bind looks the views up. Because only bind
     * calls this, after checking each lookup, none of the eleven arguments can be null.
     */
    private ShopViewAddGoodsBinding(@NonNull NestedScrollView rootView, @NonNull EditText etGoodsDes,
            @NonNull EditText etGoodsDescription, @NonNull EditText etGoodsDetailUrl,
            @NonNull EditText etGoodsName, @NonNull EditText etGoodsPrice,
            @NonNull LinearLayout llLayoutImg, @NonNull LinearLayout llLayoutImgDetail,
            @NonNull HorizontalScrollView scrollPic, @NonNull HorizontalScrollView scrollPicDetail,
            @NonNull TextView viewCategoryPrimary, @NonNull TextView viewCategorySecondary) {
        this.rootView = rootView;
        this.etGoodsDes = etGoodsDes;
        this.etGoodsDescription = etGoodsDescription;
        this.etGoodsDetailUrl = etGoodsDetailUrl;
        this.etGoodsName = etGoodsName;
        this.etGoodsPrice = etGoodsPrice;
        this.llLayoutImg = llLayoutImg;
        this.llLayoutImgDetail = llLayoutImgDetail;
        this.scrollPic = scrollPic;
        this.scrollPicDetail = scrollPicDetail;
        this.viewCategoryPrimary = viewCategoryPrimary;
        this.viewCategorySecondary = viewCategorySecondary;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopViewAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup from which to build layout params. The
        // root's own layout_ attributes are therefore not applied, and whoever later adds
        // getRoot() to a container has to supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopViewAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the NestedScrollView itself and not parent.
        // Passing parent still lets the root's layout_ attributes be resolved against that
        // container's LayoutParams type.
        View root = inflater.inflate(R.layout.shop_view_add_goods, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root pointing at the layout root for bind. Calling
            // this overload with attachToParent true and a null parent throws NullPointerException
            // at this line.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so bind works on any view whose
     * subtree holds these ids, not only on a view just inflated by this class.
     */
    @NonNull
    public static ShopViewAddGoodsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its field name set.
        String missingId;
        missingId: {
            // Lookups run in field order, so when several ids are absent the first one in this
            // sequence is reported. For example, if both et_goods_name and et_goods_price are
            // missing, etGoodsDes, etGoodsDescription and etGoodsDetailUrl pass, and the exception
            // names etGoodsName.
            missingId = "etGoodsDes";
            EditText etGoodsDes = rootView.findViewById(R.id.et_goods_des);
            if (etGoodsDes == null) {
                break missingId;
            }

            missingId = "etGoodsDescription";
            EditText etGoodsDescription = rootView.findViewById(R.id.et_goods_description);
            if (etGoodsDescription == null) {
                break missingId;
            }

            missingId = "etGoodsDetailUrl";
            EditText etGoodsDetailUrl = rootView.findViewById(R.id.et_goods_detail_url);
            if (etGoodsDetailUrl == null) {
                break missingId;
            }

            missingId = "etGoodsName";
            EditText etGoodsName = rootView.findViewById(R.id.et_goods_name);
            if (etGoodsName == null) {
                break missingId;
            }

            missingId = "etGoodsPrice";
            EditText etGoodsPrice = rootView.findViewById(R.id.et_goods_price);
            if (etGoodsPrice == null) {
                break missingId;
            }

            missingId = "llLayoutImg";
            LinearLayout llLayoutImg = rootView.findViewById(R.id.ll_layout_img);
            if (llLayoutImg == null) {
                break missingId;
            }

            missingId = "llLayoutImgDetail";
            LinearLayout llLayoutImgDetail = rootView.findViewById(R.id.ll_layout_img_detail);
            if (llLayoutImgDetail == null) {
                break missingId;
            }

            missingId = "scrollPic";
            HorizontalScrollView scrollPic = rootView.findViewById(R.id.scroll_pic);
            if (scrollPic == null) {
                break missingId;
            }

            missingId = "scrollPicDetail";
            HorizontalScrollView scrollPicDetail = rootView.findViewById(R.id.scroll_pic_detail);
            if (scrollPicDetail == null) {
                break missingId;
            }

            missingId = "viewCategoryPrimary";
            TextView viewCategoryPrimary = rootView.findViewById(R.id.view_category_primary);
            if (viewCategoryPrimary == null) {
                break missingId;
            }

            missingId = "viewCategorySecondary";
            TextView viewCategorySecondary = rootView.findViewById(R.id.view_category_secondary);
            if (viewCategorySecondary == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a NestedScrollView. A subtree that holds all
            // eleven ids under some other root class still fails here with ClassCastException.
            return new ShopViewAddGoodsBinding((NestedScrollView) rootView, etGoodsDes,
                    etGoodsDescription, etGoodsDetailUrl, etGoodsName, etGoodsPrice, llLayoutImg,
                    llLayoutImgDetail, scrollPic, scrollPicDetail, viewCategoryPrimary,
                    viewCategorySecondary);
        }
        // Control reaches this line only after a break, with missingId holding the field name set
        // just before the failed lookup. For instance, a missing view_category_secondary gives
        // "Missing required view with ID: viewCategorySecondary".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
