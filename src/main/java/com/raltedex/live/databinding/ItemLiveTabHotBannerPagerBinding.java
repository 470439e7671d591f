/*
 * Binds item_live_tab_hot_banner_pager, a LinearLayout root that wraps one FAutoHeightImageView
 * reached through ivImage. inflate builds the tree, then bind checks for R.id.iv_image and wraps
 * the root and the image together.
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
import com.sd.lib.views.FAutoHeightImageView;

public final class ItemLiveTabHotBannerPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FAutoHeightImageView, so a view under iv_image of another class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FAutoHeightImageView ivImage;

  private ItemLiveTabHotBannerPagerBinding(@NonNull LinearLayout rootView,
      @NonNull FAutoHeightImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTabHotBannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabHotBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_tab_hot_banner_pager, parent, false);
    // The root is added only after inflation, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabHotBannerPagerBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws after the block.
    String id;
    missingId: {
      FAutoHeightImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        id = "ivImage";
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws even though ivImage was found.
      return new ItemLiveTabHotBannerPagerBinding((LinearLayout) rootView, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
