/*
 * Turns the view_merchant_shopping_number_animator layout into one object holding its root
 * HorizontalScrollView, an ImageView and a TextView. The inflate overloads build the tree and pass
 * its root to bind. bind looks up iv_icon, then tv_dec, and throws a NullPointerException at the
 * first one missing, so a returned binding has all three references set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewMerchantShoppingNumberAnimatorBinding implements ViewBinding {
  /**
   * Typed as HorizontalScrollView, so getRoot returns that class and callers can use its scrolling
   * methods without a cast.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDec;

  /**
   * Private: only bind calls it, after both lookups succeed.
   */
  private ViewMerchantShoppingNumberAnimatorBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvDec) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDec = tvDec;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMerchantShoppingNumberAnimatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMerchantShoppingNumberAnimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the inflated root is what gets returned.
    View root = inflater.inflate(R.layout.view_merchant_shopping_number_animator, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMerchantShoppingNumberAnimatorBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String name;
    missingId: {
      // The icon is checked first, so when both views are absent the message names ivIcon.
      id = R.id.iv_icon;
      name = "ivIcon";
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      name = "tvDec";
      TextView tvDec = rootView.findViewById(id);
      if (tvDec == null) {
        break missingId;
      }

      // The inflated root must be a HorizontalScrollView, or this cast throws ClassCastException.
      return new ViewMerchantShoppingNumberAnimatorBinding((HorizontalScrollView) rootView, ivIcon,
          tvDec);
    }
    // name holds the field whose lookup failed, e.g. "Missing required view with ID: tvDec" when
    // only tv_dec is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
