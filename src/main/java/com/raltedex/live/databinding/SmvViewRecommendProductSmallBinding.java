/*
 * Binds the small recommended-product layout, a LinearLayout root with an icon image and one text
 * view. Both inflate overloads inflate the layout and defer to bind. bind finds the two children,
 * then builds the binding with final references. Any missing child makes bind throw with that
 * field's name instead of returning.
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

public final class SmvViewRecommendProductSmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvProductSmall;

    private SmvViewRecommendProductSmallBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView tvProductSmall) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvProductSmall = tvProductSmall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvViewRecommendProductSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: without a parent, no layout params are taken from a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvViewRecommendProductSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the LinearLayout as the returned view. Attaching is
        // done afterwards and dereferences parent, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.smv_view_recommend_product_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvViewRecommendProductSmallBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its field name.
        int id;
        String name;
        missingId: {
            id = R.id.iv_icon;
            name = "ivIcon";
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_product_small;
            name = "tvProductSmall";
            TextView tvProductSmall = rootView.findViewById(id);
            if (tvProductSmall == null) {
                break missingId;
            }

            // The LinearLayout cast requires the layout root to be of that type.
            return new SmvViewRecommendProductSmallBinding((LinearLayout) rootView, ivIcon,
                    tvProductSmall);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
