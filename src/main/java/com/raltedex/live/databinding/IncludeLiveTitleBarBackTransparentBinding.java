/*
 * Binds a RelativeLayout-rooted title-bar layout and exposes one child, rlBack, with the same flow
 * as the back title-bar binding in this document but for a different layout resource.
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

public final class IncludeLiveTitleBarBackTransparentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlBack;

    private IncludeLiveTitleBarBackTransparentBinding(@NonNull RelativeLayout rootView,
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
    public static IncludeLiveTitleBarBackTransparentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLiveTitleBarBackTransparentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only this layout resource differs from the non-transparent binding; both layouts must
        // define a RelativeLayout with id rl_back.
        View root = inflater.inflate(R.layout.include_live_title_bar_back_transparent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLiveTitleBarBackTransparentBinding bind(@NonNull View rootView) {
        // findViewById also matches the root itself; a view with this id that is not a
        // RelativeLayout throws ClassCastException.
        RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
        if (rlBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rlBack"));
        }

        // The cast runs after the lookup, so a missing rl_back is reported before a wrong root
        // type.
        return new IncludeLiveTitleBarBackTransparentBinding((RelativeLayout) rootView, rlBack);
    }
}
