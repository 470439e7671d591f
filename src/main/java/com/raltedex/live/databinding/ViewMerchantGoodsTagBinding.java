/*
 * Turns the view_merchant_goods_tag layout into one object holding its root FrameLayout and one
 * SVGAImageView. The inflate overloads build the tree and pass its root to bind. bind throws a
 * NullPointerException naming ivSvga when iv_svga is absent, and otherwise returns a binding whose
 * two references are non-null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewMerchantGoodsTagBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots beside it, this root is typed FrameLayout, and getRoot returns
   * that narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView ivSvga;

  private ViewMerchantGoodsTagBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView ivSvga) {
    this.rootView = rootView;
    this.ivSvga = ivSvga;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMerchantGoodsTagBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMerchantGoodsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching lets it supply layout params for the root, and the call
    // still returns the inflated root.
    View root = inflater.inflate(R.layout.view_merchant_goods_tag, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMerchantGoodsTagBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String name;
    missingId: {
      id = R.id.iv_svga;
      name = "ivSvga";
      SVGAImageView ivSvga = rootView.findViewById(id);
      if (ivSvga == null) {
        break missingId;
      }

      // The inflated root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewMerchantGoodsTagBinding((FrameLayout) rootView, ivSvga);
    }
    // Reached only by a break, so the message always reads "Missing required view with ID:
    // ivSvga".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
