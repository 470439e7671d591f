/*
 * Wraps the verification-code screen's layout, holding its ConstraintLayout root and the single
 * child vcv, found by ID. inflate always delegates to bind. bind returns a binding only when vcv
 * exists and otherwise throws a NullPointerException naming vcv.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.mobile.VerifyCodeView;

/**
 * 手机号直播绑定验证码界面
 */
public final class ActivityLiveVerifyCodeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final VerifyCodeView vcv;

    private ActivityLiveVerifyCodeBinding(ConstraintLayout rootView, VerifyCodeView vcv) {
        this.rootView = rootView;
        this.vcv = vcv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflated root carries no container layout params and stays detached.
     */
    public static ActivityLiveVerifyCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLiveVerifyCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_live_verify_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLiveVerifyCodeBinding bind(View rootView) {
        int id;
        String missingName;
        missingId: {
            // There is only one lookup, so missingName is always vcv whenever the throw below is
            // reached.
            id = R.id.vcv;
            missingName = "vcv";
            VerifyCodeView vcv = rootView.findViewById(id);
            if (vcv == null) {
                break missingId;
            }

            // The cast means a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            return new ActivityLiveVerifyCodeBinding((ConstraintLayout) rootView, vcv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
