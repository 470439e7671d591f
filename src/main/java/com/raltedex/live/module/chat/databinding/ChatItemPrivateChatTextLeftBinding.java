/*
 * Binds the chat_item_private_chat_text_left layout, a LinearLayout root holding a LinearLayout
 * container and an IMSpanTextView. inflate builds the view tree and hands it to bind, which finds
 * both children and passes them to the private constructor, so each public field is set once and
 * is non-null.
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

public final class ChatItemPrivateChatTextLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final IMSpanTextView tvText;

  private ChatItemPrivateChatTextLeftBinding(@NonNull LinearLayout rootView,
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
  public static ChatItemPrivateChatTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemPrivateChatTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root rather than parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.chat_item_private_chat_text_left, parent, false);
    // A null parent with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemPrivateChatTextLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, fails with its field name.
    String missingId;
    missingId: {
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      // Reached only once llContent was found; if tv_text is then absent, the message reads
      // "Missing required view with ID: tvText".
      missingId = "tvText";
      IMSpanTextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new ChatItemPrivateChatTextLeftBinding((LinearLayout) rootView, llContent, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
