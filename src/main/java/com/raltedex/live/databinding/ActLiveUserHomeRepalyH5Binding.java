/*
 * Binds the act_live_user_home_repaly_h5 layout: a RelativeLayout root holding a ListView, an
 * FPullToRefreshView and an FAutoStateLayout, each resolved once by ID and kept as a final field.
 * inflate builds the tree and hands it to bind, which alone calls the private constructor, so
 * every field is non-null once an instance exists.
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

public final class ActLiveUserHomeRepalyH5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  private ActLiveUserHomeRepalyH5Binding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull FPullToRefreshView viewPullToRefresh, @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.list = list;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveUserHomeRepalyH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no parent to take layout params from and is attached
    // nowhere; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveUserHomeRepalyH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent sizes the root without adding it. The
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_live_user_home_repaly_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveUserHomeRepalyH5Binding bind(@NonNull View rootView) {
    // Each lookup records its field name; a missing view breaks out to report that name.
    String missingId;
    // Checks stop at the first gap. A layout lacking view_pull_to_refresh fails with "Missing
    // required view with ID: viewPullToRefresh", and view_state_layout is never looked up.
    missingId: {
      missingId = "list";
      ListView list = rootView.findViewById(R.id.list);
      if (list == null) {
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

      return new ActLiveUserHomeRepalyH5Binding((RelativeLayout) rootView, list, viewPullToRefresh,
          viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
