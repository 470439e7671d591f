/*
 * Gives typed access to the seven views of the act_live_distribution layout under its LinearLayout
 * root: a ListView, four TextViews, an FPullToRefreshView and an FAutoStateLayout. Either inflate
 * overload builds the tree and hands the root to bind, which looks the seven ids up one after
 * another and builds the binding only if all are found. A failing lookup ends the search, so the
 * exception names only the first absent view, even when several are missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;

public final class ActLiveDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  /**
   * Only bind calls this private constructor, and only with every lookup non-null, so all seven
   * fields come from a single layout tree.
   */
  private ActLiveDistributionBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull TextView tvInvite, @NonNull TextView tvInviteCount, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalCount, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.list = list;
    this.tvInvite = tvInvite;
    this.tvInviteCount = tvInviteCount;
    this.tvTotal = tvTotal;
    this.tvTotalCount = tvTotalCount;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; passing true would
    // return parent instead, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.act_live_distribution, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveDistributionBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; the block is left at the first one missing.
    String missingId;
    missingId: {
      missingId = "list";
      ListView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      missingId = "tvInvite";
      TextView tvInvite = rootView.findViewById(R.id.tv_invite);
      if (tvInvite == null) {
        break missingId;
      }

      missingId = "tvInviteCount";
      TextView tvInviteCount = rootView.findViewById(R.id.tv_invite_count);
      if (tvInviteCount == null) {
        break missingId;
      }

      missingId = "tvTotal";
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      missingId = "tvTotalCount";
      TextView tvTotalCount = rootView.findViewById(R.id.tv_total_count);
      if (tvTotalCount == null) {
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

      return new ActLiveDistributionBinding((LinearLayout) rootView, list, tvInvite, tvInviteCount,
          tvTotal, tvTotalCount, viewPullToRefresh, viewStateLayout);
    }
    // For example, if both tv_total and view_state_layout are absent, the search stops at tv_total
    // and the message ends with "tvTotal".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
