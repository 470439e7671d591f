/*
 * Binds the float display layout, a FrameLayout root with a FrameLayout container and an
 * ImageView, to typed final fields. inflate builds the tree and passes its root to bind, which
 * finds both children by id in order and throws naming the first one absent.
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

public final class ViewRoomFloatDisplayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to FrameLayout, so another root class fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainerFloat;

  @NonNull
  public final ImageView viewCloseFloat;

  private ViewRoomFloatDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainerFloat, @NonNull ImageView viewCloseFloat) {
    this.rootView = rootView;
    this.flContainerFloat = flContainerFloat;
    this.viewCloseFloat = viewCloseFloat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomFloatDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomFloatDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent; attaching is done just
    // below.
    View root = inflater.inflate(R.layout.view_room_float_display, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomFloatDisplayBinding bind(@NonNull View rootView) {
    // On a missing child, missingId holds the field name of the view that was not found.
    String missingId;
    // With fl_container_float present but view_close_float absent, the break leaves missingId as
    // "viewCloseFloat"; a missing container stops the search at the first step.
    missingId: {
      missingId = "flContainerFloat";
      FrameLayout flContainerFloat = (FrameLayout) rootView.findViewById(R.id.fl_container_float);
      if (flContainerFloat == null) {
        break missingId;
      }

      missingId = "viewCloseFloat";
      // A view under this id that is not an ImageView fails this cast with ClassCastException
      // rather than reaching the throw below.
      ImageView viewCloseFloat = (ImageView) rootView.findViewById(R.id.view_close_float);
      if (viewCloseFloat == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new ViewRoomFloatDisplayBinding((FrameLayout) rootView, flContainerFloat,
          viewCloseFloat);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
