/*
 * Binds the view_room_play_progress layout, whose root here is a LinearLayout rather than a
 * FrameLayout. It exposes a play button image, a seek-thumb image, an FProgressBar, a FrameLayout,
 * an FSeekLayout and a duration TextView. Callers obtain an instance only through inflate or bind.
 * bind checks the six ids in order and throws NullPointerException for the first one missing.
 * getRoot returns the LinearLayout that bind cast, so swapping the layout's root type breaks that
 * cast.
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
import com.sd.lib.progress.pgb.FProgressBar;
import com.sd.lib.progress.seek.FSeekLayout;

public final class ViewRoomPlayProgressBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind. A layout whose root became a FrameLayout or another type would
   * throw ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayVideo;

  /**
   * Bound by id lib_progress_seek_thumb, which is searched across the whole tree, so it may sit
   * inside seekProgress rather than directly under the root.
   */
  @NonNull
  public final ImageView libProgressSeekThumb;

  @NonNull
  public final FProgressBar pgbProgress;

  /**
   * Declared as FrameLayout, so the view with id rl_play_video must be a FrameLayout or subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final FrameLayout rlPlayVideo;

  @NonNull
  public final FSeekLayout seekProgress;

  @NonNull
  public final TextView tvDuration;

  private ViewRoomPlayProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayVideo,
      @NonNull ImageView libProgressSeekThumb, @NonNull FProgressBar pgbProgress,
      @NonNull FrameLayout rlPlayVideo, @NonNull FSeekLayout seekProgress,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivPlayVideo = ivPlayVideo;
    this.libProgressSeekThumb = libProgressSeekThumb;
    this.pgbProgress = pgbProgress;
    this.rlPlayVideo = rlPlayVideo;
    this.seekProgress = seekProgress;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPlayProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and gets default layout params once
    // it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPlayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent receives the root through addView, so a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_room_play_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPlayProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    // Set to the field name right before each break and read only by the throw.
    String missingId;
    missingId: {
      // Six lookups follow in this order; the first null stops the sequence, and later ids are not
      // looked up.
      id = R.id.iv_play_video;
      ImageView ivPlayVideo = rootView.findViewById(id);
      if (ivPlayVideo == null) {
        missingId = "ivPlayVideo";
        break missingId;
      }

      id = R.id.lib_progress_seek_thumb;
      ImageView libProgressSeekThumb = rootView.findViewById(id);
      if (libProgressSeekThumb == null) {
        missingId = "libProgressSeekThumb";
        break missingId;
      }

      id = R.id.pgb_progress;
      FProgressBar pgbProgress = rootView.findViewById(id);
      if (pgbProgress == null) {
        missingId = "pgbProgress";
        break missingId;
      }

      id = R.id.rl_play_video;
      FrameLayout rlPlayVideo = rootView.findViewById(id);
      if (rlPlayVideo == null) {
        missingId = "rlPlayVideo";
        break missingId;
      }

      id = R.id.seek_progress;
      // The typed local casts the found view, so the view with id seek_progress must be an
      // FSeekLayout.
      FSeekLayout seekProgress = rootView.findViewById(id);
      if (seekProgress == null) {
        missingId = "seekProgress";
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        missingId = "tvDuration";
        break missingId;
      }

      // Every one of the six references is non-null here, and the binding is constructed around
      // the cast LinearLayout root.
      return new ViewRoomPlayProgressBinding((LinearLayout) rootView, ivPlayVideo,
          libProgressSeekThumb, pgbProgress, rlPlayVideo, seekProgress, tvDuration);
    }
    // For a layout without tv_duration, for instance, the message ends in "tvDuration".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
