/*
 * Gives typed access to the single image of the result-animator layout,
 * R.layout.pk_view_pk_result_animator, under a FrameLayout root. inflate hands the tree to bind,
 * which returns an instance only if that image is found.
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

public final class PkViewPkResultAnimatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPkResultAnimator;

  private PkViewPkResultAnimatorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPkResultAnimator) {
    this.rootView = rootView;
    this.ivPkResultAnimator = ivPkResultAnimator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkViewPkResultAnimatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkViewPkResultAnimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so parent only supplies layout params. addView attaches it
    // when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.pk_view_pk_result_animator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkViewPkResultAnimatorBinding bind(@NonNull View rootView) {
    String missingId;
    // With only one lookup, the labeled block still follows the shared pattern: a missing
    // iv_pk_result_animator throws with ivPkResultAnimator in the message.
    missingId: {
      missingId = "ivPkResultAnimator";
      ImageView ivPkResultAnimator = rootView.findViewById(R.id.iv_pk_result_animator);
      if (ivPkResultAnimator == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new PkViewPkResultAnimatorBinding((FrameLayout) rootView, ivPkResultAnimator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
