/*
 * Wraps the view_live_tab_parent layout, whose root is an auto-empty state layout holding a
 * pull-to-refresh view and a recycler. inflate builds the tree and calls bind, which resolves the
 * three children in the order rvContent, viewPullToRefresh, viewStateLayout. It stops at the first
 * missing one with a NullPointerException that names it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class ViewLiveTabParentBinding implements ViewBinding {
  /**
   * getRoot returns this type, so callers can use the state layout root without a cast.
   */
  @NonNull
  private final FAutoEmptyStateLayout rootView;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoEmptyStateLayout viewStateLayout;

  private ViewLiveTabParentBinding(@NonNull FAutoEmptyStateLayout rootView,
      @NonNull FRecyclerView rvContent, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FAutoEmptyStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public FAutoEmptyStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_tab_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabParentBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "rvContent";
      FRecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      // findViewById also tests the view it is called on. If the root itself carries
      // view_state_layout, this field refers to the same object as rootView.
      missingId = "viewStateLayout";
      FAutoEmptyStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an FAutoEmptyStateLayout. Any other type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ViewLiveTabParentBinding((FAutoEmptyStateLayout) rootView, rvContent,
          viewPullToRefresh, viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
