/*
 * Binds the view_live_push_float layout to its FrameLayout root and three views found by id:
 * flVideoContent, ivClose and llTouch. inflate builds the tree and passes its root to bind. bind
 * uses a labeled block so that any failed lookup records the field name and breaks to a single
 * throw.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewLivePushFloatBinding implements ViewBinding {

  /**
   * The root and flVideoContent are both FrameLayout. The root comes from a cast in bind, while
   * flVideoContent comes from findViewById, so they are one object only if the root itself carries
   * id fl_video_content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTouch;

  private ViewLivePushFloatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTouch) {
    this.rootView = rootView;
    this.flVideoContent = flVideoContent;
    this.ivClose = ivClose;
    this.llTouch = llTouch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePushFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePushFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Passing true for attachToParent with a null parent makes
    // the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.view_live_push_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePushFloatBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in the order flVideoContent, ivClose, llTouch, and the first null ends the
    // search. A tree lacking ivClose and llTouch reports ivClose.
    missingId: {
      FrameLayout flVideoContent = rootView.findViewById(R.id.fl_video_content);
      if (flVideoContent == null) {
        missingId = "flVideoContent";
        break missingId;
      }
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }
      LinearLayout llTouch = rootView.findViewById(R.id.ll_touch);
      if (llTouch == null) {
        missingId = "llTouch";
        break missingId;
      }
      // This line is reached only when all three lookups returned views. Any break skips it and
      // lands on the throw.
      return new ViewLivePushFloatBinding((FrameLayout) rootView, flVideoContent, ivClose, llTouch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
