/*
 * Turns the view_merchant_goods_push layout into one object holding its root LinearLayout, an
 * ImageView and two TextViews. The inflate overloads build the tree and pass its root to bind.
 * bind looks up iv_goods, tv_goods_name and tv_goods_prices in that order and throws a
 * NullPointerException at the first one missing, so a returned binding has all four references
 * set.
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

public final class ViewMerchantGoodsPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrices;

  /**
   * Private: only bind calls it, after all three lookups return a view.
   */
  private ViewMerchantGoodsPushBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrices) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrices = tvGoodsPrices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMerchantGoodsPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's XML layout params are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMerchantGoodsPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A real parent with attachToRoot false gives the root parent-built layout params, and inflate
    // still returns the inflated root.
    View root = inflater.inflate(R.layout.view_merchant_goods_push, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMerchantGoodsPushBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String name;
    missingId: {
      id = R.id.iv_goods;
      name = "ivGoods";
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      // Lookups run in field-name order, so if both text views are absent the message names
      // tvGoodsName, not tvGoodsPrices.
      id = R.id.tv_goods_name;
      name = "tvGoodsName";
      // The view under tv_goods_name must be a TextView; a view of another class throws
      // ClassCastException here rather than breaking out.
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_prices;
      name = "tvGoodsPrices";
      TextView tvGoodsPrices = rootView.findViewById(id);
      if (tvGoodsPrices == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewMerchantGoodsPushBinding((LinearLayout) rootView, ivGoods, tvGoodsName,
          tvGoodsPrices);
    }
    // Reached only through a break, so name holds the field whose lookup failed, e.g. "Missing
    // required view with ID: tvGoodsPrices".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
