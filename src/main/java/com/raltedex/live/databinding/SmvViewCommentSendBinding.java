/*
 * Binds the comment input bar: a RelativeLayout root containing an operation row, a custom comment
 * edit text, two image views and an expression view. Creation always passes through bind, which
 * checks the five children in declaration order. It then either builds the binding through the
 * private constructor or throws, naming the first child that is absent. The public fields are
 * final references into that one inflated tree and are never looked up again.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.chat.appview.ChatExpressionView;
import com.raltedex.live.module.smv.publish.view.SMVCommentEditText;

public final class SmvViewCommentSendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llOperation;

    /**
     * Held as the custom edit text type, so callers can use its own methods without casting.
     */
    @NonNull
    public final SMVCommentEditText smvEtCommentInput;

    @NonNull
    public final ImageView smvIvCommentAt;

    @NonNull
    public final ImageView smvIvCommentEmoji;

    @NonNull
    public final ChatExpressionView viewEmoji;

    private SmvViewCommentSendBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llOperation, @NonNull SMVCommentEditText smvEtCommentInput,
            @NonNull ImageView smvIvCommentAt, @NonNull ImageView smvIvCommentEmoji,
            @NonNull ChatExpressionView viewEmoji) {
        this.rootView = rootView;
        this.llOperation = llOperation;
        this.smvEtCommentInput = smvEtCommentInput;
        this.smvIvCommentAt = smvIvCommentAt;
        this.smvIvCommentEmoji = smvIvCommentEmoji;
        this.viewEmoji = viewEmoji;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvViewCommentSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the bar is created detached, with no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvViewCommentSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is forced false in the inflater call so that the RelativeLayout itself comes back
        // and can be passed to bind. Attaching, when requested, happens afterwards through
        // addView.
        View root = inflater.inflate(R.layout.smv_view_comment_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvViewCommentSendBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its field name.
        int id;
        String name;
        missingId: {
            id = R.id.ll_operation;
            name = "llOperation";
            LinearLayout llOperation = rootView.findViewById(id);
            if (llOperation == null) {
                break missingId;
            }

            id = R.id.smv_et_comment_input;
            name = "smvEtCommentInput";
            SMVCommentEditText smvEtCommentInput = rootView.findViewById(id);
            if (smvEtCommentInput == null) {
                break missingId;
            }

            id = R.id.smv_iv_comment_at;
            name = "smvIvCommentAt";
            ImageView smvIvCommentAt = rootView.findViewById(id);
            if (smvIvCommentAt == null) {
                break missingId;
            }

            id = R.id.smv_iv_comment_emoji;
            name = "smvIvCommentEmoji";
            ImageView smvIvCommentEmoji = rootView.findViewById(id);
            if (smvIvCommentEmoji == null) {
                break missingId;
            }

            id = R.id.view_emoji;
            name = "viewEmoji";
            // If the id is present but its view is not the expression view type, the assignment
            // throws ClassCastException instead of reaching the missing-view throw.
            ChatExpressionView viewEmoji = rootView.findViewById(id);
            if (viewEmoji == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so the layout root must be of that type for this
            // to succeed.
            return new SmvViewCommentSendBinding((RelativeLayout) rootView, llOperation,
                    smvEtCommentInput, smvIvCommentAt, smvIvCommentEmoji, viewEmoji);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
