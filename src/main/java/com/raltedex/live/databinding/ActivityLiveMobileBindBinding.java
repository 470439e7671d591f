/*
 * Wraps the mobile-bind screen's layout, keeping its ConstraintLayout root and its single required
 * child imv, found by ID in bind. Both inflate overloads end in bind, so a missing imv or a root
 * of another type fails when the binding is created rather than on later use.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.mobile.InputMobileView;

/**
 * 手机号直播绑定界面
 */
public final class ActivityLiveMobileBindBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final InputMobileView imv;

    private ActivityLiveMobileBindBinding(ConstraintLayout rootView, InputMobileView imv) {
        this.rootView = rootView;
        this.imv = imv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLiveMobileBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView, not by the inflater, so attachToParent true needs a non-null
     * parent.
     */
    public static ActivityLiveMobileBindBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_live_mobile_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLiveMobileBindBinding bind(View rootView) {
        int id;
        String missingName;
        missingId: {
            id = R.id.imv;
            missingName = "imv";
            InputMobileView imv = rootView.findViewById(id);
            // This is the only check, so a failure always reports imv.
            if (imv == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a ConstraintLayout.
            return new ActivityLiveMobileBindBinding((ConstraintLayout) rootView, imv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
