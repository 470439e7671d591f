/*
 * Wraps one category item in the tab header, a LinearLayout holding an icon ImageView and a name
 * TextView. inflate creates the tree and passes it to bind, which finds ivIcon and then tvName by
 * id. bind returns an instance holding both, or throws naming the first one absent.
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

public final class ViewLiveTabHeaderCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so a caller cannot build an instance with a missing child; bind checks both first.
   */
  private ViewLiveTabHeaderCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabHeaderCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabHeaderCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; any parent only lends layout params, and attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.view_live_tab_header_category_item, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabHeaderCategoryItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so a null result's break carries that view's name to the throw.
    String missingId;
    missingId: {
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after both lookups
      // have passed.
      return new ViewLiveTabHeaderCategoryItemBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    // Only the first missing view is reported; a missing iv_icon, for example, yields a message
    // ending in ivIcon without tv_name ever being looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
