/*
 * Wraps a view tree whose root is a RelativeLayout and exposes eighteen of its descendants as
 * final, non-null public fields. Callers either pass a LayoutInflater to an inflate overload,
 * which builds the tree and forwards it to bind, or call bind directly on a tree built elsewhere.
 * bind resolves every field by id in a fixed order and throws at the first absent one. Only when
 * all are found does it call the private constructor, so no instance exists with a field unset,
 * and getRoot returns the same root bind received.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.LoadingProgressView;
import com.raltedex.module_small_video.appview.SMVLikeView;
import com.raltedex.module_small_video.appview.SMVRecommedProductSmallView;
import com.raltedex.module_small_video.appview.SMVideoBottomView;
import com.raltedex.module_small_video.appview.SMVideoSideBarView;
import com.raltedex.module_small_video.dialog.SMVRecommendProductDialog;
import com.sd.lib.dialogview.impl.FDialogProgressView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class SmvViewVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCoverContainer;

  @NonNull
  public final FrameLayout flDistribution;

  @NonNull
  public final ImageView ivDistribution;

  @NonNull
  public final RelativeLayout rlSeekBar;

  @NonNull
  public final SMVideoBottomView smvBottomView;

  @NonNull
  public final SMVLikeView smvLikeView;

  /**
   * Declared as plain View, so any view class placed under smv_loading_view satisfies the lookup,
   * but callers get only the View API without a cast.
   */
  @NonNull
  public final View smvLoadingView;

  @NonNull
  public final ImageView smvPlayBtn;

  /**
   * The field type fixes what the layout must hold at smv_progress_download_view: bind assigns the
   * lookup result to this type, so a view of an unrelated class fails there with
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final FDialogProgressView smvProgressDownloadView;

  @NonNull
  public final LoadingProgressView smvProgressView;

  @NonNull
  public final SMVRecommendProductDialog smvRecommendProduct;

  @NonNull
  public final SMVRecommedProductSmallView smvRecommendProductSmall;

  @NonNull
  public final SeekBar smvSeekBar;

  @NonNull
  public final SMVideoSideBarView smvSidebarView;

  @NonNull
  public final TXCloudVideoView smvVideoPlayer;

  @NonNull
  public final SeekBar smvVolumeSeekbar;

  @NonNull
  public final TextView tvDistributionNum;

  @NonNull
  public final FrameLayout viewPlayPause;

  private SmvViewVideoDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCoverContainer, @NonNull FrameLayout flDistribution,
      @NonNull ImageView ivDistribution, @NonNull RelativeLayout rlSeekBar,
      @NonNull SMVideoBottomView smvBottomView, @NonNull SMVLikeView smvLikeView,
      @NonNull View smvLoadingView, @NonNull ImageView smvPlayBtn,
      @NonNull FDialogProgressView smvProgressDownloadView,
      @NonNull LoadingProgressView smvProgressView,
      @NonNull SMVRecommendProductDialog smvRecommendProduct,
      @NonNull SMVRecommedProductSmallView smvRecommendProductSmall, @NonNull SeekBar smvSeekBar,
      @NonNull SMVideoSideBarView smvSidebarView, @NonNull TXCloudVideoView smvVideoPlayer,
      @NonNull SeekBar smvVolumeSeekbar, @NonNull TextView tvDistributionNum,
      @NonNull FrameLayout viewPlayPause) {
    this.rootView = rootView;
    this.flCoverContainer = flCoverContainer;
    this.flDistribution = flDistribution;
    this.ivDistribution = ivDistribution;
    this.rlSeekBar = rlSeekBar;
    this.smvBottomView = smvBottomView;
    this.smvLikeView = smvLikeView;
    this.smvLoadingView = smvLoadingView;
    this.smvPlayBtn = smvPlayBtn;
    this.smvProgressDownloadView = smvProgressDownloadView;
    this.smvProgressView = smvProgressView;
    this.smvRecommendProduct = smvRecommendProduct;
    this.smvRecommendProductSmall = smvRecommendProductSmall;
    this.smvSeekBar = smvSeekBar;
    this.smvSidebarView = smvSidebarView;
    this.smvVideoPlayer = smvVideoPlayer;
    this.smvVolumeSeekbar = smvVolumeSeekbar;
    this.tvDistributionNum = tvDistributionNum;
    this.viewPlayPause = viewPlayPause;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params for, so the root's XML
   * layout attributes are not applied and the returned tree stays detached until the caller adds
   * it somewhere.
   */
  @NonNull
  public static SmvViewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: with true the inflater would return
    // parent rather than the new root, and bind would search and cast the wrong view; passing
    // parent still lets it supply layout params for root.
    View root = inflater.inflate(R.layout.smv_view_video_details, parent, false);
    // parent is marked @Nullable but must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewVideoDetailsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingView;
    // Labeled block: each failed lookup breaks out to the throw after it, while full success
    // returns from inside, so the throw runs only when some lookup returned null.
    missingId: {
      // missingView is updated before each lookup so that at a break it names the field just
      // tried; e.g. with fl_cover_container present and fl_distribution absent, the break leaves
      // flDistribution in it.
      missingView = "flCoverContainer";
      // findViewById checks rootView itself and then its descendants; if an id occurs more than
      // once, whichever match the search reaches first is bound.
      FrameLayout flCoverContainer = rootView.findViewById(R.id.fl_cover_container);
      if (flCoverContainer == null) {
        break missingId;
      }

      missingView = "flDistribution";
      FrameLayout flDistribution = rootView.findViewById(R.id.fl_distribution);
      if (flDistribution == null) {
        break missingId;
      }

      missingView = "ivDistribution";
      ImageView ivDistribution = rootView.findViewById(R.id.iv_distribution);
      if (ivDistribution == null) {
        break missingId;
      }

      missingView = "rlSeekBar";
      RelativeLayout rlSeekBar = rootView.findViewById(R.id.rl_seek_bar);
      if (rlSeekBar == null) {
        break missingId;
      }

      missingView = "smvBottomView";
      SMVideoBottomView smvBottomView = rootView.findViewById(R.id.smv_bottom_view);
      if (smvBottomView == null) {
        break missingId;
      }

      missingView = "smvLikeView";
      SMVLikeView smvLikeView = rootView.findViewById(R.id.smv_like_view);
      if (smvLikeView == null) {
        break missingId;
      }

      missingView = "smvLoadingView";
      View smvLoadingView = rootView.findViewById(R.id.smv_loading_view);
      if (smvLoadingView == null) {
        break missingId;
      }

      missingView = "smvPlayBtn";
      ImageView smvPlayBtn = rootView.findViewById(R.id.smv_play_btn);
      if (smvPlayBtn == null) {
        break missingId;
      }

      missingView = "smvProgressDownloadView";
      FDialogProgressView smvProgressDownloadView = rootView.findViewById(R.id.smv_progress_download_view);
      if (smvProgressDownloadView == null) {
        break missingId;
      }

      missingView = "smvProgressView";
      LoadingProgressView smvProgressView = rootView.findViewById(R.id.smv_progress_view);
      if (smvProgressView == null) {
        break missingId;
      }

      missingView = "smvRecommendProduct";
      SMVRecommendProductDialog smvRecommendProduct = rootView.findViewById(R.id.smv_recommend_product);
      if (smvRecommendProduct == null) {
        break missingId;
      }

      missingView = "smvRecommendProductSmall";
      SMVRecommedProductSmallView smvRecommendProductSmall = rootView.findViewById(R.id.smv_recommend_product_small);
      if (smvRecommendProductSmall == null) {
        break missingId;
      }

      missingView = "smvSeekBar";
      SeekBar smvSeekBar = rootView.findViewById(R.id.smv_seek_bar);
      if (smvSeekBar == null) {
        break missingId;
      }

      missingView = "smvSidebarView";
      SMVideoSideBarView smvSidebarView = rootView.findViewById(R.id.smv_sidebar_view);
      if (smvSidebarView == null) {
        break missingId;
      }

      missingView = "smvVideoPlayer";
      TXCloudVideoView smvVideoPlayer = rootView.findViewById(R.id.smv_video_Player);
      if (smvVideoPlayer == null) {
        break missingId;
      }

      missingView = "smvVolumeSeekbar";
      SeekBar smvVolumeSeekbar = rootView.findViewById(R.id.smv_volume_seekbar);
      if (smvVolumeSeekbar == null) {
        break missingId;
      }

      missingView = "tvDistributionNum";
      TextView tvDistributionNum = rootView.findViewById(R.id.tv_distribution_num);
      if (tvDistributionNum == null) {
        break missingId;
      }

      missingView = "viewPlayPause";
      FrameLayout viewPlayPause = rootView.findViewById(R.id.view_play_pause);
      if (viewPlayPause == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once every child has been found.
      return new SmvViewVideoDetailsBinding((RelativeLayout) rootView, flCoverContainer,
          flDistribution, ivDistribution, rlSeekBar, smvBottomView, smvLikeView, smvLoadingView,
          smvPlayBtn, smvProgressDownloadView, smvProgressView, smvRecommendProduct,
          smvRecommendProductSmall, smvSeekBar, smvSidebarView, smvVideoPlayer, smvVolumeSeekbar,
          tvDistributionNum, viewPlayPause);
    }
    // The message carries the field name, not the XML id: a missing smv_video_Player yields
    // Missing required view with ID: smvVideoPlayer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
