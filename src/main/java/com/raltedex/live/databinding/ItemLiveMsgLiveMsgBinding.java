/*
 * Wraps a chat message row with a LinearLayout root and one LiveMsgSpanTextView, which bind finds
 * by ID and keeps in a final field. Both inflate overloads end in bind.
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
import com.raltedex.live.view.LiveMsgSpanTextView;

public final class ItemLiveMsgLiveMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LiveMsgSpanTextView, so the view under tv_content in this layout must be that class
   * or a subclass.
   */
  @NonNull
  public final LiveMsgSpanTextView tvContent;

  private ItemLiveMsgLiveMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LiveMsgSpanTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMsgLiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMsgLiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so inflate returns the row root, while the parent, if given,
    // still sets the root's layout params.
    View root = inflater.inflate(R.layout.item_live_msg_live_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMsgLiveMsgBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvContent";
      // A tv_content view of another type throws ClassCastException at this assignment. Only a
      // missing view reaches the break and the NullPointerException.
      LiveMsgSpanTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLiveMsgLiveMsgBinding((LinearLayout) rootView, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
