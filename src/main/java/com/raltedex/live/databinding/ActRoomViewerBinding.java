/*
 * Binds the act_room_viewer layout, whose root must be a LinearLayout, to its one required child,
 * the RoomPageScrollView. Either inflate overload builds the tree and defers to bind. bind either
 * returns the binding or throws a NullPointerException that names the missing child.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_live.module_room_scroll.view.RoomPageScrollView;

public final class ActRoomViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoomPageScrollView viewRoomScroll;

  private ActRoomViewerBinding(@NonNull LinearLayout rootView,
      @NonNull RoomPageScrollView viewRoomScroll) {
    this.rootView = rootView;
    this.viewRoomScroll = viewRoomScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRoomViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRoomViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // then casts to LinearLayout; any attaching happens separately afterwards.
    View root = inflater.inflate(R.layout.act_room_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRoomViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "viewRoomScroll";
      RoomPageScrollView viewRoomScroll = (RoomPageScrollView) rootView.findViewById(R.id.view_room_scroll);
      if (viewRoomScroll == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a tree whose root is not a LinearLayout,
      // even if view_room_scroll is present.
      return new ActRoomViewerBinding((LinearLayout) rootView, viewRoomScroll);
    }
    // The message carries the field name viewRoomScroll, not the resource name view_room_scroll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
