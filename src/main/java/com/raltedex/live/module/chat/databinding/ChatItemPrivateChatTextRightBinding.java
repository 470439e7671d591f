/*
 * Binds the chat_item_private_chat_text_right layout: a LinearLayout root with a LinearLayout
 * container and an IMSpanTextView. Callers either inflate it, which creates the tree and then
 * calls bind, or call bind on an existing root; in both cases bind checks every child before the
 * private constructor runs, so no half-filled instance is returned.
 */
package com.raltedex.live.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.common.view.IMSpanTextView;

public final class ChatItemPrivateChatTextRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final IMSpanTextView tvText;

  private ChatItemPrivateChatTextRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull IMSpanTextView tvText) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemPrivateChatTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no LayoutParams from its XML layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemPrivateChatTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself; true would return
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.chat_item_private_chat_text_right, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemPrivateChatTextRightBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, fails with its field name.
    String missingId;
    missingId: {
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      // If ll_content exists but tv_text does not, missingId is now "tvText" and the break carries
      // that name into the exception.
      missingId = "tvText";
      IMSpanTextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ChatItemPrivateChatTextRightBinding((LinearLayout) rootView, llContent, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
