/*
 * Holds the views of the shop_item_trade_msg layout: a LinearLayout root with one ImageView and
 * three TextViews, each exposed as a public final field. Both inflate overloads inflate the layout
 * without attaching it and then pass the root to bind. The private constructor is reached only
 * through bind. bind looks up the four children by id in a fixed order and throws on the first one
 * that is absent, so any instance it returns has every field set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * This class holds the layout {@link R.layout#shop_item_trade_msg}.
 * <p>
 * The binding class is a {@link ViewBinding} which holds the views from that layout
 * for easy access.
 */
public final class ShopItemTradeMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrowDown;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each field
     * refers to rootView or one of its descendants.
     */
    private ShopItemTradeMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowDown,
            @NonNull TextView tvContent, @NonNull TextView tvNickName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivArrowDown = ivArrowDown;
        this.tvContent = tvContent;
        this.tvNickName = tvNickName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopItemTradeMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopItemTradeMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root rather
        // than parent, which is what bind needs. A non-null parent still supplies layout params.
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.shop_item_trade_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopItemTradeMsgBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its field name set.
        String missingId;
        missingId: {
            missingId = "ivArrowDown";
            ImageView ivArrowDown = rootView.findViewById(R.id.iv_arrow_down);
            if (ivArrowDown == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvNickName";
            TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
            if (tvNickName == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // This cast assumes the layout root is a LinearLayout. If bind is handed a view of
            // another class, it fails here with ClassCastException, even though all four ids were
            // found.
            return new ShopItemTradeMsgBinding((LinearLayout) rootView, ivArrowDown, tvContent,
                    tvNickName, tvTime);
        }
        // This line is reached only through a break. The message names the Java field rather than
        // the XML id. For example, a missing tv_nick_name yields "Missing required view with ID:
        // tvNickName".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
