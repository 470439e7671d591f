/*
 * Binds the act_live_user_photo layout, a LinearLayout root with two ImageViews and two TextViews,
 * so callers use fields instead of repeated findViewById calls. Both inflate overloads funnel into
 * bind, which looks up each child once. bind is the only path to the private constructor, so the
 * fields are never null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActLiveUserPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Uses the same R.id.iv_head_img ID as the head image layout, but here it is found and stored as
   * a plain ImageView.
   */
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvPhotoAblum;

  @NonNull
  public final TextView tvTabePhoto;

  /**
   * The two ImageViews share a type, and so do the two TextViews. Swapping ivBack and ivHeadImg,
   * or the two TextViews, in the call from bind would still compile but bind fields to the wrong
   * views, so argument order must match the lookups.
   */
  private ActLiveUserPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeadImg, @NonNull TextView tvPhotoAblum,
      @NonNull TextView tvTabePhoto) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeadImg = ivHeadImg;
    this.tvPhotoAblum = tvPhotoAblum;
    this.tvTabePhoto = tvTabePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_user_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveUserPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name; a missing view breaks out to report that name.
    String missingId;
    // Example: if only tv_tabe_photo is absent, the three earlier lookups succeed, missingId ends
    // as tvTabePhoto and the thrown message names it.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivHeadImg";
      ImageView ivHeadImg = rootView.findViewById(R.id.iv_head_img);
      if (ivHeadImg == null) {
        break missingId;
      }

      missingId = "tvPhotoAblum";
      TextView tvPhotoAblum = rootView.findViewById(R.id.tv_photo_ablum);
      if (tvPhotoAblum == null) {
        break missingId;
      }

      missingId = "tvTabePhoto";
      TextView tvTabePhoto = rootView.findViewById(R.id.tv_tabe_photo);
      if (tvTabePhoto == null) {
        break missingId;
      }

      return new ActLiveUserPhotoBinding((LinearLayout) rootView, ivBack, ivHeadImg, tvPhotoAblum,
          tvTabePhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
