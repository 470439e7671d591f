/*
 * Inflates the room music effects layout and holds typed references to eight of its child views:
 * two FSeekLayouts, the ImageViews used as their thumbs, two progress TextViews and two
 * FrameLayouts. Both inflate overloads end in bind, which looks up each view by ID in a fixed
 * order. It either builds a binding whose fields never change or throws naming the first view it
 * could not find.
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
import com.sd.lib.progress.seek.FSeekLayout;

public final class ViewRoomMusicEffectsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is typed
   * LinearLayout because bind casts the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSeekThumbMic;

  @NonNull
  public final ImageView ivSeekThumbMusic;

  @NonNull
  public final TextView tvProgressMic;

  @NonNull
  public final TextView tvProgressMusic;

  @NonNull
  public final FrameLayout viewClose;

  @NonNull
  public final FrameLayout viewReset;

  @NonNull
  public final FSeekLayout viewSeekMic;

  @NonNull
  public final FSeekLayout viewSeekMusic;

  private ViewRoomMusicEffectsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSeekThumbMic, @NonNull ImageView ivSeekThumbMusic,
      @NonNull TextView tvProgressMic, @NonNull TextView tvProgressMusic,
      @NonNull FrameLayout viewClose, @NonNull FrameLayout viewReset,
      @NonNull FSeekLayout viewSeekMic, @NonNull FSeekLayout viewSeekMusic) {
    this.rootView = rootView;
    this.ivSeekThumbMic = ivSeekThumbMic;
    this.ivSeekThumbMusic = ivSeekThumbMusic;
    this.tvProgressMic = tvProgressMic;
    this.tvProgressMusic = tvProgressMusic;
    this.viewClose = viewClose;
    this.viewReset = viewReset;
    this.viewSeekMic = viewSeekMic;
    this.viewSeekMusic = viewSeekMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomMusicEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomMusicEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view by hand makes the returned root this layout's
    // own top view rather than the parent, while a given parent still supplies its layout params;
    // attachToParent true needs a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.view_room_music_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its field name before calling findViewById, so a break leaves missingId
   * naming the absent view. For example, if R.id.tv_progress_mic is not found, the first two
   * lookups have already succeeded, missingId is "tvProgressMic", and the throw after the block
   * reports that name.
   */
  @NonNull
  public static ViewRoomMusicEffectsBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "ivSeekThumbMic";
      ImageView ivSeekThumbMic = rootView.findViewById(R.id.iv_seek_thumb_mic);
      if (ivSeekThumbMic == null) {
        break missingId;
      }

      missingId = "ivSeekThumbMusic";
      ImageView ivSeekThumbMusic = rootView.findViewById(R.id.iv_seek_thumb_music);
      if (ivSeekThumbMusic == null) {
        break missingId;
      }

      missingId = "tvProgressMic";
      TextView tvProgressMic = rootView.findViewById(R.id.tv_progress_mic);
      if (tvProgressMic == null) {
        break missingId;
      }

      missingId = "tvProgressMusic";
      TextView tvProgressMusic = rootView.findViewById(R.id.tv_progress_music);
      if (tvProgressMusic == null) {
        break missingId;
      }

      missingId = "viewClose";
      FrameLayout viewClose = rootView.findViewById(R.id.view_close);
      if (viewClose == null) {
        break missingId;
      }

      missingId = "viewReset";
      FrameLayout viewReset = rootView.findViewById(R.id.view_reset);
      if (viewReset == null) {
        break missingId;
      }

      missingId = "viewSeekMic";
      FSeekLayout viewSeekMic = rootView.findViewById(R.id.view_seek_mic);
      if (viewSeekMic == null) {
        break missingId;
      }

      missingId = "viewSeekMusic";
      FSeekLayout viewSeekMusic = rootView.findViewById(R.id.view_seek_music);
      if (viewSeekMusic == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires rootView to be this
      // layout's LinearLayout root.
      return new ViewRoomMusicEffectsBinding((LinearLayout) rootView, ivSeekThumbMic,
          ivSeekThumbMusic, tvProgressMic, tvProgressMusic, viewClose, viewReset, viewSeekMic,
          viewSeekMusic);
    }
    // Only a break reaches here, since the success path returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
