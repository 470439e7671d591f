/*
 * Wraps the comment popup menu layout, whose LinearLayout root holds a single delete-comment
 * TextView. Both inflate overloads lead into bind, which looks up that one child and either
 * returns the finished binding or throws, so callers never get a binding with a null field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class SmvPopupCommentMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView smvTvDeleteComment;

    private SmvPopupCommentMenuBinding(@NonNull LinearLayout rootView,
            @NonNull TextView smvTvDeleteComment) {
        this.rootView = rootView;
        this.smvTvDeleteComment = smvTvDeleteComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmvPopupCommentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent layout params and stays detached until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmvPopupCommentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.smv_popup_comment_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmvPopupCommentMenuBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its field name.
        int id;
        String name;
        missingId: {
            id = R.id.smv_tv_delete_comment;
            name = "smvTvDeleteComment";
            TextView smvTvDeleteComment = rootView.findViewById(id);
            if (smvTvDeleteComment == null) {
                break missingId;
            }

            // The cast assumes the popup layout's root is a LinearLayout. Any other root type
            // fails here with ClassCastException, after the child lookup has already passed.
            return new SmvPopupCommentMenuBinding((LinearLayout) rootView, smvTvDeleteComment);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
