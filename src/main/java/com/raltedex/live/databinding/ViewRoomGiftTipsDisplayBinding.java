/*
 * Binds the view_room_gift_tips_display layout, whose root is a LiveHorizontalScrollView, to its
 * single FrameLayout child container. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Either way bind does the lookup and
 * returns a binding whose fields never change.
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
import com.raltedex.live.view.LiveHorizontalScrollView;

public final class ViewRoomGiftTipsDisplayBinding implements ViewBinding {
  @NonNull
  private final LiveHorizontalScrollView rootView;

  @NonNull
  public final FrameLayout flContainerAppGiftTips;

  private ViewRoomGiftTipsDisplayBinding(@NonNull LiveHorizontalScrollView rootView,
      @NonNull FrameLayout flContainerAppGiftTips) {
    this.rootView = rootView;
    this.flContainerAppGiftTips = flContainerAppGiftTips;
  }

  @Override
  @NonNull
  public LiveHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGiftTipsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without a parent to
    // resolve its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGiftTipsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_gift_tips_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGiftTipsDisplayBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "flContainerAppGiftTips";
      FrameLayout flContainerAppGiftTips = rootView.findViewById(R.id.fl_container_app_gift_tips);
      if (flContainerAppGiftTips == null) {
        break missingId;
      }

      // A root of any other class fails this cast with ClassCastException, after the FrameLayout
      // lookup has already succeeded.
      return new ViewRoomGiftTipsDisplayBinding((LiveHorizontalScrollView) rootView,
          flContainerAppGiftTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
