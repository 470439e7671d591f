/*
 * Gives typed access to the view_room_big_animator_plane2 layout. A FrameLayout root, a
 * FrameLayout and a LinearLayout container, five ImageViews and a TextView are kept as final
 * fields. inflate builds the layout and hands the root to bind. bind resolves the eight child
 * views by id and only then calls the private constructor, so no field of a returned binding is
 * null. Each inflate call yields a new view tree with its own binding.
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

public final class ViewRoomBigAnimatorPlane2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed FrameLayout because bind casts the passed view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCloud;

  @NonNull
  public final ImageView ivCloud1;

  @NonNull
  public final ImageView ivCloud2;

  @NonNull
  public final ImageView ivCloud3;

  @NonNull
  public final ImageView ivCloud4;

  @NonNull
  public final ImageView ivPlane;

  /**
   * Typed LinearLayout, so the view with id ll_plane must be a LinearLayout. findViewById's
   * generic result is cast on assignment, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llPlane;

  @NonNull
  public final TextView tvGiftDesc;

  private ViewRoomBigAnimatorPlane2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCloud, @NonNull ImageView ivCloud1, @NonNull ImageView ivCloud2,
      @NonNull ImageView ivCloud3, @NonNull ImageView ivCloud4, @NonNull ImageView ivPlane,
      @NonNull LinearLayout llPlane, @NonNull TextView tvGiftDesc) {
    this.rootView = rootView;
    this.flCloud = flCloud;
    this.ivCloud1 = ivCloud1;
    this.ivCloud2 = ivCloud2;
    this.ivCloud3 = ivCloud3;
    this.ivCloud4 = ivCloud4;
    this.ivPlane = ivPlane;
    this.llPlane = llPlane;
    this.tvGiftDesc = tvGiftDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomBigAnimatorPlane2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomBigAnimatorPlane2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value while still
    // taking layout params from parent. addView then attaches it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_room_big_animator_plane2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomBigAnimatorPlane2Binding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // findViewById searches rootView and all its descendants, so nesting depth does not matter.
    // The first absent id ends the block. For example, with iv_plane missing, flCloud and the four
    // clouds pass and missingId is "ivPlane". The lookups for ll_plane and tv_gift_desc never run.
    missingId: {
      id = R.id.fl_cloud;
      missingId = "flCloud";
      FrameLayout flCloud = rootView.findViewById(id);
      if (flCloud == null) {
        break missingId;
      }

      id = R.id.iv_cloud1;
      missingId = "ivCloud1";
      ImageView ivCloud1 = rootView.findViewById(id);
      if (ivCloud1 == null) {
        break missingId;
      }

      id = R.id.iv_cloud2;
      missingId = "ivCloud2";
      ImageView ivCloud2 = rootView.findViewById(id);
      if (ivCloud2 == null) {
        break missingId;
      }

      id = R.id.iv_cloud3;
      missingId = "ivCloud3";
      ImageView ivCloud3 = rootView.findViewById(id);
      if (ivCloud3 == null) {
        break missingId;
      }

      id = R.id.iv_cloud4;
      missingId = "ivCloud4";
      ImageView ivCloud4 = rootView.findViewById(id);
      if (ivCloud4 == null) {
        break missingId;
      }

      id = R.id.iv_plane;
      missingId = "ivPlane";
      ImageView ivPlane = rootView.findViewById(id);
      if (ivPlane == null) {
        break missingId;
      }

      id = R.id.ll_plane;
      missingId = "llPlane";
      LinearLayout llPlane = rootView.findViewById(id);
      if (llPlane == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      missingId = "tvGiftDesc";
      TextView tvGiftDesc = rootView.findViewById(id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A rootView that is not a FrameLayout fails
      // the cast here.
      return new ViewRoomBigAnimatorPlane2Binding((FrameLayout) rootView, flCloud, ivCloud1,
          ivCloud2, ivCloud3, ivCloud4, ivPlane, llPlane, tvGiftDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
