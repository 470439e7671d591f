/*
 * Binds view_shop_good_push, a FrameLayout root holding an ImageView, three LinearLayouts and two
 * TextViews. The inflate overloads create the tree and pass its root to bind. bind looks up the
 * six children in declaration order and returns a binding only when all of them exist; otherwise
 * it throws, naming the first one missing. The references are final, so each binding is tied to
 * one inflated tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewShopGoodPushBinding implements ViewBinding {
  /**
   * FrameLayout root, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llPushTop;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvGoodsName;

  private ViewShopGoodPushBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGood,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llPushTop, @NonNull TextView tvDec, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivGood = ivGood;
    this.llClose = llClose;
    this.llGoods = llGoods;
    this.llPushTop = llPushTop;
    this.tvDec = tvDec;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopGoodPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopGoodPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the new root rather than the parent, so bind receives the
    // right view. addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_shop_good_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopGoodPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // missingId tracks the current lookup. If ll_goods is missing, the message names "llGoods",
    // and ll_push_top, tv_dec and tv_goods_name are never searched.
    missingId: {
      missingId = "ivGood";
      ImageView ivGood = rootView.findViewById(R.id.iv_good);
      if (ivGood == null) {
        break missingId;
      }

      missingId = "llClose";
      LinearLayout llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      missingId = "llGoods";
      LinearLayout llGoods = rootView.findViewById(R.id.ll_goods);
      if (llGoods == null) {
        break missingId;
      }

      missingId = "llPushTop";
      LinearLayout llPushTop = rootView.findViewById(R.id.ll_push_top);
      if (llPushTop == null) {
        break missingId;
      }

      missingId = "tvDec";
      TextView tvDec = rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      missingId = "tvGoodsName";
      TextView tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new ViewShopGoodPushBinding((FrameLayout) rootView, ivGood, llClose, llGoods,
          llPushTop, tvDec, tvGoodsName);
    }
    // Reached only via a break from the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
