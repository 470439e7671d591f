/*
 * Holds the search-results layout, whose root is a RelativeLayout, together with references to a
 * ListView, an inner RelativeLayout, a pull-to-refresh view and a state layout. inflate builds the
 * tree and bind resolves the four children by id, in the order the fields are declared. bind
 * either returns a complete instance or throws, naming the first child it could not find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;

public final class ViewLiveSearchUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvSearchResult;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private ViewLiveSearchUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvSearchResult, @NonNull RelativeLayout rlContainer,
      @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.lvSearchResult = lvSearchResult;
    this.rlContainer = rlContainer;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is never attached here; attachment is done explicitly
    // below, and only when asked.
    View root = inflater.inflate(R.layout.view_live_search_user, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveSearchUserBinding bind(@NonNull View rootView) {
    // Tracks the name of the lookup in progress, so a break carries the failing view's name to the
    // throw.
    String missingId;
    missingId: {
      missingId = "lvSearchResult";
      ListView lvSearchResult = rootView.findViewById(R.id.lv_search_result);
      if (lvSearchResult == null) {
        break missingId;
      }

      missingId = "rlContainer";
      RelativeLayout rlContainer = rootView.findViewById(R.id.rl_container);
      if (rlContainer == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      FAutoStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ViewLiveSearchUserBinding((RelativeLayout) rootView, lvSearchResult, rlContainer,
          viewPullToRefresh, viewStateLayout);
    }
    // If view_pull_to_refresh were missing, for example, the message would end in
    // viewPullToRefresh and view_state_layout would never be looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
