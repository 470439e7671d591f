/*
 * Turns the view_room_pop_msg_display layout into typed references. inflate builds the view tree
 * and passes its root to bind. bind finds two FrameLayout containers by ID and keeps them, with
 * the LinearLayout root, in an immutable instance. A missing container makes bind throw rather
 * than return a partial binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomPopMsgDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainerPopMsgBottom;

  @NonNull
  public final FrameLayout flContainerPopMsgTop;

  private ViewRoomPopMsgDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainerPopMsgBottom, @NonNull FrameLayout flContainerPopMsgTop) {
    this.rootView = rootView;
    this.flContainerPopMsgBottom = flContainerPopMsgBottom;
    this.flContainerPopMsgTop = flContainerPopMsgTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPopMsgDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPopMsgDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, because true would make LayoutInflater return the
    // parent instead of the new root. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_room_pop_msg_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPopMsgDisplayBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last, reported if it is missing.
    String missingId;
    // A break leaves missingId naming the first absent view, while finding both views reaches the
    // return and skips the throw. For example, if the bottom container is found but the top one is
    // missing, the message ends in flContainerPopMsgTop.
    missingId: {
      missingId = "flContainerPopMsgBottom";
      FrameLayout flContainerPopMsgBottom = (FrameLayout) rootView.findViewById(R.id.fl_container_pop_msg_bottom);
      if (flContainerPopMsgBottom == null) {
        break missingId;
      }

      missingId = "flContainerPopMsgTop";
      FrameLayout flContainerPopMsgTop = (FrameLayout) rootView.findViewById(R.id.fl_container_pop_msg_top);
      if (flContainerPopMsgTop == null) {
        break missingId;
      }

      return new ViewRoomPopMsgDisplayBinding((LinearLayout) rootView, flContainerPopMsgBottom,
          flContainerPopMsgTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
