/*
 * Binds the pushed-goods item layout, a FrameLayout root with three images (add-to-cart, buy and
 * shop) and four texts (description, position, price and shop name). inflate builds the tree and
 * passes it to bind. bind resolves the seven children in field order and returns a binding only
 * when all are found. On the first miss it throws a NullPointerException naming that field.
 * Several ids, such as tv_dec, tv_price and iv_shop, are the same ones the goods item binding
 * uses, so code filling either item can set matching fields the same way.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class MerchantItemGoodsPushedBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddShoppingCart;

  @NonNull
  public final ImageView ivBuyGoods;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShop;

  private MerchantItemGoodsPushedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAddShoppingCart, @NonNull ImageView ivBuyGoods,
      @NonNull ImageView ivShop, @NonNull TextView tvDec, @NonNull TextView tvPosition,
      @NonNull TextView tvPrice, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.ivAddShoppingCart = ivAddShoppingCart;
    this.ivBuyGoods = ivBuyGoods;
    this.ivShop = ivShop;
    this.tvDec = tvDec;
    this.tvPosition = tvPosition;
    this.tvPrice = tvPrice;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantItemGoodsPushedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantItemGoodsPushedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below attaches the root when
    // requested and throws if parent is null at that point.
    View root = inflater.inflate(R.layout.merchant_item_goods_pushed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantItemGoodsPushedBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up and is reported if it is absent.
    String missingId;
    // Seven lookups run in order from ivAddShoppingCart to tvShop. If both iv_buy_goods and
    // tv_shop are absent, the message ends in "ivBuyGoods", because the first miss leaves the
    // block before tv_shop is searched.
    missingId: {
      missingId = "ivAddShoppingCart";
      ImageView ivAddShoppingCart = rootView.findViewById(R.id.iv_add_shopping_cart);
      if (ivAddShoppingCart == null) {
        break missingId;
      }

      missingId = "ivBuyGoods";
      ImageView ivBuyGoods = rootView.findViewById(R.id.iv_buy_goods);
      if (ivBuyGoods == null) {
        break missingId;
      }

      missingId = "ivShop";
      ImageView ivShop = rootView.findViewById(R.id.iv_shop);
      if (ivShop == null) {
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

      // The root must be a FrameLayout or this cast throws ClassCastException, even with all seven
      // children present.
      return new MerchantItemGoodsPushedBinding((FrameLayout) rootView, ivAddShoppingCart,
          ivBuyGoods, ivShop, tvDec, tvPosition, tvPrice, tvShop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
