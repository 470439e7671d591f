/*
 * Gives typed access to the views of the video category layout. These are a back ImageView, a top
 * LinearLayout, two FRecyclerView lists, an FPullToRefreshView and an FAutoEmptyStateLayout.
 * inflate builds the view tree and hands its root to bind, while bind alone can wrap a tree
 * inflated elsewhere. bind needs all six views to be present and the root to be a LinearLayout;
 * otherwise no instance is produced.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class ActivityVideoCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FRecyclerView rvVideoCategory;

  @NonNull
  public final FRecyclerView rvVideoList;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoEmptyStateLayout viewStateLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of an instance is ever
   * null.
   */
  private ActivityVideoCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTop, @NonNull FRecyclerView rvVideoCategory,
      @NonNull FRecyclerView rvVideoList, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FAutoEmptyStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.rvVideoCategory = rvVideoCategory;
    this.rvVideoList = rvVideoList;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view this layout's root, which bind then
    // casts; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_video_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Lookups run in field order, and the first null leaves the block and skips the rest. A later
    // missing view goes unreported until the earlier one is present.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout llTop = (LinearLayout) rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      missingId = "rvVideoCategory";
      FRecyclerView rvVideoCategory = (FRecyclerView) rootView.findViewById(R.id.rv_video_category);
      if (rvVideoCategory == null) {
        break missingId;
      }

      missingId = "rvVideoList";
      FRecyclerView rvVideoList = (FRecyclerView) rootView.findViewById(R.id.rv_video_list);
      if (rvVideoList == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      // The result is cast to FPullToRefreshView, so a view with this ID but another type fails
      // with ClassCastException instead of the missing-view exception.
      FPullToRefreshView viewPullToRefresh =
          (FPullToRefreshView) rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      FAutoEmptyStateLayout viewStateLayout =
          (FAutoEmptyStateLayout) rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails this cast after all six
      // lookups have passed.
      return new ActivityVideoCategoryBinding((LinearLayout) rootView, ivBack, llTop,
          rvVideoCategory, rvVideoList, viewPullToRefresh, viewStateLayout);
    }
    // The message carries the name set just before the failed lookup, e.g. "Missing required view
    // with ID: rvVideoList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
