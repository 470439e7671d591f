/*
 * Exposes the list, the pull-to-refresh container and the state layout of frag_live_ranking_list
 * as typed fields. Both inflate overloads build the view tree and pass its root to bind. bind
 * checks the three children in field order and constructs the binding once all are found. After
 * that the object holds only these view references and the root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;

public final class FragLiveRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FStateLayout viewStateLayout;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragLiveRankingListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvContent,
      @NonNull FPullToRefreshView viewPullToRefresh, @NonNull FStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.lvContent = lvContent;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached; the
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here even when attaching, so the returned root is the inflated
    // view itself; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.frag_live_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveRankingListBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then throws below.
    String id;
    missingId: {
      // Lookups run in the order list, refresh view, state layout, and only the first gap is
      // reported: if both the refresh view and the state layout are missing, the message ends in
      // "viewPullToRefresh".
      ListView lvContent = rootView.findViewById(R.id.lv_content);
      if (lvContent == null) {
        id = "lvContent";
        break missingId;
      }

      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        id = "viewPullToRefresh";
        break missingId;
      }

      FStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        id = "viewStateLayout";
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new FragLiveRankingListBinding((LinearLayout) rootView, lvContent, viewPullToRefresh,
          viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
