/*
 * Gives typed references to the views of the dialog_room_anchor_rank layout under a FrameLayout
 * root, among them a profile row, text fields, a bottom bar, a list, a pull-to-refresh view and a
 * state layout. A caller obtains the binding through an inflate overload or by passing an existing
 * tree to bind. bind looks up each id in a fixed order and builds the object only if every lookup
 * succeeds, so all public fields are non-null for the life of an instance. The root is kept
 * separately and returned by getRoot for adding to a dialog or container.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.CircleImageView;

public final class DialogRoomAnchorRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id under the root, so it is a separate field from rootView; if the root itself
   * carries fl_root, both refer to the same view, because findViewById also checks the view it is
   * called on.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoEmptyStateLayout viewStateLayout;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * fourteen lookups returned a view.
   */
  private DialogRoomAnchorRankBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivGender, @NonNull CircleImageView ivHeadImage,
      @NonNull ImageView ivLevel, @NonNull ImageView ivLiving, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llContent, @NonNull FRecyclerView rvContent,
      @NonNull TextView tvFollow, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvReward, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FAutoEmptyStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivGender = ivGender;
    this.ivHeadImage = ivHeadImage;
    this.ivLevel = ivLevel;
    this.ivLiving = ivLiving;
    this.llBottomBar = llBottomBar;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvReward = tvReward;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomAnchorRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes yield no layout parameters, so the host
    // container decides the root's size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomAnchorRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the root, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_anchor_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomAnchorRankBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if its view is missing.
    String missingId;
    // Lookups follow field order and stop at the first absent id. For example, if tv_rank is
    // missing, flRoot through tvName are found, missingId becomes "tvRank", the break jumps past
    // the constructor, and tvReward, viewPullToRefresh and viewStateLayout are never searched.
    missingId: {
      missingId = "flRoot";
      FrameLayout flRoot = rootView.findViewById(R.id.fl_root);
      if (flRoot == null) {
        break missingId;
      }

      missingId = "ivGender";
      ImageView ivGender = rootView.findViewById(R.id.iv_gender);
      if (ivGender == null) {
        break missingId;
      }

      missingId = "ivHeadImage";
      // findViewById infers its return type from the variable, so a view with this id that is not
      // a CircleImageView fails with ClassCastException here rather than being reported as
      // missing; the same holds for the other library-typed lookups below.
      CircleImageView ivHeadImage = rootView.findViewById(R.id.iv_head_image);
      if (ivHeadImage == null) {
        break missingId;
      }

      missingId = "ivLevel";
      ImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingId = "ivLiving";
      ImageView ivLiving = rootView.findViewById(R.id.iv_living);
      if (ivLiving == null) {
        break missingId;
      }

      missingId = "llBottomBar";
      LinearLayout llBottomBar = rootView.findViewById(R.id.ll_bottom_bar);
      if (llBottomBar == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "rvContent";
      FRecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvFollow";
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRank";
      TextView tvRank = rootView.findViewById(R.id.tv_rank);
      if (tvRank == null) {
        break missingId;
      }

      missingId = "tvReward";
      TextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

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

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DialogRoomAnchorRankBinding((FrameLayout) rootView, flRoot, ivGender, ivHeadImage,
          ivLevel, ivLiving, llBottomBar, llContent, rvContent, tvFollow, tvName, tvRank, tvReward,
          viewPullToRefresh, viewStateLayout);
    }
    // The message names the field, not the resource id, for example "Missing required view with
    // ID: tvRank".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
