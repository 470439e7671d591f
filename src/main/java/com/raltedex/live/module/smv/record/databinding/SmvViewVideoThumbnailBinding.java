/*
 * Binds the smv_view_video_thumbnail layout, a FrameLayout root holding one LinearLayout
 * container. inflate hands the inflated root to bind, which looks up the container by ID and
 * either builds the binding or throws a NullPointerException naming llImagesContainer.
 */
package com.raltedex.live.module.smv.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.smv.record.R;

public final class SmvViewVideoThumbnailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llImagesContainer;

  /**
   * Private so that a binding exists only once bind has found the container.
   */
  private SmvViewVideoThumbnailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llImagesContainer) {
    this.rootView = rootView;
    this.llImagesContainer = llImagesContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated layout root, not the parent, is bound; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.smv_view_video_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewVideoThumbnailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    // With one lookup, reaching the throw always means the container was absent.
    missingId: {
      missingId = "llImagesContainer";
      LinearLayout llImagesContainer = rootView.findViewById(R.id.ll_images_container);
      if (llImagesContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout root of another type throws ClassCastException
      // here.
      return new SmvViewVideoThumbnailBinding((FrameLayout) rootView, llImagesContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
