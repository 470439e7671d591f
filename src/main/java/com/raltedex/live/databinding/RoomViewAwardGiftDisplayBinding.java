/*
 * Binds the room_view_award_gift_display layout, whose root is the app's LiveHorizontalScrollView,
 * to its single FrameLayout child. The inflate overloads feed into bind, which finds
 * fl_container_award_gift and either returns a binding or throws a NullPointerException naming
 * flContainerAwardGift.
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

public final class RoomViewAwardGiftDisplayBinding implements ViewBinding {
  @NonNull
  private final LiveHorizontalScrollView rootView;

  @NonNull
  public final FrameLayout flContainerAwardGift;

  private RoomViewAwardGiftDisplayBinding(@NonNull LiveHorizontalScrollView rootView,
      @NonNull FrameLayout flContainerAwardGift) {
    this.rootView = rootView;
    this.flContainerAwardGift = flContainerAwardGift;
  }

  @Override
  @NonNull
  public LiveHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewAwardGiftDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewAwardGiftDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated scroll view itself instead of the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.room_view_award_gift_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewAwardGiftDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      FrameLayout flContainerAwardGift = rootView.findViewById(R.id.fl_container_award_gift);
      if (flContainerAwardGift == null) {
        missingId = "flContainerAwardGift";
        break missingId;
      }
      // Calling bind on a view that is not a LiveHorizontalScrollView fails here with
      // ClassCastException, even if the child was found.
      return new RoomViewAwardGiftDisplayBinding((LiveHorizontalScrollView) rootView,
          flContainerAwardGift);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
