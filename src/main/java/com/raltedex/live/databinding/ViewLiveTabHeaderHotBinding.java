/*
 * Binds the view_live_tab_header_hot layout and keeps its pager indicator and view pager as
 * fields. Inflation goes through the three-argument inflate into bind, which resolves each child
 * by ID in declaration order and fails on the first one that is absent, so a field is never left
 * null.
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
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FViewPager;

public final class ViewLiveTabHeaderHotBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. bind assumes the layout's root is a LinearLayout, and the
   * cast throws ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerIndicator viewPagerIndicator;

  @NonNull
  public final FViewPager vpgContent;

  private ViewLiveTabHeaderHotBinding(@NonNull LinearLayout rootView,
      @NonNull PagerIndicator viewPagerIndicator, @NonNull FViewPager vpgContent) {
    this.rootView = rootView;
    this.viewPagerIndicator = viewPagerIndicator;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabHeaderHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabHeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_tab_header_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabHeaderHotBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "viewPagerIndicator";
      PagerIndicator viewPagerIndicator = rootView.findViewById(R.id.view_pager_indicator);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // Reached only when the indicator was found; if the pager is missing, the exception message
      // ends in vpgContent instead.
      missingId = "vpgContent";
      FViewPager vpgContent = rootView.findViewById(R.id.vpg_content);
      if (vpgContent == null) {
        break missingId;
      }

      return new ViewLiveTabHeaderHotBinding((LinearLayout) rootView, viewPagerIndicator,
          vpgContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
