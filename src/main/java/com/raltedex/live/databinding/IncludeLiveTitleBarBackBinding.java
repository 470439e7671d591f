/*
 * Binds a title-bar layout whose root is a RelativeLayout and exposes one child, rlBack. With a
 * single view to find, bind checks it directly and throws with the field name, without a labeled
 * block.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class IncludeLiveTitleBarBackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlBack;

    private IncludeLiveTitleBarBackBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlBack) {
        this.rootView = rootView;
        this.rlBack = rlBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLiveTitleBarBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLiveTitleBarBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so root is the layout root; attaching, when asked, is done by addView
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.include_live_title_bar_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLiveTitleBarBackBinding bind(@NonNull View rootView) {
        // findViewById also matches rootView itself, so if the root carried id rl_back this field
        // would be the root.
        RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
        if (rlBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rlBack"));
        }

        // The root is cast to RelativeLayout only after rlBack was found.
        return new IncludeLiveTitleBarBackBinding((RelativeLayout) rootView, rlBack);
    }
}
