/*
 * Binds the home layout, a FrameLayout root carrying a pager indicator and a view pager. Either
 * inflate overload builds the view tree and passes its root to bind. bind resolves the two
 * children in order and constructs the binding only when both exist; otherwise it throws with the
 * missing field's name.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FViewPager;

public final class SmvViewHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PagerIndicator viewPagerIndicator;

    @NonNull
    public final FViewPager vpgContent;

    private SmvViewHomeBinding(@NonNull FrameLayout rootView,
            @NonNull PagerIndicator viewPagerIndicator, @NonNull FViewPager vpgContent) {
        this.rootView = rootView;
        this.viewPagerIndicator = viewPagerIndicator;
        this.vpgContent = vpgContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout detached: with no parent there are no parent-derived layout params,
        // and nothing is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvViewHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.smv_view_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvViewHomeBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its field name.
        int id;
        String name;
        missingId: {
            id = R.id.view_pager_indicator;
            name = "viewPagerIndicator";
            // This child is checked first, so if both children are missing the exception names
            // viewPagerIndicator.
            PagerIndicator viewPagerIndicator = rootView.findViewById(id);
            if (viewPagerIndicator == null) {
                break missingId;
            }

            id = R.id.vpg_content;
            name = "vpgContent";
            FViewPager vpgContent = rootView.findViewById(id);
            if (vpgContent == null) {
                break missingId;
            }

            // The root cast requires the home layout's root to be a FrameLayout; a different root
            // type throws ClassCastException here.
            return new SmvViewHomeBinding((FrameLayout) rootView, viewPagerIndicator, vpgContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
