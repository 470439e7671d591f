/*
 * Gives typed access to the view_room_carousel layout: a LinearLayout root holding a
 * PagerIndicator and an FViewPager. inflate loads the layout, and bind resolves both children by
 * id. bind throws NullPointerException naming the first missing one, so a returned binding always
 * has both set.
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

public final class ViewRoomCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if both ids are absent the exception names viewPagerIndicator.
   */
  @NonNull
  public final PagerIndicator viewPagerIndicator;

  @NonNull
  public final FViewPager vpgContent;

  private ViewRoomCarouselBinding(@NonNull LinearLayout rootView,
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
  public static ViewRoomCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. When
    // attachToParent is true, the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_room_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.view_pager_indicator;
      missingId = "viewPagerIndicator";
      PagerIndicator viewPagerIndicator = rootView.findViewById(id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.vpg_content;
      missingId = "vpgContent";
      FViewPager vpgContent = rootView.findViewById(id);
      if (vpgContent == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a LinearLayout for this cast to succeed.
      return new ViewRoomCarouselBinding((LinearLayout) rootView, viewPagerIndicator, vpgContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
