/*
 * Binds the view_room_small_gift_display layout, whose LinearLayout root holds two
 * SmallGiftPlayView instances under separate IDs. bind finds them in the order viewPlay0 then
 * viewPlay1 and throws a NullPointerException naming whichever is missing first. inflate only
 * builds the tree and delegates to bind.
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
import com.raltedex.module_live.room.module_small_gift.appview.SmallGiftPlayView;

public final class ViewRoomSmallGiftDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmallGiftPlayView viewPlay0;

  @NonNull
  public final SmallGiftPlayView viewPlay1;

  private ViewRoomSmallGiftDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull SmallGiftPlayView viewPlay0, @NonNull SmallGiftPlayView viewPlay1) {
    this.rootView = rootView;
    this.viewPlay0 = viewPlay0;
    this.viewPlay1 = viewPlay1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSmallGiftDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSmallGiftDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root. The optional addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_room_small_gift_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomSmallGiftDisplayBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last, reported if it is missing.
    String missingId;
    // If both play views are missing, the break happens at the first lookup, so the message names
    // viewPlay0 only.
    missingId: {
      missingId = "viewPlay0";
      SmallGiftPlayView viewPlay0 = (SmallGiftPlayView) rootView.findViewById(R.id.view_play0);
      if (viewPlay0 == null) {
        break missingId;
      }

      missingId = "viewPlay1";
      SmallGiftPlayView viewPlay1 = (SmallGiftPlayView) rootView.findViewById(R.id.view_play1);
      if (viewPlay1 == null) {
        break missingId;
      }

      // Each play view keeps its own field, so callers can address the two slots separately.
      return new ViewRoomSmallGiftDisplayBinding((LinearLayout) rootView, viewPlay0, viewPlay1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
