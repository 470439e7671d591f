/*
 * Binds the smv_item_share_view layout, a RelativeLayout holding one ImageView and one TextView,
 * to typed final fields through inflate or bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * This class implements {@link ViewBinding} for the layout file {@code R.layout.smv_item_share_view}.
 *
 * @see ViewBinding
 */
public final class SmvItemShareViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView smvIvShareIcon;

    @NonNull
    public final TextView smvTvShareText;

    private SmvItemShareViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView smvIvShareIcon, @NonNull TextView smvTvShareText) {
        this.rootView = rootView;
        this.smvIvShareIcon = smvIvShareIcon;
        this.smvTvShareText = smvTvShareText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvItemShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvItemShareViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params here. With attachToParent true it must
        // be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.smv_item_share_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvItemShareViewBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // missingId is set before each of the two lookups. A missing icon is reported as
        // smvIvShareIcon without the text view being searched, and a missing text view alone is
        // reported as smvTvShareText.
        missingId: {
            id = R.id.smv_iv_share_icon;
            missingId = "smvIvShareIcon";
            ImageView smvIvShareIcon = rootView.findViewById(id);
            if (smvIvShareIcon == null) {
                break missingId;
            }

            id = R.id.smv_tv_share_text;
            missingId = "smvTvShareText";
            TextView smvTvShareText = rootView.findViewById(id);
            if (smvTvShareText == null) {
                break missingId;
            }

            // Both views were found; the cast throws ClassCastException if the root is not a
            // RelativeLayout.
            return new SmvItemShareViewBinding((RelativeLayout) rootView, smvIvShareIcon,
                    smvTvShareText);
        }
        // Reached only by a break, and the NullPointerException carries the recorded field name
        // rather than the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
