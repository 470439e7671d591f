/*
 * Binds act_room_creator_party: a FrameLayout root holding an FStatusBarPaddingLayout container
 * and a RoomPagePartyCreatorView from the module_live_party package. bind looks up
 * fl_container_create_live first, then view_room_party, and throws naming whichever is missing
 * first. Both fields are declared with their exact classes, so the layout's elements must match
 * them for the casts to succeed.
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
import com.raltedex.module_live_party.appview.page.RoomPagePartyCreatorView;
import com.sd.lib.systemui.statusbar.view.FStatusBarPaddingLayout;

public final class ActRoomCreatorPartyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as FStatusBarPaddingLayout, so the element with this ID must be that class or a
   * subclass.
   */
  @NonNull
  public final FStatusBarPaddingLayout flContainerCreateLive;

  @NonNull
  public final RoomPagePartyCreatorView viewRoomParty;

  private ActRoomCreatorPartyBinding(@NonNull FrameLayout rootView,
      @NonNull FStatusBarPaddingLayout flContainerCreateLive,
      @NonNull RoomPagePartyCreatorView viewRoomParty) {
    this.rootView = rootView;
    this.flContainerCreateLive = flContainerCreateLive;
    this.viewRoomParty = viewRoomParty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRoomCreatorPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRoomCreatorPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_room_creator_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRoomCreatorPartyBinding bind(@NonNull View rootView) {
    String name;
    missingId: {
      name = "flContainerCreateLive";
      FStatusBarPaddingLayout flContainerCreateLive = (FStatusBarPaddingLayout) rootView.findViewById(R.id.fl_container_create_live);
      if (flContainerCreateLive == null) {
        break missingId;
      }

      name = "viewRoomParty";
      RoomPagePartyCreatorView viewRoomParty = (RoomPagePartyCreatorView) rootView.findViewById(R.id.view_room_party);
      if (viewRoomParty == null) {
        break missingId;
      }

      return new ActRoomCreatorPartyBinding((FrameLayout) rootView, flContainerCreateLive,
          viewRoomParty);
    }
    // For example, if view_room_party is absent, the container lookup succeeds, name is
    // "viewRoomParty", and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
