/*
 * Binds the creator video layout, a FrameLayout root holding a FrameLayout container and a
 * TXCloudVideoView, to typed final fields. inflate hands the new root to bind, which looks up both
 * children by id and throws naming whichever it finds absent first.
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

public final class ViewRoomCreatorVideoDisplayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to FrameLayout, so another root class fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainerCreatorVideo;

  @NonNull
  public final TXCloudVideoView viewCreatorVideo;

  private ViewRoomCreatorVideoDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainerCreatorVideo, @NonNull TXCloudVideoView viewCreatorVideo) {
    this.rootView = rootView;
    this.flContainerCreatorVideo = flContainerCreatorVideo;
    this.viewCreatorVideo = viewCreatorVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCreatorVideoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCreatorVideoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, not parent; attaching happens by
    // hand so a null parent is allowed when not attaching.
    View root = inflater.inflate(R.layout.view_room_creator_video_display, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCreatorVideoDisplayBinding bind(@NonNull View rootView) {
    // On a missing child, missingId holds the field name of the view that was not found.
    String missingId;
    // If fl_container_creator_video is absent, the second lookup never runs and the message ends
    // in "flContainerCreatorVideo"; if only view_creator_video is absent, it ends in
    // "viewCreatorVideo".
    missingId: {
      missingId = "flContainerCreatorVideo";
      FrameLayout flContainerCreatorVideo = (FrameLayout) rootView.findViewById(R.id.fl_container_creator_video);
      if (flContainerCreatorVideo == null) {
        break missingId;
      }

      missingId = "viewCreatorVideo";
      TXCloudVideoView viewCreatorVideo = (TXCloudVideoView) rootView.findViewById(R.id.view_creator_video);
      if (viewCreatorVideo == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ViewRoomCreatorVideoDisplayBinding((FrameLayout) rootView,
          flContainerCreatorVideo, viewCreatorVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
