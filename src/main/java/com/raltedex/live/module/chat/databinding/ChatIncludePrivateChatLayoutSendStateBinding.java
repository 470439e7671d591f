/*
 * Binds the chat_include_private_chat_layout_send_state layout: a FrameLayout root holding the
 * ImageView iv_send_error and the ProgressBar pb_sending. Both views must be found before bind
 * returns a binding. Both inflate overloads end in bind, so each instance holds both views.
 */
package com.raltedex.live.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.chat.R;

public final class ChatIncludePrivateChatLayoutSendStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSendError;

  @NonNull
  public final ProgressBar pbSending;

  private ChatIncludePrivateChatLayoutSendStateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSendError, @NonNull ProgressBar pbSending) {
    this.rootView = rootView;
    this.ivSendError = ivSendError;
    this.pbSending = pbSending;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatIncludePrivateChatLayoutSendStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatIncludePrivateChatLayoutSendStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_include_private_chat_layout_send_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatIncludePrivateChatLayoutSendStateBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and missingId is reassigned before each one, so when a lookup
    // returns null the break leaves it naming that view. Example: if iv_send_error exists but
    // pb_sending does not, the exception message ends in pbSending.
    missingId: {
      missingId = "ivSendError";
      ImageView ivSendError = rootView.findViewById(R.id.iv_send_error);
      if (ivSendError == null) {
        break missingId;
      }

      missingId = "pbSending";
      ProgressBar pbSending = rootView.findViewById(R.id.pb_sending);
      if (pbSending == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires a FrameLayout root.
      return new ChatIncludePrivateChatLayoutSendStateBinding((FrameLayout) rootView, ivSendError,
          pbSending);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
