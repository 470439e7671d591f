/*
 * Gives typed access to the result-tag layout: two images for the left and right sides under a
 * FrameLayout root, from R.layout.pk_view_pk_result_tag. inflate hands the new tree to bind, which
 * needs both images to be present.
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

public final class PkViewPkResultTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPkResultLeft;

  @NonNull
  public final ImageView ivPkResultRight;

  private PkViewPkResultTagBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPkResultLeft, @NonNull ImageView ivPkResultRight) {
    this.rootView = rootView;
    this.ivPkResultLeft = ivPkResultLeft;
    this.ivPkResultRight = ivPkResultRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkViewPkResultTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkViewPkResultTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below does any attaching and fails with
    // NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.pk_view_pk_result_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkViewPkResultTagBinding bind(@NonNull View rootView) {
    String missingId;
    // Left is checked before right, so if both are absent the message names only ivPkResultLeft.
    missingId: {
      missingId = "ivPkResultLeft";
      ImageView ivPkResultLeft = rootView.findViewById(R.id.iv_pk_result_left);
      if (ivPkResultLeft == null) {
        break missingId;
      }

      missingId = "ivPkResultRight";
      ImageView ivPkResultRight = rootView.findViewById(R.id.iv_pk_result_right);
      if (ivPkResultRight == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; the root must be a FrameLayout for this cast.
      return new PkViewPkResultTagBinding((FrameLayout) rootView, ivPkResultLeft, ivPkResultRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
