/*
 * Binds chat_item_private_chat_gift_left, giving typed fields for its LinearLayout root and four
 * child views. bind checks the ids in field order and throws on the first one missing. Both
 * inflate overloads finish through bind, so no instance can hold a null view.
 */
package com.raltedex.live.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.chat.R;

public final class ChatItemPrivateChatGiftLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final RelativeLayout rlSendContent;

  @NonNull
  public final TextView tvMsg;

  private ChatItemPrivateChatGiftLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGift, @NonNull LinearLayout llGift,
      @NonNull RelativeLayout rlSendContent, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.llGift = llGift;
    this.rlSendContent = rlSendContent;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemPrivateChatGiftLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemPrivateChatGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it; the
    // addView that follows attaches only when requested.
    View root = inflater.inflate(R.layout.chat_item_private_chat_gift_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemPrivateChatGiftLeftBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block is a single exit for failures: each null lookup breaks with missingId set
    // to that view's name, skipping the construction below. Example: if rl_send_content is absent,
    // ivGift and llGift are found first and the message ends in rlSendContent.
    missingId: {
      missingId = "ivGift";
      ImageView ivGift = rootView.findViewById(R.id.iv_gift);
      if (ivGift == null) {
        break missingId;
      }

      missingId = "llGift";
      LinearLayout llGift = rootView.findViewById(R.id.ll_gift);
      if (llGift == null) {
        break missingId;
      }

      missingId = "rlSendContent";
      RelativeLayout rlSendContent = rootView.findViewById(R.id.rl_send_content);
      if (rlSendContent == null) {
        break missingId;
      }

      missingId = "tvMsg";
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      return new ChatItemPrivateChatGiftLeftBinding((LinearLayout) rootView, ivGift, llGift,
          rlSendContent, tvMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
