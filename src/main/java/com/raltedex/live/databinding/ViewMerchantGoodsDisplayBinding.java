/*
 * Turns the view_merchant_goods_display layout into one object holding its root LinearLayout, a
 * MerchantGoodsPushView and a MerchantGoodsTagView. Both inflate overloads build the tree and pass
 * its root to bind. bind looks up the push view first, then the tag view, and stops with a
 * NullPointerException at the first one missing, so a returned binding has all three references
 * set.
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
import com.raltedex.module_merchant.appview.MerchantGoodsPushView;
import com.raltedex.module_merchant.appview.MerchantGoodsTagView;

public final class ViewMerchantGoodsDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID view_goods_push must be a MerchantGoodsPushView; a view of another class
   * throws ClassCastException in bind instead of being reported as missing.
   */
  @NonNull
  public final MerchantGoodsPushView viewGoodsPush;

  @NonNull
  public final MerchantGoodsTagView viewGoodsTag;

  /**
   * Private: only bind calls it, after both lookups succeed.
   */
  private ViewMerchantGoodsDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull MerchantGoodsPushView viewGoodsPush, @NonNull MerchantGoodsTagView viewGoodsTag) {
    this.rootView = rootView;
    this.viewGoodsPush = viewGoodsPush;
    this.viewGoodsTag = viewGoodsTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMerchantGoodsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unresolved against any container and
    // attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMerchantGoodsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params and inflate returns the
    // inflated root.
    View root = inflater.inflate(R.layout.view_merchant_goods_display, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMerchantGoodsDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String name;
    missingId: {
      // The push view is checked first, so when both views are absent the message names
      // viewGoodsPush.
      id = R.id.view_goods_push;
      name = "viewGoodsPush";
      MerchantGoodsPushView viewGoodsPush = rootView.findViewById(id);
      if (viewGoodsPush == null) {
        break missingId;
      }

      id = R.id.view_goods_tag;
      name = "viewGoodsTag";
      MerchantGoodsTagView viewGoodsTag = rootView.findViewById(id);
      if (viewGoodsTag == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ViewMerchantGoodsDisplayBinding((LinearLayout) rootView, viewGoodsPush,
          viewGoodsTag);
    }
    // name holds the field whose lookup failed, e.g. "Missing required view with ID: viewGoodsTag"
    // when only view_goods_tag is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
