/*
 * Binds the sell_item_good layout, a ConstraintLayout root, to a top-rounded image view from the
 * shop module and three text views. Callers either inflate, which creates the tree and forwards it
 * to bind, or call bind on an existing tree. bind finds the four children by ID in order and
 * throws on the first one that is absent. The private constructor is reached only from bind, so
 * every instance has all four fields set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_shop.appview.TopRoundImageView;

public final class SellItemGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TopRoundImageView, so the view under iv_sell must be that class for bind to succeed.
   */
  @NonNull
  public final TopRoundImageView ivSell;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvKdCount;

  @NonNull
  public final TextView tvPrice;

  private SellItemGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopRoundImageView ivSell, @NonNull TextView tvDesc, @NonNull TextView tvKdCount,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivSell = ivSell;
    this.tvDesc = tvDesc;
    this.tvKdCount = tvKdCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sell_item_good, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellItemGoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      // The first missing view wins: if iv_sell is present and both tv_desc and tv_price are
      // absent, the message names tvDesc.
      TopRoundImageView ivSell = rootView.findViewById(R.id.iv_sell);
      if (ivSell == null) {
        missingId = "ivSell";
        break missingId;
      }
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }
      TextView tvKdCount = rootView.findViewById(R.id.tv_kd_count);
      if (tvKdCount == null) {
        missingId = "tvKdCount";
        break missingId;
      }
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }
      // The root cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new SellItemGoodBinding((ConstraintLayout) rootView, ivSell, tvDesc, tvKdCount,
          tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
