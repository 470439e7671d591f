/*
 * Binds a selectable rule item whose root is a RelativeLayout holding a check image, an inner
 * LinearLayout and three text views. bind resolves the five views by ID in a fixed order and
 * throws NullPointerException naming the first one missing. The inflate overloads inflate the
 * layout, attach it only on request, and finish in bind.
 */
package com.raltedex.live.databinding;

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

import com.raltedex.live.R;

public final class ItemLiveExchangeRuleNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held alongside the text views so a caller can change the check image without searching the
   * tree again.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvGiftDescribe;

  @NonNull
  public final TextView tvTicket;

  private ItemLiveExchangeRuleNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llItemLayout,
      @NonNull TextView tvDiamonds, @NonNull TextView tvGiftDescribe, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llItemLayout = llItemLayout;
    this.tvDiamonds = tvDiamonds;
    this.tvGiftDescribe = tvGiftDescribe;
    this.tvTicket = tvTicket;
  }

  /**
   * getRoot returns RelativeLayout here, narrower than the View that ViewBinding declares, so
   * callers get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveExchangeRuleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveExchangeRuleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies RelativeLayout-independent layout params for the root, while attachment
    // stays under attachToParent so the returned view is the root.
    View root = inflater.inflate(R.layout.item_live_exchange_rule_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveExchangeRuleNewBinding bind(@NonNull View rootView) {
    String missingId;
    // Five lookups share one exit. missingId is reassigned before each, so when tv_gift_describe
    // is absent and the others exist, the message ends with "tvGiftDescribe".
    missingId: {
      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "llItemLayout";
      LinearLayout llItemLayout = rootView.findViewById(R.id.ll_item_layout);
      if (llItemLayout == null) {
        break missingId;
      }

      missingId = "tvDiamonds";
      TextView tvDiamonds = rootView.findViewById(R.id.tv_diamonds);
      if (tvDiamonds == null) {
        break missingId;
      }

      missingId = "tvGiftDescribe";
      TextView tvGiftDescribe = rootView.findViewById(R.id.tv_gift_describe);
      if (tvGiftDescribe == null) {
        break missingId;
      }

      missingId = "tvTicket";
      TextView tvTicket = rootView.findViewById(R.id.tv_ticket);
      if (tvTicket == null) {
        break missingId;
      }

      // The root cast is to RelativeLayout, so binding a view inflated from a layout with another
      // root type fails here even when all five IDs are present.
      return new ItemLiveExchangeRuleNewBinding((RelativeLayout) rootView, ivCheck, llItemLayout,
          tvDiamonds, tvGiftDescribe, tvTicket);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
