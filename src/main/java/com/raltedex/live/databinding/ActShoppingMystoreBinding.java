/*
 * Binds the act_shopping_mystore layout, whose FrameLayout root must contain a FrameLayout with ID
 * fl_content. The contacts binding has the same shape, but here the root is cast to FrameLayout,
 * so bind fails on a tree with any other root type.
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

public final class ActShoppingMystoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private ActShoppingMystoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShoppingMystoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShoppingMystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_shopping_mystore, parent, false);
    // Runs only when attachToParent is true, which requires a non-null parent. The binding still
    // holds the inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShoppingMystoreBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "flContent";
      FrameLayout flContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      // All checks have passed at this point; only the root cast is left, and it throws
      // ClassCastException for a root that is not a FrameLayout.
      return new ActShoppingMystoreBinding((FrameLayout) rootView, flContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
