/*
 * Maps the view_room_viewer_result_display layout, whose root is a FrameLayout, onto eight typed
 * children: a blur image view, a circular image view, a nested LinearLayout and five TextViews.
 * inflate produces the tree and hands it to bind. bind looks the children up in field order and
 * builds the object through the private constructor only if all of them are present, so its fields
 * are non-null. A missing id ends binding with a NullPointerException that names the first absent
 * field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.blur.view.FBlurImageView;
import com.sd.libcore.view.CircleImageView;

public final class ViewRoomViewerResultDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as FBlurImageView, so the view under iv_bg must be that type or a subclass; otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FBlurImageView ivBg;

  @NonNull
  public final CircleImageView ivHeadImage;

  /**
   * A child LinearLayout found by id, separate from rootView, which is the FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWatchNumber;

  private ViewRoomViewerResultDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull FBlurImageView ivBg, @NonNull CircleImageView ivHeadImage,
      @NonNull LinearLayout llRoot, @NonNull TextView tvBackHome, @NonNull TextView tvFollow,
      @NonNull TextView tvNickName, @NonNull TextView tvShare, @NonNull TextView tvWatchNumber) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHeadImage = ivHeadImage;
    this.llRoot = llRoot;
    this.tvBackHome = tvBackHome;
    this.tvFollow = tvFollow;
    this.tvNickName = tvNickName;
    this.tvShare = tvShare;
    this.tvWatchNumber = tvWatchNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomViewerResultDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomViewerResultDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without attaching; the
    // attach, when requested, happens next.
    View root = inflater.inflate(R.layout.view_room_viewer_result_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomViewerResultDisplayBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // The name is set before each lookup so that a break carries the field that failed; the
    // lookups run in order and stop at the first null.
    missingId: {
      missingId = "ivBg";
      FBlurImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivHeadImage";
      CircleImageView ivHeadImage = rootView.findViewById(R.id.iv_head_image);
      if (ivHeadImage == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "tvBackHome";
      TextView tvBackHome = rootView.findViewById(R.id.tv_back_home);
      if (tvBackHome == null) {
        break missingId;
      }

      missingId = "tvFollow";
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      missingId = "tvNickName";
      TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      missingId = "tvShare";
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      missingId = "tvWatchNumber";
      TextView tvWatchNumber = rootView.findViewById(R.id.tv_watch_number);
      if (tvWatchNumber == null) {
        break missingId;
      }

      // All eight lookups succeeded; the FrameLayout cast checks the root's own type, which
      // findViewById never tested.
      return new ViewRoomViewerResultDisplayBinding((FrameLayout) rootView, ivBg, ivHeadImage,
          llRoot, tvBackHome, tvFollow, tvNickName, tvShare, tvWatchNumber);
    }
    // Example: if only tv_share is absent, six lookups pass and the message ends in tvShare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
