/*
 * Binds a layout rooted at a RelativeLayout. Four descendants are stored as views, and one
 * included sub-layout is stored as its own nested binding. inflate builds the tree and forwards it
 * to bind, which checks the ids in order and constructs the instance only when all are present.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_small_video.appview.SMVVideoControlView;
import com.sd.lib.pulltorefresh.FPullToRefreshView;

public final class SmvViewVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final SMVVideoControlView smvVideoController;

  /**
   * Holds the nested binding made from the view at view_empty_view, not that view itself, so that
   * view's children are reached through this object.
   */
  @NonNull
  public final SmvViewEmptyFollowBinding viewEmptyView;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  private SmvViewVideoListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivActive,
      @NonNull ImageView ivInvite, @NonNull SMVVideoControlView smvVideoController,
      @NonNull SmvViewEmptyFollowBinding viewEmptyView,
      @NonNull FPullToRefreshView viewPullToRefresh) {
    this.rootView = rootView;
    this.ivActive = ivActive;
    this.ivInvite = ivInvite;
    this.smvVideoController = smvVideoController;
    this.viewEmptyView = viewEmptyView;
    this.viewPullToRefresh = viewPullToRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the new root, not parent; attaching is
    // done by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.smv_view_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewVideoListBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingView;
    missingId: {
      missingView = "ivActive";
      ImageView ivActive = rootView.findViewById(R.id.iv_active);
      if (ivActive == null) {
        break missingId;
      }

      missingView = "ivInvite";
      ImageView ivInvite = rootView.findViewById(R.id.iv_invite);
      if (ivInvite == null) {
        break missingId;
      }

      missingView = "smvVideoController";
      SMVVideoControlView smvVideoController = rootView.findViewById(R.id.smv_video_controller);
      if (smvVideoController == null) {
        break missingId;
      }

      missingView = "viewEmptyView";
      View viewEmptyView = rootView.findViewById(R.id.view_empty_view);
      if (viewEmptyView == null) {
        break missingId;
      }
      // The nested bind runs right after its container is found, so its own lookups happen before
      // viewPullToRefresh is checked, and any exception it throws propagates unchanged instead of
      // producing the message below.
      SmvViewEmptyFollowBinding binding_viewEmptyView = SmvViewEmptyFollowBinding.bind(viewEmptyView);

      missingView = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      // Casting last means a root that is not a RelativeLayout fails with ClassCastException only
      // after every lookup, including the nested bind, succeeded.
      return new SmvViewVideoListBinding((RelativeLayout) rootView, ivActive, ivInvite,
          smvVideoController, binding_viewEmptyView, viewPullToRefresh);
    }
    // With iv_active present and iv_invite absent, the message ends in ivInvite, the field name
    // rather than the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
