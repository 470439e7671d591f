/*
 * Wraps the view_chat_home layout: inflate builds the view tree and hands its root to bind, which
 * finds the conversation view and the title by ID and keeps them with the root LinearLayout in
 * final fields. Callers either inflate a new tree or bind one that already exists, then reach the
 * child views through the public fields without searching again.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.msg.appview.MsgConversationView;
import com.sd.lib.title.FTitle;

public final class ViewChatHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MsgConversationView viewConversation;

    @NonNull
    public final FTitle viewTitle;

    private ViewChatHomeBinding(@NonNull LinearLayout rootView,
            @NonNull MsgConversationView viewConversation, @NonNull FTitle viewTitle) {
        this.rootView = rootView;
        this.viewConversation = viewConversation;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent LayoutParams to resolve
        // against, and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets LayoutParams that match it, but attachment is done
        // by hand below, so the view given to bind is the inflated root and not the parent.
        View root = inflater.inflate(R.layout.view_chat_home, parent, false);
        // If attachToParent is true and parent is null, this throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatHomeBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Lookups run in field order. The first null result skips the return and reaches the
        // throw, with missingId naming that field; a layout without view_title reports viewTitle.
        missingId: {
            missingId = "viewConversation";
            MsgConversationView viewConversation = rootView.findViewById(R.id.view_conversation);
            if (viewConversation == null) {
                break missingId;
            }

            missingId = "viewTitle";
            FTitle viewTitle = rootView.findViewById(R.id.view_title);
            if (viewTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout.
            return new ViewChatHomeBinding((LinearLayout) rootView, viewConversation, viewTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
