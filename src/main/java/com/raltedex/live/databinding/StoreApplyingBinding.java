/*
 * Binds the store_applying layout, a LinearLayout holding a single ImageView, to a typed field;
 * both inflate overloads end in bind, which returns the binding or throws if the image is absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class StoreApplyingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView iv;

  private StoreApplyingBinding(LinearLayout rootView, ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StoreApplyingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoreApplyingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and adding manually keeps bind working on the layout root; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.store_applying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one child to check, the failure is thrown directly. Both the root cast to
   * LinearLayout and the ImageView cast throw ClassCastException on a type mismatch.
   */
  public static StoreApplyingBinding bind(View rootView) {
    int id = R.id.iv;
    ImageView iv = (ImageView) rootView.findViewById(id);
    if (iv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("iv"));
    }

    return new StoreApplyingBinding((LinearLayout) rootView, iv);
  }
}
