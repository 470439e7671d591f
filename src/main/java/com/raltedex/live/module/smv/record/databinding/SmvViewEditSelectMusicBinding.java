/*
 * Holds typed references to the twelve views inside the smv_view_edit_select_music layout,
 * together with its LinearLayout root. Callers either inflate the layout, which always ends in
 * bind, or call bind on a view tree they already have. bind looks up each required id under the
 * root and throws at the first one it cannot find; otherwise it passes all the views to the
 * private constructor. The references never change after construction.
 */
package com.raltedex.live.module.smv.record.databinding;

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

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.appview.SMVBottomCloseBar;
import com.sd.lib.progress.pgb.FProgressBar;
import com.sd.lib.progress.seek.FSeekLayout;

public final class SmvViewEditSelectMusicBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMusicVideoViewTarget;

  @NonNull
  public final ImageView ivSeekMusicThumb;

  @NonNull
  public final LinearLayout llHasMusic;

  @NonNull
  public final LinearLayout llNoMusic;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final SMVBottomCloseBar viewCloseBarMusic;

  @NonNull
  public final FProgressBar viewPgbMusic;

  @NonNull
  public final FProgressBar viewPgbVideo;

  @NonNull
  public final FSeekLayout viewSeekMusic;

  @NonNull
  public final FrameLayout viewSeekThumbMusic;

  @NonNull
  public final ImageView viewSeekThumbVideo;

  @NonNull
  public final FSeekLayout viewSeekVideo;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private SmvViewEditSelectMusicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMusicVideoViewTarget, @NonNull ImageView ivSeekMusicThumb,
      @NonNull LinearLayout llHasMusic, @NonNull LinearLayout llNoMusic,
      @NonNull TextView tvMusicName, @NonNull SMVBottomCloseBar viewCloseBarMusic,
      @NonNull FProgressBar viewPgbMusic, @NonNull FProgressBar viewPgbVideo,
      @NonNull FSeekLayout viewSeekMusic, @NonNull FrameLayout viewSeekThumbMusic,
      @NonNull ImageView viewSeekThumbVideo, @NonNull FSeekLayout viewSeekVideo) {
    this.rootView = rootView;
    this.flMusicVideoViewTarget = flMusicVideoViewTarget;
    this.ivSeekMusicThumb = ivSeekMusicThumb;
    this.llHasMusic = llHasMusic;
    this.llNoMusic = llNoMusic;
    this.tvMusicName = tvMusicName;
    this.viewCloseBarMusic = viewCloseBarMusic;
    this.viewPgbMusic = viewPgbMusic;
    this.viewPgbVideo = viewPgbVideo;
    this.viewSeekMusic = viewSeekMusic;
    this.viewSeekThumbMusic = viewSeekThumbMusic;
    this.viewSeekThumbVideo = viewSeekThumbVideo;
    this.viewSeekVideo = viewSeekVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutInflater builds no LayoutParams from the root's layout_
   * attributes, and the caller must supply them when adding the view.
   */
  @NonNull
  public static SmvViewEditSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewEditSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching LayoutParams. Attaching is
    // left false and done by the addView below, so the returned view is the inflated LinearLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.smv_view_edit_select_music, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout. findViewById searches the root and all its
   * descendants. A match of the wrong class, or a root of another class, fails with
   * ClassCastException instead of the exception below.
   */
  @NonNull
  public static SmvViewEditSelectMusicBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves it naming the view that
    // failed. The block is left normally only through the return, and checking stops at the first
    // failure.
    missingId: {
      missingId = "flMusicVideoViewTarget";
      FrameLayout flMusicVideoViewTarget =
          (FrameLayout) rootView.findViewById(R.id.fl_music_video_view_target);
      if (flMusicVideoViewTarget == null) {
        break missingId;
      }

      missingId = "ivSeekMusicThumb";
      ImageView ivSeekMusicThumb = (ImageView) rootView.findViewById(R.id.iv_seek_music_thumb);
      if (ivSeekMusicThumb == null) {
        break missingId;
      }

      missingId = "llHasMusic";
      LinearLayout llHasMusic = (LinearLayout) rootView.findViewById(R.id.ll_has_music);
      if (llHasMusic == null) {
        break missingId;
      }

      missingId = "llNoMusic";
      LinearLayout llNoMusic = (LinearLayout) rootView.findViewById(R.id.ll_no_music);
      if (llNoMusic == null) {
        break missingId;
      }

      // Example: if the first four views are found but tv_music_name is not, the break leaves
      // missingId as "tvMusicName", and viewCloseBarMusic and later views are never looked up.
      missingId = "tvMusicName";
      TextView tvMusicName = (TextView) rootView.findViewById(R.id.tv_music_name);
      if (tvMusicName == null) {
        break missingId;
      }

      missingId = "viewCloseBarMusic";
      SMVBottomCloseBar viewCloseBarMusic =
          (SMVBottomCloseBar) rootView.findViewById(R.id.view_close_bar_music);
      if (viewCloseBarMusic == null) {
        break missingId;
      }

      missingId = "viewPgbMusic";
      FProgressBar viewPgbMusic = (FProgressBar) rootView.findViewById(R.id.view_pgb_music);
      if (viewPgbMusic == null) {
        break missingId;
      }

      missingId = "viewPgbVideo";
      FProgressBar viewPgbVideo = (FProgressBar) rootView.findViewById(R.id.view_pgb_video);
      if (viewPgbVideo == null) {
        break missingId;
      }

      missingId = "viewSeekMusic";
      FSeekLayout viewSeekMusic = (FSeekLayout) rootView.findViewById(R.id.view_seek_music);
      if (viewSeekMusic == null) {
        break missingId;
      }

      missingId = "viewSeekThumbMusic";
      FrameLayout viewSeekThumbMusic =
          (FrameLayout) rootView.findViewById(R.id.view_seek_thumb_music);
      if (viewSeekThumbMusic == null) {
        break missingId;
      }

      missingId = "viewSeekThumbVideo";
      ImageView viewSeekThumbVideo = (ImageView) rootView.findViewById(R.id.view_seek_thumb_video);
      if (viewSeekThumbVideo == null) {
        break missingId;
      }

      missingId = "viewSeekVideo";
      FSeekLayout viewSeekVideo = (FSeekLayout) rootView.findViewById(R.id.view_seek_video);
      if (viewSeekVideo == null) {
        break missingId;
      }

      // Several arguments share a type, so this order must match the constructor's parameters; a
      // swap would still compile but bind the wrong views.
      return new SmvViewEditSelectMusicBinding((LinearLayout) rootView, flMusicVideoViewTarget,
          ivSeekMusicThumb, llHasMusic, llNoMusic, tvMusicName, viewCloseBarMusic, viewPgbMusic,
          viewPgbVideo, viewSeekMusic, viewSeekThumbMusic, viewSeekThumbVideo, viewSeekVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
