/*
 * Binds the smv_view_edit_select_cover layout: a LinearLayout root and seven required child views
 * of mixed types, each found by its own id. The inflate methods inflate the layout and pass the
 * root to bind. bind resolves the seven ids in field order and builds the binding only if every
 * lookup succeeds. Otherwise it throws a NullPointerException that names the first missing field,
 * so an existing instance never holds a null view.
 */
package com.raltedex.live.module.smv.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.appview.SMVBottomCloseBar;
import com.raltedex.live.module.smv.record.appview.VideoThumbnailView;
import com.sd.lib.progress.seek.FSeekLayout;

public final class SmvViewEditSelectCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCoverVideoViewTarget;

  /**
   * ivSeekImage and viewSeekImage are separate views with the ids iv_seek_image and
   * view_seek_image, typed ImageView and FrameLayout.
   */
  @NonNull
  public final ImageView ivSeekImage;

  @NonNull
  public final FrameLayout libProgressSeekThumb;

  @NonNull
  public final SMVBottomCloseBar viewCloseBarCover;

  @NonNull
  public final FrameLayout viewSeekImage;

  @NonNull
  public final FSeekLayout viewSeekLayout;

  @NonNull
  public final VideoThumbnailView viewVideoThumbnail;

  /**
   * Private, so an instance is only ever created by bind once all seven views have been found.
   */
  private SmvViewEditSelectCoverBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCoverVideoViewTarget, @NonNull ImageView ivSeekImage,
      @NonNull FrameLayout libProgressSeekThumb, @NonNull SMVBottomCloseBar viewCloseBarCover,
      @NonNull FrameLayout viewSeekImage, @NonNull FSeekLayout viewSeekLayout,
      @NonNull VideoThumbnailView viewVideoThumbnail) {
    this.rootView = rootView;
    this.flCoverVideoViewTarget = flCoverVideoViewTarget;
    this.ivSeekImage = ivSeekImage;
    this.libProgressSeekThumb = libProgressSeekThumb;
    this.viewCloseBarCover = viewCloseBarCover;
    this.viewSeekImage = viewSeekImage;
    this.viewSeekLayout = viewSeekLayout;
    this.viewVideoThumbnail = viewVideoThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewEditSelectCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes have no LayoutParams to go into, so they
    // apply only when the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewEditSelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams from parent while inflate still
    // returns the layout's own root, which bind casts and searches.
    View root = inflater.inflate(R.layout.smv_view_edit_select_cover, parent, false);
    // Attaching happens after inflation, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewEditSelectCoverBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is missing
    String missingId;
    // The name is written before each lookup so that a break leaves it naming the view that was
    // null. Checks stop at the first miss: if only view_video_thumbnail is absent, the first six
    // succeed and the message ends in viewVideoThumbnail.
    missingId: {
      id = R.id.fl_cover_video_view_target;
      missingId = "flCoverVideoViewTarget";
      // findViewById searches rootView and its descendants. The assignment casts the result, so a
      // view with this id but a non-FrameLayout class throws ClassCastException rather than the
      // missing-view error.
      FrameLayout flCoverVideoViewTarget = rootView.findViewById(id);
      if (flCoverVideoViewTarget == null) {
        break missingId;
      }

      id = R.id.iv_seek_image;
      missingId = "ivSeekImage";
      ImageView ivSeekImage = rootView.findViewById(id);
      if (ivSeekImage == null) {
        break missingId;
      }

      id = R.id.lib_progress_seek_thumb;
      missingId = "libProgressSeekThumb";
      FrameLayout libProgressSeekThumb = rootView.findViewById(id);
      if (libProgressSeekThumb == null) {
        break missingId;
      }

      id = R.id.view_close_bar_cover;
      missingId = "viewCloseBarCover";
      SMVBottomCloseBar viewCloseBarCover = rootView.findViewById(id);
      if (viewCloseBarCover == null) {
        break missingId;
      }

      id = R.id.view_seek_image;
      missingId = "viewSeekImage";
      FrameLayout viewSeekImage = rootView.findViewById(id);
      if (viewSeekImage == null) {
        break missingId;
      }

      id = R.id.view_seek_layout;
      missingId = "viewSeekLayout";
      FSeekLayout viewSeekLayout = rootView.findViewById(id);
      if (viewSeekLayout == null) {
        break missingId;
      }

      id = R.id.view_video_thumbnail;
      missingId = "viewVideoThumbnail";
      VideoThumbnailView viewVideoThumbnail = rootView.findViewById(id);
      if (viewVideoThumbnail == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new SmvViewEditSelectCoverBinding((LinearLayout) rootView, flCoverVideoViewTarget,
          ivSeekImage, libProgressSeekThumb, viewCloseBarCover, viewSeekImage, viewSeekLayout,
          viewVideoThumbnail);
    }
    // Only a break reaches this throw, so missingId always names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
