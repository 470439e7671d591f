/*
 * Binds the item_chat_conversation layout: a LinearLayout root holding a LinearLayout, an
 * IMSpanTextView and a TextView, all required. inflate parses the layout and passes its root to
 * bind. bind finds the three children in field order, throws NullPointerException naming the first
 * missing one, and otherwise stores them with the root in final fields.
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
import com.raltedex.live.module.common.view.IMSpanTextView;

public final class ItemChatConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  /**
   * The view at tv_content must be an IMSpanTextView or subclass; a plain TextView there raises
   * ClassCastException in bind.
   */
  @NonNull
  public final IMSpanTextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemChatConversationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull IMSpanTextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the root receives layout params generated from that parent but is
    // not attached, so the caller can add it later.
    View root = inflater.inflate(R.layout.item_chat_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConversationBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "llItem";
      LinearLayout llItem = rootView.findViewById(R.id.ll_item);
      if (llItem == null) {
        break missingId;
      }

      missingId = "tvContent";
      IMSpanTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout, so a different root type fails here.
      return new ItemChatConversationBinding((LinearLayout) rootView, llItem, tvContent, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
