/*
 * Wraps the view_room_pay_cover layout, whose root must be a FrameLayout and which exposes no
 * child views. inflate delegates to bind, and bind only checks for null and casts the root, so the
 * binding is just a typed handle on that view.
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

public final class ViewRoomPayCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Takes only the root, because no child ids are looked up for this layout.
   */
  private ViewRoomPayCoverBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPayCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPayCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is added to by hand here.
    View root = inflater.inflate(R.layout.view_room_pay_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPayCoverBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null argument would otherwise slip through; this turns
    // it into a NullPointerException with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout, because nothing else is checked.
    return new ViewRoomPayCoverBinding((FrameLayout) rootView);
  }
}
