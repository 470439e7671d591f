/*
 * Binds a goods list item: a LinearLayout root with a shop image and five texts for buy-or-push,
 * description, position, price and shop name. inflate creates the tree and hands it to bind. bind
 * looks up all six children in field order and constructs the binding only if every lookup
 * succeeds, otherwise it throws naming the first missing field. An adapter can then fill each item
 * directly through the public final fields.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class MerchantItemGoodsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvBuyOrPush;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShop;

  private MerchantItemGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShop,
      @NonNull TextView tvBuyOrPush, @NonNull TextView tvDec, @NonNull TextView tvPosition,
      @NonNull TextView tvPrice, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.tvBuyOrPush = tvBuyOrPush;
    this.tvDec = tvDec;
    this.tvPosition = tvPosition;
    this.tvPrice = tvPrice;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves layout params only. attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.merchant_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantItemGoodsBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up and is reported if it is absent.
    String missingId;
    // Six checks run: ivShop, tvBuyOrPush, tvDec, tvPosition, tvPrice, tvShop. A layout missing
    // only tv_price passes the first four and reports "tvPrice". Because the block is left at the
    // first null, later children are not searched after a miss.
    missingId: {
      missingId = "ivShop";
      ImageView ivShop = rootView.findViewById(R.id.iv_shop);
      if (ivShop == null) {
        break missingId;
      }

      missingId = "tvBuyOrPush";
      TextView tvBuyOrPush = rootView.findViewById(R.id.tv_buy_or_push);
      if (tvBuyOrPush == null) {
        break missingId;
      }

      missingId = "tvDec";
      TextView tvDec = rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      missingId = "tvPosition";
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvShop";
      TextView tvShop = rootView.findViewById(R.id.tv_shop);
      if (tvShop == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, independent of the children found above.
      return new MerchantItemGoodsBinding((LinearLayout) rootView, ivShop, tvBuyOrPush, tvDec,
          tvPosition, tvPrice, tvShop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
