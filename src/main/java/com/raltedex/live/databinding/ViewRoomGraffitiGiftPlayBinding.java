/*
 * Holds the two views of the view_room_graffiti_gift_play layout, a FrameLayout container and a
 * GraffitiImageView, under a FrameLayout root. bind finds both by ID, container first, and builds
 * the binding only when both exist; inflate just produces the root and delegates to bind. getRoot
 * returns the FrameLayout type itself, so callers need no cast.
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
import com.sd.lib.graffiti_image.GraffitiImageView;

public final class ViewRoomGraffitiGiftPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainerImage;

  @NonNull
  public final GraffitiImageView viewGraffitiImage;

  private ViewRoomGraffitiGiftPlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainerImage, @NonNull GraffitiImageView viewGraffitiImage) {
    this.rootView = rootView;
    this.flContainerImage = flContainerImage;
    this.viewGraffitiImage = viewGraffitiImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGraffitiGiftPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGraffitiGiftPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_graffiti_gift_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGraffitiGiftPlayBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    missingId: {
      // The container is checked before the graffiti view, so when both are missing the exception
      // names flContainerImage.
      missingId = "flContainerImage";
      FrameLayout flContainerImage = rootView.findViewById(R.id.fl_container_image);
      if (flContainerImage == null) {
        break missingId;
      }

      missingId = "viewGraffitiImage";
      // findViewById is generic, so the result is typed as GraffitiImageView without an explicit
      // cast; a view with this ID of another class fails with ClassCastException here instead of
      // yielding null.
      GraffitiImageView viewGraffitiImage = rootView.findViewById(R.id.view_graffiti_image);
      if (viewGraffitiImage == null) {
        break missingId;
      }

      return new ViewRoomGraffitiGiftPlayBinding((FrameLayout) rootView, flContainerImage,
          viewGraffitiImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
