/*
 * Gives typed access to the act_me_shop screen: a title bar and four LinearLayout rows. Callers
 * either inflate it or bind an existing tree. bind resolves ll_mounts_shop, ll_my_mounts,
 * ll_shop_my_order, ll_shop_my_shop and view_title in that order, and builds the binding only if
 * every one exists.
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
import com.sd.lib.title.FTitle;

public final class ActMeShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMountsShop;

  @NonNull
  public final LinearLayout llMyMounts;

  @NonNull
  public final LinearLayout llShopMyOrder;

  @NonNull
  public final LinearLayout llShopMyShop;

  @NonNull
  public final FTitle viewTitle;

  private ActMeShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMountsShop,
      @NonNull LinearLayout llMyMounts, @NonNull LinearLayout llShopMyOrder,
      @NonNull LinearLayout llShopMyShop, @NonNull FTitle viewTitle) {
    this.rootView = rootView;
    this.llMountsShop = llMountsShop;
    this.llMyMounts = llMyMounts;
    this.llShopMyOrder = llShopMyOrder;
    this.llShopMyShop = llShopMyShop;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMeShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root's layout attributes from XML are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_me_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMeShopBinding bind(@NonNull View rootView) {
    // Tracks which lookup is in progress. The label below lets each null check jump straight to
    // the single throw with this name.
    String name;
    missingId: {
      name = "llMountsShop";
      LinearLayout llMountsShop = (LinearLayout) rootView.findViewById(R.id.ll_mounts_shop);
      if (llMountsShop == null) {
        break missingId;
      }

      name = "llMyMounts";
      LinearLayout llMyMounts = (LinearLayout) rootView.findViewById(R.id.ll_my_mounts);
      if (llMyMounts == null) {
        break missingId;
      }

      name = "llShopMyOrder";
      LinearLayout llShopMyOrder = (LinearLayout) rootView.findViewById(R.id.ll_shop_my_order);
      if (llShopMyOrder == null) {
        break missingId;
      }

      name = "llShopMyShop";
      LinearLayout llShopMyShop = (LinearLayout) rootView.findViewById(R.id.ll_shop_my_shop);
      if (llShopMyShop == null) {
        break missingId;
      }

      name = "viewTitle";
      FTitle viewTitle = (FTitle) rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActMeShopBinding((LinearLayout) rootView, llMountsShop, llMyMounts, llShopMyOrder,
          llShopMyShop, viewTitle);
    }
    // For instance, if only ll_shop_my_shop is absent, the first three lookups succeed and name
    // becomes "llShopMyShop", which is the ID named in the exception. view_title is never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
