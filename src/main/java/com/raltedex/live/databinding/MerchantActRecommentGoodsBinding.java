/*
 * Binds a layout whose only recorded view is its LinearLayout root. No child lookups are done.
 * bind just checks the root for null and casts it, and getRoot returns that same view.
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

public final class MerchantActRecommentGoodsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private MerchantActRecommentGoodsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantActRecommentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantActRecommentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.merchant_act_recomment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantActRecommentGoodsBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and it names "rootView"
    // in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast still requires the root to be a LinearLayout.
    return new MerchantActRecommentGoodsBinding((LinearLayout) rootView);
  }
}
