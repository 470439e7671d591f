/*
 * Gives typed access to the category flow layout and the hot recycler of the
 * view_live_tab_header_recommend layout. A caller either inflates through one of the inflate
 * overloads or hands an existing view to bind. Both paths end in bind, which checks that both
 * children exist before building the holder.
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
import com.raltedex.live.appview.LiveCategoryFlowLayout;
import com.sd.lib.views.FRecyclerView;

public final class ViewLiveTabHeaderRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveCategoryFlowLayout flCategory;

  @NonNull
  public final FRecyclerView rvHot;

  private ViewLiveTabHeaderRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LiveCategoryFlowLayout flCategory, @NonNull FRecyclerView rvHot) {
    this.rootView = rootView;
    this.flCategory = flCategory;
    this.rvHot = rvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, while attaching by hand below, lets the root's XML layout attributes be
    // resolved against the parent.
    View root = inflater.inflate(R.layout.view_live_tab_header_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabHeaderRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // missingId is updated before each lookup, so after a break it holds the field name of the
    // view that was null. For example, it holds rvHot when only the category layout exists.
    missingId: {
      missingId = "flCategory";
      LiveCategoryFlowLayout flCategory = rootView.findViewById(R.id.fl_category);
      if (flCategory == null) {
        break missingId;
      }

      missingId = "rvHot";
      FRecyclerView rvHot = rootView.findViewById(R.id.rv_hot);
      if (rvHot == null) {
        break missingId;
      }

      return new ViewLiveTabHeaderRecommendBinding((LinearLayout) rootView, flCategory, rvHot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
