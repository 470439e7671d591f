/*
 * Binds the daily tasks dialog layout. Its FrameLayout root holds a close ImageView, an
 * FRecyclerView of tasks, an FPullToRefreshView and an FStateLayout. Callers get an instance from
 * inflate, which inflates the layout and calls bind, or from bind on a tree that already exists.
 * bind checks the four children in a fixed order and returns an instance only when all of them
 * exist.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class BmDialogDailyTasksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseBmDialogDailyTasks;

  @NonNull
  public final FRecyclerView rvTasksBmDialogDailyTasks;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FStateLayout viewStateLayout;

  /**
   * Reached only from bind once all four lookups have returned non-null views, so each field holds
   * a real view for the life of the instance.
   */
  private BmDialogDailyTasksBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCloseBmDialogDailyTasks,
      @NonNull FRecyclerView rvTasksBmDialogDailyTasks,
      @NonNull FPullToRefreshView viewPullToRefresh, @NonNull FStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.ivCloseBmDialogDailyTasks = ivCloseBmDialogDailyTasks;
    this.rvTasksBmDialogDailyTasks = rvTasksBmDialogDailyTasks;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the dialog content is created detached and without parent layout params.
   */
  @NonNull
  public static BmDialogDailyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmDialogDailyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the FrameLayout root that bind casts;
    // the caller's attach request is handled just below.
    View root = inflater.inflate(R.layout.bm_dialog_daily_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmDialogDailyTasksBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // If the pull-to-refresh view is missing, lookups stop there and viewStateLayout is never
    // searched for, so only viewPullToRefresh appears in the message.
    missingId: {
      missingId = "ivCloseBmDialogDailyTasks";
      ImageView ivCloseBmDialogDailyTasks =
          (ImageView) rootView.findViewById(R.id.iv_close_bm_dialog_daily_tasks);
      if (ivCloseBmDialogDailyTasks == null) {
        break missingId;
      }

      missingId = "rvTasksBmDialogDailyTasks";
      FRecyclerView rvTasksBmDialogDailyTasks =
          (FRecyclerView) rootView.findViewById(R.id.rv_tasks_bm_dialog_daily_tasks);
      if (rvTasksBmDialogDailyTasks == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh =
          (FPullToRefreshView) rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      // Here the view with ID view_state_layout is cast to FStateLayout, while the video category
      // binding casts the same ID to FAutoEmptyStateLayout; each layout must hold the type its own
      // binding expects.
      FStateLayout viewStateLayout = (FStateLayout) rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws even though all four children were
      // found.
      return new BmDialogDailyTasksBinding((FrameLayout) rootView, ivCloseBmDialogDailyTasks,
          rvTasksBmDialogDailyTasks, viewPullToRefresh, viewStateLayout);
    }
    // Reached only through a break, with missingId naming the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
