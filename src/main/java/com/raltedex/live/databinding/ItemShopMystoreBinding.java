/*
 * Gives typed access to five child views of the item_shop_mystore layout under a LinearLayout
 * root. inflate builds the tree from the layout resource and passes it to bind. bind resolves
 * every child by ID before constructing the object. A missing child makes bind throw a
 * NullPointerException naming its field.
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

public final class ItemShopMystoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so any other root class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopPush;

  private ItemShopMystoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShop,
      @NonNull TextView tvDec, @NonNull TextView tvPrice, @NonNull TextView tvShop,
      @NonNull TextView tvShopPush) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.tvDec = tvDec;
    this.tvPrice = tvPrice;
    this.tvShop = tvShop;
    this.tvShopPush = tvShopPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopMystoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, the view is added with
    // addView, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_shop_mystore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMystoreBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step sets missingId before its lookup. For example, if tv_price is missing, ivShop and
    // tvDec are found, the exception names tvPrice, and tvShop and tvShopPush are not searched.
    missingId: {
      missingId = "ivShop";
      ImageView ivShop = (ImageView) rootView.findViewById(R.id.iv_shop);
      if (ivShop == null) {
        break missingId;
      }

      missingId = "tvDec";
      TextView tvDec = (TextView) rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvShop";
      TextView tvShop = (TextView) rootView.findViewById(R.id.tv_shop);
      if (tvShop == null) {
        break missingId;
      }

      missingId = "tvShopPush";
      TextView tvShopPush = (TextView) rootView.findViewById(R.id.tv_shop_push);
      if (tvShopPush == null) {
        break missingId;
      }

      // The four TextView arguments must follow the constructor's parameter order, since swapping
      // two would compile but bind the wrong views.
      return new ItemShopMystoreBinding((LinearLayout) rootView, ivShop, tvDec, tvPrice, tvShop,
          tvShopPush);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
