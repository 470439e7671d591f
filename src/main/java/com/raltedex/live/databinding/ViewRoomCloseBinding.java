/*
 * Gives typed access to the view_room_close layout: a LinearLayout root and one RelativeLayout
 * child. inflate loads the layout, and bind resolves view_close_room by id. bind throws if it is
 * missing, so viewCloseRoom is never null in a returned binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout viewCloseRoom;

  private ViewRoomCloseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout viewCloseRoom) {
    this.rootView = rootView;
    this.viewCloseRoom = viewCloseRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the result while parent supplies layout params. Attaching
    // happens in the next step only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_room_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCloseBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.view_close_room;
      missingId = "viewCloseRoom";
      // The view found must be a RelativeLayout, since the generic findViewById result is cast on
      // assignment.
      RelativeLayout viewCloseRoom = rootView.findViewById(id);
      if (viewCloseRoom == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewRoomCloseBinding((LinearLayout) rootView, viewCloseRoom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
