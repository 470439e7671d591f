/*
 * Binds the recommended-product card: a CardView root holding an inner card, close and go-to
 * images, the product image, two circular images, and title, detail and count texts. bind resolves
 * ten children in a fixed order, and the private constructor stores them in final public fields,
 * so the binding mirrors one inflated tree. Both inflate overloads end in bind. A missing child
 * stops creation with a NullPointerException naming that field, rather than leaving a null
 * reference.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class SmvViewRecommendProductBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A nested card found by id inside the root, held apart from rootView, which is the outer
     * CardView passed to bind.
     */
    @NonNull
    public final CardView cvProductImage;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGoto;

    @NonNull
    public final ImageView ivProduct;

    /**
     * ivSawPeople1 and ivSawPeople2 are separate lookups with their own ids, and both must exist
     * for bind to succeed.
     */
    @NonNull
    public final CircleImageView ivSawPeople1;

    @NonNull
    public final CircleImageView ivSawPeople2;

    @NonNull
    public final TextView tvProductDetail;

    @NonNull
    public final TextView tvProductTitle;

    @NonNull
    public final TextView tvSawCount;

    @NonNull
    public final TextView tvTitle;

    private SmvViewRecommendProductBinding(@NonNull CardView rootView,
            @NonNull CardView cvProductImage, @NonNull ImageView ivClose, @NonNull ImageView ivGoto,
            @NonNull ImageView ivProduct, @NonNull CircleImageView ivSawPeople1,
            @NonNull CircleImageView ivSawPeople2, @NonNull TextView tvProductDetail,
            @NonNull TextView tvProductTitle, @NonNull TextView tvSawCount,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvProductImage = cvProductImage;
        this.ivClose = ivClose;
        this.ivGoto = ivGoto;
        this.ivProduct = ivProduct;
        this.ivSawPeople1 = ivSawPeople1;
        this.ivSawPeople2 = ivSawPeople2;
        this.tvProductDetail = tvProductDetail;
        this.tvProductTitle = tvProductTitle;
        this.tvSawCount = tvSawCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvViewRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): gives a detached card with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvViewRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so that the returned view is the CardView root that bind needs.
        // When attachToParent is true, the given parent must be non-null, since addView is called
        // on it.
        View root = inflater.inflate(R.layout.smv_view_recommend_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvViewRecommendProductBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its field name.
        int id;
        String name;
        // Lookup order decides the error text. For example, if cvProductImage exists but both
        // ivClose and tvTitle are absent, the break at ivClose fires first and the message names
        // only ivClose.
        missingId: {
            id = R.id.cv_product_image;
            name = "cvProductImage";
            CardView cvProductImage = rootView.findViewById(id);
            if (cvProductImage == null) {
                break missingId;
            }

            id = R.id.iv_close;
            name = "ivClose";
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_goto;
            name = "ivGoto";
            ImageView ivGoto = rootView.findViewById(id);
            if (ivGoto == null) {
                break missingId;
            }

            id = R.id.iv_product;
            name = "ivProduct";
            ImageView ivProduct = rootView.findViewById(id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.iv_saw_people_1;
            name = "ivSawPeople1";
            // A view with this id but of another class throws ClassCastException on assignment,
            // before the null check runs.
            CircleImageView ivSawPeople1 = rootView.findViewById(id);
            if (ivSawPeople1 == null) {
                break missingId;
            }

            id = R.id.iv_saw_people_2;
            name = "ivSawPeople2";
            CircleImageView ivSawPeople2 = rootView.findViewById(id);
            if (ivSawPeople2 == null) {
                break missingId;
            }

            id = R.id.tv_product_detail;
            name = "tvProductDetail";
            TextView tvProductDetail = rootView.findViewById(id);
            if (tvProductDetail == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            name = "tvProductTitle";
            TextView tvProductTitle = rootView.findViewById(id);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = R.id.tv_saw_count;
            name = "tvSawCount";
            TextView tvSawCount = rootView.findViewById(id);
            if (tvSawCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            name = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast makes a CardView root a
            // precondition of bind.
            return new SmvViewRecommendProductBinding((CardView) rootView, cvProductImage, ivClose,
                    ivGoto, ivProduct, ivSawPeople1, ivSawPeople2, tvProductDetail, tvProductTitle,
                    tvSawCount, tvTitle);
        }
        // Reachable only by a break, with name holding the field that was null.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
