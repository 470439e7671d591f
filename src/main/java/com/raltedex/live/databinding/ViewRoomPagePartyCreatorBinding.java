/*
 * Inflates the party creator room page and binds four of its children: a RoomBottomExtendControl,
 * a background ImageView, an FStatusBarPaddingLayout and an included layout wrapped in
 * IncludeLiveLayoutCreatorPartyBinding. inflate builds the view tree and hands its root to bind.
 * bind resolves each ID in turn and either returns the binding or throws with the name of the
 * first missing view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_live.room.module_bottom_extend.bvc_control.RoomBottomExtendControl;
import com.sd.lib.systemui.statusbar.view.FStatusBarPaddingLayout;

public final class ViewRoomPagePartyCreatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoomBottomExtendControl controlBottomExtend;

  /**
   * Holds a nested binding rather than a raw view, so the included layout's own children are
   * reached through it.
   */
  @NonNull
  public final IncludeLiveLayoutCreatorPartyBinding includeScrollLayout;

  @NonNull
  public final ImageView ivPartyBackgroundImage;

  @NonNull
  public final FStatusBarPaddingLayout viewCloseRoom;

  private ViewRoomPagePartyCreatorBinding(@NonNull FrameLayout rootView,
      @NonNull RoomBottomExtendControl controlBottomExtend,
      @NonNull IncludeLiveLayoutCreatorPartyBinding includeScrollLayout,
      @NonNull ImageView ivPartyBackgroundImage,
      @NonNull FStatusBarPaddingLayout viewCloseRoom) {
    this.rootView = rootView;
    this.controlBottomExtend = controlBottomExtend;
    this.includeScrollLayout = includeScrollLayout;
    this.ivPartyBackgroundImage = ivPartyBackgroundImage;
    this.viewCloseRoom = viewCloseRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPagePartyCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPagePartyCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as this layout's top view, and a given parent only
    // shapes its layout params here; parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_room_page_party_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPagePartyCreatorBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "controlBottomExtend";
      RoomBottomExtendControl controlBottomExtend = rootView.findViewById(R.id.control_bottom_extend);
      if (controlBottomExtend == null) {
        break missingId;
      }

      // The include is first found as a plain View, and only after the null check is it handed to
      // the included layout's bind, so a missing include is reported as "includeScrollLayout".
      missingId = "includeScrollLayout";
      View includeScrollLayout = rootView.findViewById(R.id.include_scroll_layout);
      if (includeScrollLayout == null) {
        break missingId;
      }
      IncludeLiveLayoutCreatorPartyBinding binding_includeScrollLayout = IncludeLiveLayoutCreatorPartyBinding.bind(includeScrollLayout);

      missingId = "ivPartyBackgroundImage";
      ImageView ivPartyBackgroundImage = rootView.findViewById(R.id.iv_party_background_image);
      if (ivPartyBackgroundImage == null) {
        break missingId;
      }

      missingId = "viewCloseRoom";
      FStatusBarPaddingLayout viewCloseRoom = rootView.findViewById(R.id.view_close_room);
      if (viewCloseRoom == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's FrameLayout root.
      return new ViewRoomPagePartyCreatorBinding((FrameLayout) rootView, controlBottomExtend,
          binding_includeScrollLayout, ivPartyBackgroundImage, viewCloseRoom);
    }
    // Reached only through a break; for instance, a missing R.id.view_close_room gives a message
    // ending in "viewCloseRoom".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
