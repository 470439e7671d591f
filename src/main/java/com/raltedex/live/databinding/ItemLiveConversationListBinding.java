/*
 * Inflates or wraps a list row whose root is a LinearLayout, finds its content and time text views
 * by ID once, and keeps them in final fields so callers skip repeated searches. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor.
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

public final class ItemLiveConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMSpanTextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemLiveConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull IMSpanTextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but it is not attached
    // here, because inflating with attach set returns the parent instead of the root. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_live_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveConversationListBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first stores its field name in missingId, so a break reaches the throw carrying
    // the first name not found; a layout lacking tv_time, for example, reports "tvTime".
    missingId: {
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

      return new ItemLiveConversationListBinding((LinearLayout) rootView, tvContent, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
