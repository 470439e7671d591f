/*
 * Gives typed, non-null access to a FrameLayout child of one layout resource, and keeps the
 * layout's root alongside it. inflate builds the view tree and always hands its root to bind. bind
 * finds the child by ID and is the only place an instance is constructed, so every instance has
 * passed its lookup. The single-argument inflate is the two-argument one with no parent and no
 * attachment.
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

public final class ViewMerchantShoppingNumberDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainerShoppingNumber;

  private ViewMerchantShoppingNumberDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainerShoppingNumber) {
    this.rootView = rootView;
    this.flContainerShoppingNumber = flContainerShoppingNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMerchantShoppingNumberDisplayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMerchantShoppingNumberDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate would otherwise return
    // the parent and bind would search the wrong view; here the parent only lends layout params.
    View root = inflater.inflate(R.layout.view_merchant_shopping_number_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMerchantShoppingNumberDisplayBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, breaks out with the missing field name.
    String id;
    missingId: {
      FrameLayout flContainerShoppingNumber = rootView.findViewById(R.id.fl_container_shopping_number);
      if (flContainerShoppingNumber == null) {
        id = "flContainerShoppingNumber";
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewMerchantShoppingNumberDisplayBinding((FrameLayout) rootView,
          flContainerShoppingNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
