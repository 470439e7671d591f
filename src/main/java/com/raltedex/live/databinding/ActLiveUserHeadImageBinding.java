/*
 * Holds the root FrameLayout of the act_live_user_head_image layout and three of its child views,
 * each looked up once so callers reach them as fields. Both inflate overloads end in bind, which
 * is the only caller of the private constructor, so an instance exists only when every child was
 * found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FAutoHeightImageView;

public final class ActLiveUserHeadImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FAutoHeightImageView ivHeadImg;

  @NonNull
  public final ImageView ivLeave;

  @NonNull
  public final TextView tvSave;

  private ActLiveUserHeadImageBinding(@NonNull FrameLayout rootView,
      @NonNull FAutoHeightImageView ivHeadImg, @NonNull ImageView ivLeave, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.ivLeave = ivLeave;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveUserHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params here, and attaching is a separate addView
   * call, so passing true needs a non-null parent.
   */
  @NonNull
  public static ActLiveUserHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_user_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. With both iv_leave and tv_save absent, the message names ivLeave,
   * which is the field name and not the XML ID.
   */
  @NonNull
  public static ActLiveUserHeadImageBinding bind(@NonNull View rootView) {
    // Each lookup records its field name; a missing view breaks out to report that name.
    String missingId;
    missingId: {
      missingId = "ivHeadImg";
      FAutoHeightImageView ivHeadImg = rootView.findViewById(R.id.iv_head_img);
      if (ivHeadImg == null) {
        break missingId;
      }

      missingId = "ivLeave";
      ImageView ivLeave = rootView.findViewById(R.id.iv_leave);
      if (ivLeave == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even after all
      // three children were found.
      return new ActLiveUserHeadImageBinding((FrameLayout) rootView, ivHeadImg, ivLeave, tvSave);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
