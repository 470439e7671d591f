/*
 * Binds the shop_dialog_pod_cast layout, a LinearLayout root, to one inner LinearLayout under the
 * ID ll_pod_cast. inflate creates the tree and passes it to bind, which either finds that view and
 * builds the binding or throws a NullPointerException naming llPodCast.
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

public final class ShopDialogPodCastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * getRoot returns rootView, while this field holds whatever view bind found under ll_pod_cast.
   */
  @NonNull
  public final LinearLayout llPodCast;

  private ShopDialogPodCastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPodCast) {
    this.rootView = rootView;
    this.llPodCast = llPodCast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogPodCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogPodCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_dialog_pod_cast, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogPodCastBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      // findViewById also checks rootView itself, so if the root carried the ID ll_pod_cast, this
      // field would hold the root.
      LinearLayout llPodCast = rootView.findViewById(R.id.ll_pod_cast);
      if (llPodCast == null) {
        missingId = "llPodCast";
        break missingId;
      }
      return new ShopDialogPodCastBinding((LinearLayout) rootView, llPodCast);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
