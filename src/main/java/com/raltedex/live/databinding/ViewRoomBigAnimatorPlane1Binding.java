/*
 * Gives typed access to the view_room_big_animator_plane1 layout. Its LinearLayout root and six
 * child views (a FrameLayout, four ImageViews and a TextView) are held as final fields. Both
 * inflate overloads load the layout and pass its root to bind. bind is the only caller of the
 * private constructor, so every field of a returned binding is non-null. Each inflate call builds
 * a fresh view tree with its own binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomBigAnimatorPlane1Binding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAnimator;

  @NonNull
  public final ImageView ivScrew1;

  @NonNull
  public final ImageView ivScrew2;

  @NonNull
  public final ImageView ivScrew3;

  @NonNull
  public final ImageView ivScrew4;

  @NonNull
  public final TextView tvGiftDesc;

  private ViewRoomBigAnimatorPlane1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAnimator, @NonNull ImageView ivScrew1, @NonNull ImageView ivScrew2,
      @NonNull ImageView ivScrew3, @NonNull ImageView ivScrew4, @NonNull TextView tvGiftDesc) {
    this.rootView = rootView;
    this.flAnimator = flAnimator;
    this.ivScrew1 = ivScrew1;
    this.ivScrew2 = ivScrew2;
    this.ivScrew3 = ivScrew3;
    this.ivScrew4 = ivScrew4;
    this.tvGiftDesc = tvGiftDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomBigAnimatorPlane1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no container layout params for the root and attaches
    // nothing, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomBigAnimatorPlane1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root gets layout params from it, but attachment is always deferred.
    // With true, the inflater would return parent rather than the layout root, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_room_big_animator_plane1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomBigAnimatorPlane1Binding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // Lookups run in field order and stop at the first miss. For example, if iv_screw3 is absent,
    // the earlier three are found and missingId stays "ivScrew3". The break then skips the return,
    // and the exception reads "Missing required view with ID: ivScrew3".
    missingId: {
      id = R.id.fl_animator;
      missingId = "flAnimator";
      FrameLayout flAnimator = rootView.findViewById(id);
      if (flAnimator == null) {
        break missingId;
      }

      id = R.id.iv_screw1;
      missingId = "ivScrew1";
      ImageView ivScrew1 = rootView.findViewById(id);
      if (ivScrew1 == null) {
        break missingId;
      }

      id = R.id.iv_screw2;
      missingId = "ivScrew2";
      ImageView ivScrew2 = rootView.findViewById(id);
      if (ivScrew2 == null) {
        break missingId;
      }

      id = R.id.iv_screw3;
      missingId = "ivScrew3";
      ImageView ivScrew3 = rootView.findViewById(id);
      if (ivScrew3 == null) {
        break missingId;
      }

      id = R.id.iv_screw4;
      missingId = "ivScrew4";
      ImageView ivScrew4 = rootView.findViewById(id);
      if (ivScrew4 == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      missingId = "tvGiftDesc";
      TextView tvGiftDesc = rootView.findViewById(id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. A rootView that is not a LinearLayout
      // throws ClassCastException here.
      return new ViewRoomBigAnimatorPlane1Binding((LinearLayout) rootView, flAnimator, ivScrew1,
          ivScrew2, ivScrew3, ivScrew4, tvGiftDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
