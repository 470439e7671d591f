/*
 * Wraps the view tree of the act_room_creator_video layout in an object with typed fields for its
 * two required children. Both inflate overloads build the tree and pass it to bind. bind finds
 * each child by ID and stops at the first one that is absent; otherwise it builds the binding
 * through the private constructor. bind can also be called directly on an existing tree, as long
 * as that tree's root is a FrameLayout.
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
import com.raltedex.module_live.room.module_page.appview.video.RoomPageVideoCreatorView;
import com.sd.lib.systemui.statusbar.view.FStatusBarPaddingLayout;

public final class ActRoomCreatorVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FStatusBarPaddingLayout flContainerCreateLive;

  @NonNull
  public final RoomPageVideoCreatorView viewRoomVideo;

  private ActRoomCreatorVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FStatusBarPaddingLayout flContainerCreateLive,
      @NonNull RoomPageVideoCreatorView viewRoomVideo) {
    this.rootView = rootView;
    this.flContainerCreateLive = flContainerCreateLive;
    this.viewRoomVideo = viewRoomVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRoomCreatorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRoomCreatorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the next step, so the inflater returns the layout's own root, not the parent, and bind gets
    // the view it expects.
    View root = inflater.inflate(R.layout.act_room_creator_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: if attachToParent is true and parent is null, this call throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRoomCreatorVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "flContainerCreateLive";
      FStatusBarPaddingLayout flContainerCreateLive = (FStatusBarPaddingLayout) rootView.findViewById(R.id.fl_container_create_live);
      if (flContainerCreateLive == null) {
        break missingId;
      }

      missingId = "viewRoomVideo";
      RoomPageVideoCreatorView viewRoomVideo = (RoomPageVideoCreatorView) rootView.findViewById(R.id.view_room_video);
      if (viewRoomVideo == null) {
        break missingId;
      }

      return new ActRoomCreatorVideoBinding((FrameLayout) rootView, flContainerCreateLive,
          viewRoomVideo);
    }
    // Reached only through a break, so missingId names the first absent view. For example, the
    // message ends in flContainerCreateLive when fl_container_create_live is not in the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
