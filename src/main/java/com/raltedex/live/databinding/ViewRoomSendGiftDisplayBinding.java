/*
 * Binds the view_room_send_gift_display layout, whose FrameLayout root holds a
 * SendGiftGraffitiDisplayView and a SendGiftNormalDisplayView. inflate creates the tree and passes
 * the root to bind, which resolves both views by ID and stores them. If either is absent, bind
 * throws a NullPointerException naming it.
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
import com.raltedex.module_live.room.module_send_gift.bvc_view.SendGiftGraffitiDisplayView;
import com.raltedex.module_live.room.module_send_gift.bvc_view.SendGiftNormalDisplayView;

public final class ViewRoomSendGiftDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SendGiftGraffitiDisplayView viewGraffitiDisplay;

  @NonNull
  public final SendGiftNormalDisplayView viewNormalDisplay;

  private ViewRoomSendGiftDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull SendGiftGraffitiDisplayView viewGraffitiDisplay,
      @NonNull SendGiftNormalDisplayView viewNormalDisplay) {
    this.rootView = rootView;
    this.viewGraffitiDisplay = viewGraffitiDisplay;
    this.viewNormalDisplay = viewNormalDisplay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSendGiftDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSendGiftDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attachment is done by
    // addView so that the method keeps a reference to the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_room_send_gift_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomSendGiftDisplayBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last, reported if it is missing.
    String missingId;
    // Lookups follow field order, so a missing viewGraffitiDisplay stops the search before
    // viewNormalDisplay is checked. Only the first absent name is ever reported.
    missingId: {
      missingId = "viewGraffitiDisplay";
      // The cast throws ClassCastException if this ID belongs to a view of another class.
      SendGiftGraffitiDisplayView viewGraffitiDisplay = (SendGiftGraffitiDisplayView) rootView.findViewById(R.id.view_graffiti_display);
      if (viewGraffitiDisplay == null) {
        break missingId;
      }

      missingId = "viewNormalDisplay";
      SendGiftNormalDisplayView viewNormalDisplay = (SendGiftNormalDisplayView) rootView.findViewById(R.id.view_normal_display);
      if (viewNormalDisplay == null) {
        break missingId;
      }

      // Casting throws ClassCastException unless the inflated root is a FrameLayout.
      return new ViewRoomSendGiftDisplayBinding((FrameLayout) rootView, viewGraffitiDisplay,
          viewNormalDisplay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
