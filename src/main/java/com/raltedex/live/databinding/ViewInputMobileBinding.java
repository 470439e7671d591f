/*
 * Binds the view_input_mobile layout: a ConstraintLayout root holding the phone EditText, a
 * FrameLayout, the next-arrow ImageView and two TextViews. inflate creates the tree and forwards
 * its root to bind, which looks up the five children one after another and throws on the first one
 * it cannot find. A returned instance therefore has all five fields set, and callers use them
 * directly.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewInputMobileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    private ViewInputMobileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
            @NonNull FrameLayout fl, @NonNull ImageView ivNext, @NonNull TextView tvTips,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.fl = fl;
        this.ivNext = ivNext;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // The short form inflates with no parent and no attachment, leaving the caller to place
        // getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInputMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attach is false gives the root ConstraintLayout matching
        // LayoutParams and still returns that root, not the parent.
        View root = inflater.inflate(R.layout.view_input_mobile, parent, false);
        // Attachment happens only on request, and a null parent here causes a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInputMobileBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Lookups follow the field order etPhone, fl, ivNext, tvTips, tvTitle. The exception names
        // the field, not the resource ID: a missing et_phone is reported as etPhone.
        missingId: {
            missingId = "etPhone";
            EditText etPhone = rootView.findViewById(R.id.et_phone);
            if (etPhone == null) {
                break missingId;
            }

            missingId = "fl";
            FrameLayout fl = rootView.findViewById(R.id.fl);
            if (fl == null) {
                break missingId;
            }

            missingId = "ivNext";
            ImageView ivNext = rootView.findViewById(R.id.iv_next);
            if (ivNext == null) {
                break missingId;
            }

            missingId = "tvTips";
            TextView tvTips = rootView.findViewById(R.id.tv_tips);
            if (tvTips == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root passed in must be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return new ViewInputMobileBinding((ConstraintLayout) rootView, etPhone, fl, ivNext,
                    tvTips, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
