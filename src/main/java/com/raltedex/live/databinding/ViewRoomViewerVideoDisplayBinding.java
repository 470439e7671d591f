/*
 * Maps the view_room_viewer_video_display layout, a FrameLayout root holding a FrameLayout
 * container and a TXCloudVideoView. inflate creates the tree and calls bind, which checks both ids
 * before the private constructor runs, so both fields are non-null on any returned object.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewRoomViewerVideoDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainerViewerVideo;

  @NonNull
  public final TXCloudVideoView viewViewerVideo;

  private ViewRoomViewerVideoDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainerViewerVideo, @NonNull TXCloudVideoView viewViewerVideo) {
    this.rootView = rootView;
    this.flContainerViewerVideo = flContainerViewerVideo;
    this.viewViewerVideo = viewViewerVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomViewerVideoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomViewerVideoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false leaves attaching to the check below.
    View root = inflater.inflate(R.layout.view_room_viewer_video_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomViewerVideoDisplayBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // The container is looked up first, so when both ids are absent the message names
    // flContainerViewerVideo.
    missingId: {
      missingId = "flContainerViewerVideo";
      FrameLayout flContainerViewerVideo = rootView.findViewById(R.id.fl_container_viewer_video);
      if (flContainerViewerVideo == null) {
        break missingId;
      }

      missingId = "viewViewerVideo";
      TXCloudVideoView viewViewerVideo = rootView.findViewById(R.id.view_viewer_video);
      if (viewViewerVideo == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ViewRoomViewerVideoDisplayBinding((FrameLayout) rootView, flContainerViewerVideo,
          viewViewerVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
