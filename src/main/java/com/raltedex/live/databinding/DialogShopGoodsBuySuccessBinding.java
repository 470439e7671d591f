/*
 * Wraps the view tree of layout dialog_shop_goods_buy_success in an object whose final fields hold
 * its eight child views, each found once by id so callers need no further lookups. The
 * single-argument inflate forwards to the three-argument one, which inflates the layout and hands
 * the root to bind. bind can also be called directly on a root that was inflated elsewhere.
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
import com.sd.libcore.view.CircleImageView;

public final class DialogShopGoodsBuySuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot; bind obtains it by
   * casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llBuyCreaterTips;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  private DialogShopGoodsBuySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llBuyCreaterTips,
      @NonNull TextView tvGoods, @NonNull TextView tvGoodsDes, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivHeader = ivHeader;
    this.llBuyCreaterTips = llBuyCreaterTips;
    this.tvGoods = tvGoods;
    this.tvGoodsDes = tvGoodsDes;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopGoodsBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopGoodsBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater but never lets the inflater attach, so the layout params come
    // from parent while the attach, when asked for, is done below. attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_shop_goods_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopGoodsBuySuccessBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Labeled block: each failed lookup breaks out of it to the throw below, while full success
    // returns from inside it, so the throw is reached only when a view is missing.
    missingId: {
      // The name is set before each lookup, so on a break missingId holds the first missing view
      // in this order; if both tvName and tvScore were absent, the message would name tvName.
      missingId = "ivGoods";
      ImageView ivGoods = rootView.findViewById(R.id.iv_goods);
      if (ivGoods == null) {
        break missingId;
      }

      missingId = "ivHeader";
      CircleImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      missingId = "llBuyCreaterTips";
      LinearLayout llBuyCreaterTips = rootView.findViewById(R.id.ll_buy_creater_tips);
      if (llBuyCreaterTips == null) {
        break missingId;
      }

      missingId = "tvGoods";
      TextView tvGoods = rootView.findViewById(R.id.tv_goods);
      if (tvGoods == null) {
        break missingId;
      }

      missingId = "tvGoodsDes";
      TextView tvGoodsDes = rootView.findViewById(R.id.tv_goods_des);
      if (tvGoodsDes == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvScore";
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new DialogShopGoodsBuySuccessBinding((LinearLayout) rootView, ivGoods, ivHeader,
          llBuyCreaterTips, tvGoods, tvGoodsDes, tvName, tvNum, tvScore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
