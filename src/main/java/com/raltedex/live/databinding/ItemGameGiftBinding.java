/*
 * Binds the item_game_gift layout, whose FrameLayout root contains a gift image, a LinearLayout
 * found as ll_item_gift, and a LiveStringDiamondTextView price view. Callers get an instance from
 * either inflate overload or from bind on an existing view. Every path ends in bind, which
 * resolves the three children under the root and refuses to build a binding if any is missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveStringDiamondTextView;

public final class ItemGameGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final LinearLayout llItemGift;

  @NonNull
  public final LiveStringDiamondTextView tvGiftPrice;

  private ItemGameGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGiftImg,
      @NonNull LinearLayout llItemGift, @NonNull LiveStringDiamondTextView tvGiftPrice) {
    this.rootView = rootView;
    this.ivGiftImg = ivGiftImg;
    this.llItemGift = llItemGift;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameGiftBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so the exception names the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_gift_img;
      missingId = "ivGiftImg";
      ImageView ivGiftImg = rootView.findViewById(id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.ll_item_gift;
      missingId = "llItemGift";
      // findViewById searches the whole subtree under the root, so ll_item_gift can be nested at
      // any depth, while the root itself is kept separately as the FrameLayout.
      LinearLayout llItemGift = rootView.findViewById(id);
      if (llItemGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      missingId = "tvGiftPrice";
      // The generic findViewById result is assigned to LiveStringDiamondTextView; a view of
      // another class under tv_gift_price throws ClassCastException here rather than being
      // reported as missing.
      LiveStringDiamondTextView tvGiftPrice = rootView.findViewById(id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      return new ItemGameGiftBinding((FrameLayout) rootView, ivGiftImg, llItemGift, tvGiftPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
