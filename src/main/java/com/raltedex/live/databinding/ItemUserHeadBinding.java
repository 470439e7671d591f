/*
 * Binds the user head layout, a FrameLayout holding two CircleImageView children and one
 * ImageView. inflate builds the view tree and passes its root to bind. bind looks up each child by
 * id in a fixed order and builds the binding only if all three lookups succeed. Callers then reach
 * the head image and both icon views through public final fields instead of repeated findViewById
 * calls.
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
import com.sd.libcore.view.CircleImageView;

public final class ItemUserHeadBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civHeadImage;

  @NonNull
  public final CircleImageView civVIcon;

  @NonNull
  public final ImageView ivVIcon;

  private ItemUserHeadBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView civHeadImage,
      @NonNull CircleImageView civVIcon, @NonNull ImageView ivVIcon) {
    this.rootView = rootView;
    this.civHeadImage = civHeadImage;
    this.civVIcon = civVIcon;
    this.ivVIcon = ivVIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Adding the view is left to the
    // attachToParent check below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHeadBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up and is reported if it is absent.
    String missingId;
    // Order matters only for the error: civHeadImage is checked first, so a layout missing both
    // civ_head_image and iv_v_icon reports "civHeadImage".
    missingId: {
      missingId = "civHeadImage";
      CircleImageView civHeadImage = rootView.findViewById(R.id.civ_head_image);
      if (civHeadImage == null) {
        break missingId;
      }

      missingId = "civVIcon";
      CircleImageView civVIcon = rootView.findViewById(R.id.civ_v_icon);
      if (civVIcon == null) {
        break missingId;
      }

      missingId = "ivVIcon";
      ImageView ivVIcon = rootView.findViewById(R.id.iv_v_icon);
      if (ivVIcon == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new ItemUserHeadBinding((FrameLayout) rootView, civHeadImage, civVIcon, ivVIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
