/*
 * Binds the room_view_award_gift layout, rooted in a RelativeLayout, to a frame container, a
 * circular head image, a level image and two text views. The public entry points inflate the
 * layout, attach it only on request, and pass it to bind. bind checks each required child by ID
 * before calling the private constructor. A failed lookup throws before any binding is made, so no
 * partly filled binding is returned.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class RoomViewAwardGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Declared as CircleImageView, so the view under iv_head_image must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  private RoomViewAwardGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull CircleImageView ivHeadImage,
      @NonNull ImageView ivLevel, @NonNull TextView tvContent, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivHeadImage = ivHeadImage;
    this.ivLevel = ivLevel;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewAwardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewAwardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches here, so it returns the inflated root rather than the
    // parent, and that root is what bind receives; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.room_view_award_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewAwardGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      // Children are checked in this order, so when both fl_content and tv_nick_name are missing
      // the message names flContent.
      FrameLayout flContent = rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        missingId = "flContent";
        break missingId;
      }
      CircleImageView ivHeadImage = rootView.findViewById(R.id.iv_head_image);
      if (ivHeadImage == null) {
        missingId = "ivHeadImage";
        break missingId;
      }
      ImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        missingId = "ivLevel";
        break missingId;
      }
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }
      TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        missingId = "tvNickName";
        break missingId;
      }
      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new RoomViewAwardGiftBinding((RelativeLayout) rootView, flContent, ivHeadImage, ivLevel,
          tvContent, tvNickName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
