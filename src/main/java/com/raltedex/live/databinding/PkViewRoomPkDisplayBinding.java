/*
 * Gives typed access to the room display layout R.layout.pk_view_room_pk_display: three
 * FrameLayout containers, a stop image, a RelativeLayout and six custom views, all under a
 * LinearLayout root. Either inflate overload builds the tree and passes it to bind. bind resolves
 * all eleven children in a fixed order and returns an instance only if every one exists. The
 * fields are final and set once in the private constructor, so a binding refers to the same views
 * for its whole lifetime.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_live_pk.appview.PKOtherInfoView;
import com.raltedex.module_live_pk.appview.PKProgressView;
import com.raltedex.module_live_pk.appview.PKResultAnimatorView;
import com.raltedex.module_live_pk.appview.PKResultTagView;
import com.raltedex.module_live_pk.appview.PKTagView;
import com.raltedex.module_live_pk.appview.PKVSView;

/**
 * Binding for pk_view_room_pk_display. Besides plain containers, it holds six custom views from
 * com.raltedex.module_live_pk.appview. These are constructed when the layout is inflated, before bind
 * runs.
 */
public final class PkViewRoomPkDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainerPkMy;

  @NonNull
  public final FrameLayout flContainerPkOther;

  @NonNull
  public final FrameLayout flContainerPkViewer;

  @NonNull
  public final ImageView ivStopPk;

  @NonNull
  public final RelativeLayout rlPkVideo;

  /**
   * These fields are declared with the custom view types, so findViewById's generic result is cast
   * to them on assignment. A view with a matching id but a different class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final PKOtherInfoView viewPkOtherInfo;

  @NonNull
  public final PKProgressView viewPkProgress;

  @NonNull
  public final PKResultAnimatorView viewPkResultAnimator;

  @NonNull
  public final PKResultTagView viewPkResultTag;

  @NonNull
  public final PKTagView viewPkTag;

  @NonNull
  public final PKVSView viewPkVs;

  /**
   * The constructor is private, so instances come only from bind, which passes every view
   * non-null.
   */
  private PkViewRoomPkDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainerPkMy, @NonNull FrameLayout flContainerPkOther,
      @NonNull FrameLayout flContainerPkViewer, @NonNull ImageView ivStopPk,
      @NonNull RelativeLayout rlPkVideo, @NonNull PKOtherInfoView viewPkOtherInfo,
      @NonNull PKProgressView viewPkProgress,
      @NonNull PKResultAnimatorView viewPkResultAnimator, @NonNull PKResultTagView viewPkResultTag,
      @NonNull PKTagView viewPkTag, @NonNull PKVSView viewPkVs) {
    this.rootView = rootView;
    this.flContainerPkMy = flContainerPkMy;
    this.flContainerPkOther = flContainerPkOther;
    this.flContainerPkViewer = flContainerPkViewer;
    this.ivStopPk = ivStopPk;
    this.rlPkVideo = rlPkVideo;
    this.viewPkOtherInfo = viewPkOtherInfo;
    this.viewPkProgress = viewPkProgress;
    this.viewPkResultAnimator = viewPkResultAnimator;
    this.viewPkResultTag = viewPkResultTag;
    this.viewPkTag = viewPkTag;
    this.viewPkVs = viewPkVs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This root is the view to add to a hierarchy when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static PkViewRoomPkDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkViewRoomPkDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The custom view constructors run inside this call, so a failure in one surfaces here rather
    // than in bind. parent, if given, only supplies layout params, because attaching is done by
    // the addView below.
    View root = inflater.inflate(R.layout.pk_view_room_pk_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkViewRoomPkDisplayBinding bind(@NonNull View rootView) {
    String missingId;
    // The eleven lookups share one throw, and missingId is overwritten with each field name before
    // its lookup. If rl_pk_video is the first absent id, the message reads "Missing required view
    // with ID: rlPkVideo" and the six custom views after it are never searched.
    missingId: {
      missingId = "flContainerPkMy";
      FrameLayout flContainerPkMy = rootView.findViewById(R.id.fl_container_pk_my);
      if (flContainerPkMy == null) {
        break missingId;
      }

      missingId = "flContainerPkOther";
      FrameLayout flContainerPkOther = rootView.findViewById(R.id.fl_container_pk_other);
      if (flContainerPkOther == null) {
        break missingId;
      }

      missingId = "flContainerPkViewer";
      FrameLayout flContainerPkViewer = rootView.findViewById(R.id.fl_container_pk_viewer);
      if (flContainerPkViewer == null) {
        break missingId;
      }

      missingId = "ivStopPk";
      ImageView ivStopPk = rootView.findViewById(R.id.iv_stop_pk);
      if (ivStopPk == null) {
        break missingId;
      }

      missingId = "rlPkVideo";
      RelativeLayout rlPkVideo = rootView.findViewById(R.id.rl_pk_video);
      if (rlPkVideo == null) {
        break missingId;
      }

      missingId = "viewPkOtherInfo";
      PKOtherInfoView viewPkOtherInfo = rootView.findViewById(R.id.view_pk_other_info);
      if (viewPkOtherInfo == null) {
        break missingId;
      }

      missingId = "viewPkProgress";
      PKProgressView viewPkProgress = rootView.findViewById(R.id.view_pk_progress);
      if (viewPkProgress == null) {
        break missingId;
      }

      missingId = "viewPkResultAnimator";
      PKResultAnimatorView viewPkResultAnimator = rootView.findViewById(R.id.view_pk_result_animator);
      if (viewPkResultAnimator == null) {
        break missingId;
      }

      missingId = "viewPkResultTag";
      PKResultTagView viewPkResultTag = rootView.findViewById(R.id.view_pk_result_tag);
      if (viewPkResultTag == null) {
        break missingId;
      }

      missingId = "viewPkTag";
      PKTagView viewPkTag = rootView.findViewById(R.id.view_pk_tag);
      if (viewPkTag == null) {
        break missingId;
      }

      missingId = "viewPkVs";
      PKVSView viewPkVs = rootView.findViewById(R.id.view_pk_vs);
      if (viewPkVs == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter list. The root must itself be a
      // LinearLayout for the cast.
      return new PkViewRoomPkDisplayBinding((LinearLayout) rootView, flContainerPkMy,
          flContainerPkOther, flContainerPkViewer, ivStopPk, rlPkVideo, viewPkOtherInfo,
          viewPkProgress, viewPkResultAnimator, viewPkResultTag, viewPkTag, viewPkVs);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
