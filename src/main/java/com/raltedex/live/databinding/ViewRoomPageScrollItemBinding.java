/*
 * Inflates the room page scroll item layout and binds two FrameLayout containers and an
 * FStatusBarPaddingLayout from it. inflate creates the view tree and passes its root to bind. bind
 * checks each ID and returns the binding or throws naming the first missing view.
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
import com.sd.lib.systemui.statusbar.view.FStatusBarPaddingLayout;

public final class ViewRoomPageScrollItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainerImage;

  @NonNull
  public final FrameLayout flContainerRoomView;

  @NonNull
  public final FStatusBarPaddingLayout viewCloseRoom;

  /**
   * Private, so bind is the only way to build an instance and every field arrives non-null.
   */
  private ViewRoomPageScrollItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainerImage, @NonNull FrameLayout flContainerRoomView,
      @NonNull FStatusBarPaddingLayout viewCloseRoom) {
    this.rootView = rootView;
    this.flContainerImage = flContainerImage;
    this.flContainerRoomView = flContainerRoomView;
    this.viewCloseRoom = viewCloseRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPageScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPageScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is this layout's top view; attachToParent true needs
    // a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.view_room_page_scroll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPageScrollItemBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // The three lookups run in field order and stop at the first null; if fl_container_room_view
    // is missing, missingId is "flContainerRoomView" when the block exits.
    missingId: {
      missingId = "flContainerImage";
      FrameLayout flContainerImage = rootView.findViewById(R.id.fl_container_image);
      if (flContainerImage == null) {
        break missingId;
      }

      missingId = "flContainerRoomView";
      FrameLayout flContainerRoomView = rootView.findViewById(R.id.fl_container_room_view);
      if (flContainerRoomView == null) {
        break missingId;
      }

      missingId = "viewCloseRoom";
      FStatusBarPaddingLayout viewCloseRoom = rootView.findViewById(R.id.view_close_room);
      if (viewCloseRoom == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's FrameLayout root.
      return new ViewRoomPageScrollItemBinding((FrameLayout) rootView, flContainerImage,
          flContainerRoomView, viewCloseRoom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
