/*
 * Holds typed references to the views of the smv_view_side_bar layout so callers need not look
 * them up again. Both inflate overloads create that layout without attaching it, optionally add it
 * to the parent, and pass the root to bind. bind resolves the fourteen child views by ID in
 * declaration order. An instance is built only when every lookup succeeds; the first view not
 * found stops the search with a NullPointerException naming its field. All fields are final and
 * set once in the private constructor.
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
import com.raltedex.module_small_video.appview.SMVSideBarAudioView;
import com.sd.libcore.view.CircleImageView;

public final class SmvViewSideBarBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SMVSideBarAudioView smvAudioView;

  @NonNull
  public final ImageView smvIvComment;

  @NonNull
  public final ImageView smvIvLike;

  @NonNull
  public final ImageView smvIvLiveState;

  @NonNull
  public final ImageView smvIvShare;

  @NonNull
  public final CircleImageView smvIvUserIcon;

  @NonNull
  public final LinearLayout smvLlComment;

  @NonNull
  public final LinearLayout smvLlLike;

  @NonNull
  public final LinearLayout smvLlPlayWatch;

  @NonNull
  public final LinearLayout smvLlShare;

  @NonNull
  public final TextView smvTvComment;

  /**
   * Typed and looked up as an ImageView, unlike smvTvComment, smvTvLike and smvTvShare, which are
   * TextViews.
   */
  @NonNull
  public final ImageView smvTvFocus;

  @NonNull
  public final TextView smvTvLike;

  @NonNull
  public final TextView smvTvShare;

  /**
   * Private so that bind is the only way to create an instance; it stores each reference without
   * further checks and relies on bind's null tests.
   */
  private SmvViewSideBarBinding(@NonNull LinearLayout rootView,
      @NonNull SMVSideBarAudioView smvAudioView, @NonNull ImageView smvIvComment,
      @NonNull ImageView smvIvLike, @NonNull ImageView smvIvLiveState,
      @NonNull ImageView smvIvShare, @NonNull CircleImageView smvIvUserIcon,
      @NonNull LinearLayout smvLlComment, @NonNull LinearLayout smvLlLike,
      @NonNull LinearLayout smvLlPlayWatch, @NonNull LinearLayout smvLlShare,
      @NonNull TextView smvTvComment, @NonNull ImageView smvTvFocus, @NonNull TextView smvTvLike,
      @NonNull TextView smvTvShare) {
    this.rootView = rootView;
    this.smvAudioView = smvAudioView;
    this.smvIvComment = smvIvComment;
    this.smvIvLike = smvIvLike;
    this.smvIvLiveState = smvIvLiveState;
    this.smvIvShare = smvIvShare;
    this.smvIvUserIcon = smvIvUserIcon;
    this.smvLlComment = smvLlComment;
    this.smvLlLike = smvLlLike;
    this.smvLlPlayWatch = smvLlPlayWatch;
    this.smvLlShare = smvLlShare;
    this.smvTvComment = smvTvComment;
    this.smvTvFocus = smvTvFocus;
    this.smvTvLike = smvTvLike;
    this.smvTvShare = smvTvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewSideBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewSideBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // while a given parent still supplies layout params. Attaching is done by the separate addView
    // below.
    View root = inflater.inflate(R.layout.smv_view_side_bar, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewSideBarBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "smvAudioView";
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth in the layout.
      SMVSideBarAudioView smvAudioView = rootView.findViewById(R.id.smv_audio_view);
      if (smvAudioView == null) {
        break missingId;
      }

      missingId = "smvIvComment";
      ImageView smvIvComment = rootView.findViewById(R.id.smv_iv_comment);
      if (smvIvComment == null) {
        break missingId;
      }

      missingId = "smvIvLike";
      ImageView smvIvLike = rootView.findViewById(R.id.smv_iv_like);
      if (smvIvLike == null) {
        break missingId;
      }

      missingId = "smvIvLiveState";
      ImageView smvIvLiveState = rootView.findViewById(R.id.smv_iv_live_state);
      if (smvIvLiveState == null) {
        break missingId;
      }

      missingId = "smvIvShare";
      ImageView smvIvShare = rootView.findViewById(R.id.smv_iv_share);
      if (smvIvShare == null) {
        break missingId;
      }

      missingId = "smvIvUserIcon";
      CircleImageView smvIvUserIcon = rootView.findViewById(R.id.smv_iv_user_icon);
      if (smvIvUserIcon == null) {
        break missingId;
      }

      missingId = "smvLlComment";
      LinearLayout smvLlComment = rootView.findViewById(R.id.smv_ll_comment);
      if (smvLlComment == null) {
        break missingId;
      }

      missingId = "smvLlLike";
      LinearLayout smvLlLike = rootView.findViewById(R.id.smv_ll_like);
      if (smvLlLike == null) {
        break missingId;
      }

      missingId = "smvLlPlayWatch";
      LinearLayout smvLlPlayWatch = rootView.findViewById(R.id.smv_ll_play_watch);
      if (smvLlPlayWatch == null) {
        break missingId;
      }

      missingId = "smvLlShare";
      LinearLayout smvLlShare = rootView.findViewById(R.id.smv_ll_share);
      if (smvLlShare == null) {
        break missingId;
      }

      missingId = "smvTvComment";
      TextView smvTvComment = rootView.findViewById(R.id.smv_tv_comment);
      if (smvTvComment == null) {
        break missingId;
      }

      missingId = "smvTvFocus";
      ImageView smvTvFocus = rootView.findViewById(R.id.smv_tv_focus);
      if (smvTvFocus == null) {
        break missingId;
      }

      missingId = "smvTvLike";
      TextView smvTvLike = rootView.findViewById(R.id.smv_tv_like);
      if (smvTvLike == null) {
        break missingId;
      }

      missingId = "smvTvShare";
      TextView smvTvShare = rootView.findViewById(R.id.smv_tv_share);
      if (smvTvShare == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even after all fourteen lookups succeed.
      return new SmvViewSideBarBinding((LinearLayout) rootView, smvAudioView, smvIvComment,
          smvIvLike, smvIvLiveState, smvIvShare, smvIvUserIcon, smvLlComment, smvLlLike,
          smvLlPlayWatch, smvLlShare, smvTvComment, smvTvFocus, smvTvLike, smvTvShare);
    }
    // Reached only by a break, so missingId holds the first field whose lookup returned null. For
    // example, if smv_iv_like is absent, the message ends with smvIvLike and the eleven lookups
    // after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
