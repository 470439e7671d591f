/*
 * Inflates the video creator room page and binds seven of its children: a RoomBottomExtendControl,
 * three FStatusBarPaddingLayouts, two FrameLayouts and an included layout wrapped in
 * IncludeLiveLayoutCreatorBinding. Both inflate overloads end in bind, which resolves the IDs in
 * field order and binds the include once its view is found. A missing view stops the lookups and
 * raises a NullPointerException naming it. Otherwise the returned binding holds final references
 * to the views.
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
import com.raltedex.module_live.room.module_bottom_extend.bvc_control.RoomBottomExtendControl;
import com.sd.lib.systemui.statusbar.view.FStatusBarPaddingLayout;

public final class ViewRoomPageVideoCreatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoomBottomExtendControl controlBottomExtend;

  @NonNull
  public final FStatusBarPaddingLayout flContainerRoomLinkMic;

  @NonNull
  public final FStatusBarPaddingLayout flContainerRoomPk;

  @NonNull
  public final FrameLayout flContainerRoomPkBackground;

  @NonNull
  public final FrameLayout flContainerRoomVideo;

  /**
   * Nested binding for the included layout; that layout's children are reached through it.
   */
  @NonNull
  public final IncludeLiveLayoutCreatorBinding includeScrollLayout;

  @NonNull
  public final FStatusBarPaddingLayout viewCloseRoom;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private ViewRoomPageVideoCreatorBinding(@NonNull FrameLayout rootView,
      @NonNull RoomBottomExtendControl controlBottomExtend,
      @NonNull FStatusBarPaddingLayout flContainerRoomLinkMic,
      @NonNull FStatusBarPaddingLayout flContainerRoomPk,
      @NonNull FrameLayout flContainerRoomPkBackground,
      @NonNull FrameLayout flContainerRoomVideo,
      @NonNull IncludeLiveLayoutCreatorBinding includeScrollLayout,
      @NonNull FStatusBarPaddingLayout viewCloseRoom) {
    this.rootView = rootView;
    this.controlBottomExtend = controlBottomExtend;
    this.flContainerRoomLinkMic = flContainerRoomLinkMic;
    this.flContainerRoomPk = flContainerRoomPk;
    this.flContainerRoomPkBackground = flContainerRoomPkBackground;
    this.flContainerRoomVideo = flContainerRoomVideo;
    this.includeScrollLayout = includeScrollLayout;
    this.viewCloseRoom = viewCloseRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPageVideoCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPageVideoCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as this layout's top view rather than the parent;
    // attachToParent true requires a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.view_room_page_video_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPageVideoCreatorBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Seven lookups run in order inside the labeled block, each recording its field name first, so
    // a break leaves the name of the failed view. If fl_container_room_pk is missing,
    // control_bottom_extend and fl_container_room_link_mic were found, missingId is
    // "flContainerRoomPk", and nothing after it is looked up.
    missingId: {
      missingId = "controlBottomExtend";
      RoomBottomExtendControl controlBottomExtend = rootView.findViewById(R.id.control_bottom_extend);
      if (controlBottomExtend == null) {
        break missingId;
      }

      missingId = "flContainerRoomLinkMic";
      FStatusBarPaddingLayout flContainerRoomLinkMic = rootView.findViewById(R.id.fl_container_room_link_mic);
      if (flContainerRoomLinkMic == null) {
        break missingId;
      }

      missingId = "flContainerRoomPk";
      FStatusBarPaddingLayout flContainerRoomPk = rootView.findViewById(R.id.fl_container_room_pk);
      if (flContainerRoomPk == null) {
        break missingId;
      }

      missingId = "flContainerRoomPkBackground";
      FrameLayout flContainerRoomPkBackground = rootView.findViewById(R.id.fl_container_room_pk_background);
      if (flContainerRoomPkBackground == null) {
        break missingId;
      }

      missingId = "flContainerRoomVideo";
      FrameLayout flContainerRoomVideo = rootView.findViewById(R.id.fl_container_room_video);
      if (flContainerRoomVideo == null) {
        break missingId;
      }

      missingId = "includeScrollLayout";
      View includeScrollLayout = rootView.findViewById(R.id.include_scroll_layout);
      if (includeScrollLayout == null) {
        break missingId;
      }
      // Runs only after the include view passed its null check, so the nested bind gets a non-null
      // view; its result, not the raw view, is what the binding stores.
      IncludeLiveLayoutCreatorBinding binding_includeScrollLayout = IncludeLiveLayoutCreatorBinding.bind(includeScrollLayout);

      missingId = "viewCloseRoom";
      FStatusBarPaddingLayout viewCloseRoom = rootView.findViewById(R.id.view_close_room);
      if (viewCloseRoom == null) {
        break missingId;
      }

      // All seven checks passed; the cast requires rootView to be this layout's FrameLayout root.
      return new ViewRoomPageVideoCreatorBinding((FrameLayout) rootView, controlBottomExtend,
          flContainerRoomLinkMic, flContainerRoomPk, flContainerRoomPkBackground,
          flContainerRoomVideo, binding_includeScrollLayout, viewCloseRoom);
    }
    // Only a break reaches this line, since success returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
