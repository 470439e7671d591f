/*
 * Gives typed access to nine child views of the item_shop_edite_store layout under a LinearLayout
 * root, including a SwipeLayout from the daimajia swipe library. The inflate overloads create the
 * tree and pass it to bind. bind looks up each child in field order and constructs the object only
 * when all are present. The first absent child ends the search with a NullPointerException naming
 * its field.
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

import com.daimajia.swipe.SwipeLayout;
import com.raltedex.live.R;

public final class ItemShopEditeStoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a root of another class
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPod;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Found under R.id.swipeLayout, the only ID in this layout written in camel case; the cast in
   * bind requires that view to be a SwipeLayout.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvShopEdit;

  @NonNull
  public final TextView txvDel;

  @NonNull
  public final TextView txvPod;

  @NonNull
  public final TextView txvPrice;

  private ItemShopEditeStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPod,
      @NonNull ImageView ivMask, @NonNull LinearLayout llContent, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvDec, @NonNull TextView tvShopEdit, @NonNull TextView txvDel,
      @NonNull TextView txvPod, @NonNull TextView txvPrice) {
    this.rootView = rootView;
    this.imgPod = imgPod;
    this.ivMask = ivMask;
    this.llContent = llContent;
    this.swipeLayout = swipeLayout;
    this.tvDec = tvDec;
    this.tvShopEdit = tvShopEdit;
    this.txvDel = txvDel;
    this.txvPod = txvPod;
    this.txvPrice = txvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopEditeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopEditeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the parent only supplies LayoutParams, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_shop_edite_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopEditeStoreBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup, and a null result breaks straight to the throw. For
    // example, if txv_del is missing, the seven views before it are found, and txvPod and txvPrice
    // are never searched.
    missingId: {
      missingId = "imgPod";
      ImageView imgPod = (ImageView) rootView.findViewById(R.id.img_pod);
      if (imgPod == null) {
        break missingId;
      }

      missingId = "ivMask";
      ImageView ivMask = (ImageView) rootView.findViewById(R.id.iv_mask);
      if (ivMask == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "swipeLayout";
      SwipeLayout swipeLayout = (SwipeLayout) rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      missingId = "tvDec";
      TextView tvDec = (TextView) rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      missingId = "tvShopEdit";
      TextView tvShopEdit = (TextView) rootView.findViewById(R.id.tv_shop_edit);
      if (tvShopEdit == null) {
        break missingId;
      }

      missingId = "txvDel";
      TextView txvDel = (TextView) rootView.findViewById(R.id.txv_del);
      if (txvDel == null) {
        break missingId;
      }

      missingId = "txvPod";
      TextView txvPod = (TextView) rootView.findViewById(R.id.txv_pod);
      if (txvPod == null) {
        break missingId;
      }

      missingId = "txvPrice";
      TextView txvPrice = (TextView) rootView.findViewById(R.id.txv_price);
      if (txvPrice == null) {
        break missingId;
      }

      // Reached only when all nine views are found. Five arguments are TextView and two are
      // ImageView, so the order must match the constructor's parameters or fields bind to the
      // wrong views without a compile error.
      return new ItemShopEditeStoreBinding((LinearLayout) rootView, imgPod, ivMask, llContent,
          swipeLayout, tvDec, tvShopEdit, txvDel, txvPod, txvPrice);
    }
    // The message names the field, not the resource, so a missing tv_shop_edit is reported as
    // tvShopEdit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
