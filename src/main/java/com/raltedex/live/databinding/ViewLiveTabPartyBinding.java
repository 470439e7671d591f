/*
 * Holds the recycler, pull-to-refresh view and state layout of the view_live_tab_party layout
 * under a RelativeLayout root. Callers inflate it, optionally adding it to a parent, or bind an
 * existing view. bind resolves the three children in order and either returns the holder or throws
 * naming the first one absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class ViewLiveTabPartyBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so a root of another type fails with
   * ClassCastException before the holder is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoEmptyStateLayout viewStateLayout;

  private ViewLiveTabPartyBinding(@NonNull RelativeLayout rootView,
      @NonNull FRecyclerView rvContent, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FAutoEmptyStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from that
    // parent. addView below then attaches it, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_tab_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabPartyBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "rvContent";
      FRecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      // Checked after rvContent, so a layout missing both reports only rvContent.
      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      FAutoEmptyStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      return new ViewLiveTabPartyBinding((RelativeLayout) rootView, rvContent, viewPullToRefresh,
          viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
