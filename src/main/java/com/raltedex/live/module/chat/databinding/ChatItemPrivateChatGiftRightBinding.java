/*
 * Binds chat_item_private_chat_gift_right, exposing a LinearLayout root and five child views: two
 * ImageViews, a LinearLayout and two TextViews. Unlike the left-hand gift binding, it has tv_score
 * and iv_gift_bow and no rl_send_content. bind looks up the five ids in a fixed order and
 * constructs the binding only when all resolve; both inflate overloads route through it.
 */
package com.raltedex.live.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.chat.R;

public final class ChatItemPrivateChatGiftRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftBow;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvScore;

  private ChatItemPrivateChatGiftRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGift, @NonNull ImageView ivGiftBow, @NonNull LinearLayout llGift,
      @NonNull TextView tvMsg, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivGiftBow = ivGiftBow;
    this.llGift = llGift;
    this.tvMsg = tvMsg;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemPrivateChatGiftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemPrivateChatGiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout; with attachToParent true, addView is called
    // on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.chat_item_private_chat_gift_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemPrivateChatGiftRightBinding bind(@NonNull View rootView) {
    String missingId;
    // Each missingId assignment comes before its lookup, so a break reports exactly the view that
    // failed. Checks stop at the first failure, in the order ivGift, ivGiftBow, llGift, tvMsg,
    // tvScore.
    missingId: {
      missingId = "ivGift";
      ImageView ivGift = rootView.findViewById(R.id.iv_gift);
      if (ivGift == null) {
        break missingId;
      }

      missingId = "ivGiftBow";
      ImageView ivGiftBow = rootView.findViewById(R.id.iv_gift_bow);
      if (ivGiftBow == null) {
        break missingId;
      }

      missingId = "llGift";
      LinearLayout llGift = rootView.findViewById(R.id.ll_gift);
      if (llGift == null) {
        break missingId;
      }

      missingId = "tvMsg";
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      missingId = "tvScore";
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new ChatItemPrivateChatGiftRightBinding((LinearLayout) rootView, ivGift, ivGiftBow,
          llGift, tvMsg, tvScore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
