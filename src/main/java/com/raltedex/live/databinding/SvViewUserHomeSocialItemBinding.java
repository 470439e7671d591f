/*
 * Inflates or wraps the sv_view_user_home_social_item layout, exposing its LinearLayout root and
 * one ImageView. inflate optionally attaches the root to a parent, then calls bind. bind fails
 * with a NullPointerException when iv_image is absent and otherwise builds the binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class SvViewUserHomeSocialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private SvViewUserHomeSocialItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvViewUserHomeSocialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvViewUserHomeSocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only shapes the root's layout params.
    // Attachment waits for the check below.
    View root = inflater.inflate(R.layout.sv_view_user_home_social_item, parent, false);
    // A null parent with attachToParent true fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvViewUserHomeSocialItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // This is the one required child, so a failure always names "ivImage".
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException at this cast.
      return new SvViewUserHomeSocialItemBinding((LinearLayout) rootView, ivImage);
    }
    // The message is built only after the break, from the name set just before the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
