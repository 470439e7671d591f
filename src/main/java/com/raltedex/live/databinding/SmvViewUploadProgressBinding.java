/*
 * Gives typed access to the views of the smv_view_upload_progress layout: a CardView, a
 * FrameLayout, a cover ImageView, an FCircularProgressBar and a progress TextView. The inflate
 * overloads funnel into bind, which checks the five IDs in declaration order. bind either builds
 * the binding or throws a NullPointerException naming the first field it could not find. Fields
 * are final and public, so callers reach the progress views directly through them.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.circularpgb.FCircularProgressBar;

public final class SmvViewUploadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FCircularProgressBar pgbProgress;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, with bind as the only caller, so every field is non-null once an instance exists.
   */
  private SmvViewUploadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvVideo, @NonNull FrameLayout flVideo, @NonNull ImageView ivCover,
      @NonNull FCircularProgressBar pgbProgress, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.flVideo = flVideo;
    this.ivCover = ivCover;
    this.pgbProgress = pgbProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root lacks parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is a separate addView so the binding wraps the
    // inflated root, not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.smv_view_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewUploadProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "cvVideo";
      CardView cvVideo = rootView.findViewById(R.id.cv_video);
      if (cvVideo == null) {
        break missingId;
      }

      missingId = "flVideo";
      FrameLayout flVideo = rootView.findViewById(R.id.fl_video);
      if (flVideo == null) {
        break missingId;
      }

      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "pgbProgress";
      FCircularProgressBar pgbProgress = rootView.findViewById(R.id.pgb_progress);
      if (pgbProgress == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type fails with ClassCastException.
      return new SmvViewUploadProgressBinding((RelativeLayout) rootView, cvVideo, flVideo, ivCover,
          pgbProgress, tvProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
