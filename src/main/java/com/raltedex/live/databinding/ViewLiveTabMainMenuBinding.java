/*
 * Wraps the view_live_tab_main_menu layout and exposes its tab image and tab text, so a caller can
 * fill both without searching by ID. inflate creates the views and defers to bind, which is also
 * the entry point for an already inflated root. bind either returns a complete holder or throws
 * NullPointerException.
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

public final class ViewLiveTabMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.iv_tab_image. bind checks it first, so when both children are absent the message
   * names ivTabImage.
   */
  @NonNull
  public final ImageView ivTabImage;

  @NonNull
  public final TextView tvTabText;

  private ViewLiveTabMainMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabImage,
      @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.ivTabImage = ivTabImage;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true. The root is added with
    // addView just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_tab_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabMainMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "ivTabImage";
      ImageView ivTabImage = rootView.findViewById(R.id.iv_tab_image);
      if (ivTabImage == null) {
        break missingId;
      }

      missingId = "tvTabText";
      TextView tvTabText = rootView.findViewById(R.id.tv_tab_text);
      if (tvTabText == null) {
        break missingId;
      }

      return new ViewLiveTabMainMenuBinding((LinearLayout) rootView, ivTabImage, tvTabText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
