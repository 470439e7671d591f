/*
 * Gives typed access to the three image views of the item_room_viewer_list layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind finds each child by ID and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class ItemRoomViewerListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so a root of another class
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivLevel;

  @NonNull
  public final CircleImageView ivPic;

  private ItemRoomViewerListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull CircleImageView ivLevel, @NonNull CircleImageView ivPic) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLevel = ivLevel;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomViewerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomViewerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view manually if asked; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_viewer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomViewerListBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId first. For example, if iv_pic is missing, ivBg and ivLevel are
    // found and the exception message ends in ivPic.
    missingId: {
      missingId = "ivBg";
      ImageView ivBg = (ImageView) rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivLevel";
      CircleImageView ivLevel = (CircleImageView) rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingId = "ivPic";
      CircleImageView ivPic = (CircleImageView) rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      // ivLevel and ivPic are both CircleImageView, so swapping them here would still compile but
      // bind each field to the wrong view.
      return new ItemRoomViewerListBinding((RelativeLayout) rootView, ivBg, ivLevel, ivPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
