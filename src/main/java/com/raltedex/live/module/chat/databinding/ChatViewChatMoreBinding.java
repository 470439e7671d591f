/*
 * Binds the chat_view_chat_more layout, whose root is a FlexboxLayout holding five ImageViews.
 * inflate creates the view tree and passes it to bind; bind looks up the five children one by one,
 * throws naming the first one absent, and otherwise hands them all to the private constructor.
 * getRoot returns the FlexboxLayout type rather than a plain View, so callers can use
 * FlexboxLayout methods without a cast.
 */
package com.raltedex.live.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.chat.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ChatViewChatMoreBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSendCoin;

  @NonNull
  public final ImageView ivSendDiamond;

  private ChatViewChatMoreBinding(@NonNull FlexboxLayout rootView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivGift, @NonNull ImageView ivPhoto, @NonNull ImageView ivSendCoin,
      @NonNull ImageView ivSendDiamond) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivGift = ivGift;
    this.ivPhoto = ivPhoto;
    this.ivSendCoin = ivSendCoin;
    this.ivSendDiamond = ivSendDiamond;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params cannot be turned into LayoutParams and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the FlexboxLayout root instead of parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.chat_view_chat_more, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewChatMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, fails with its field name.
    String missingId;
    missingId: {
      // Lookups run in field order camera, gift, photo, send coin, send diamond, so the name in
      // any exception is the first absent one in that order.
      missingId = "ivCamera";
      ImageView ivCamera = rootView.findViewById(R.id.iv_camera);
      if (ivCamera == null) {
        break missingId;
      }

      missingId = "ivGift";
      ImageView ivGift = rootView.findViewById(R.id.iv_gift);
      if (ivGift == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "ivSendCoin";
      ImageView ivSendCoin = rootView.findViewById(R.id.iv_send_coin);
      if (ivSendCoin == null) {
        break missingId;
      }

      // Example: if only iv_send_diamond is absent, four lookups succeed and the message ends in
      // "ivSendDiamond".
      missingId = "ivSendDiamond";
      ImageView ivSendDiamond = rootView.findViewById(R.id.iv_send_diamond);
      if (ivSendDiamond == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a FlexboxLayout.
      return new ChatViewChatMoreBinding((FlexboxLayout) rootView, ivCamera, ivGift, ivPhoto,
          ivSendCoin, ivSendDiamond);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
