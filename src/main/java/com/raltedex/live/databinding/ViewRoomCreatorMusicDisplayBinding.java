/*
 * Binds the music display layout, a LinearLayout root holding a play-control frame and icon, an
 * LrcView, two time labels and several text views, to typed final fields so callers reach each
 * child without their own lookups. Both inflate overloads end in bind, which looks up every child
 * by id in a fixed order and then either builds the binding or throws, naming the first view it
 * could not find. Because the constructor is private, an instance only comes from bind, with all
 * nine children already checked as non-null.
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
import com.raltedex.module_live.room.module_creator_music.view.lrc.LrcView;

public final class ViewRoomCreatorMusicDisplayBinding implements ViewBinding {
  /**
   * The layout's own top view, returned by getRoot; bind casts the given view to LinearLayout, so
   * a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayControl;

  @NonNull
  public final TextView tvChangeMusic;

  @NonNull
  public final TextView tvCloseMusic;

  @NonNull
  public final TextView tvMusicEffect;

  @NonNull
  public final TextView tvMusicInfo;

  @NonNull
  public final TextView tvTimeCurrent;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final LrcView viewLrc;

  @NonNull
  public final FrameLayout viewPlayControl;

  /**
   * Private so that bind is the only way in, and every argument has already passed its null check
   * there.
   */
  private ViewRoomCreatorMusicDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayControl, @NonNull TextView tvChangeMusic,
      @NonNull TextView tvCloseMusic, @NonNull TextView tvMusicEffect,
      @NonNull TextView tvMusicInfo, @NonNull TextView tvTimeCurrent,
      @NonNull TextView tvTimeTotal, @NonNull LrcView viewLrc,
      @NonNull FrameLayout viewPlayControl) {
    this.rootView = rootView;
    this.ivPlayControl = ivPlayControl;
    this.tvChangeMusic = tvChangeMusic;
    this.tvCloseMusic = tvCloseMusic;
    this.tvMusicEffect = tvMusicEffect;
    this.tvMusicInfo = tvMusicInfo;
    this.tvTimeCurrent = tvTimeCurrent;
    this.tvTimeTotal = tvTimeTotal;
    this.viewLrc = viewLrc;
    this.viewPlayControl = viewPlayControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCreatorMusicDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached;
    // the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCreatorMusicDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of parent;
    // parent is still used to build the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_room_creator_music_display, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCreatorMusicDisplayBinding bind(@NonNull View rootView) {
    // On a missing child, missingId holds the field name of the view that was not found.
    String missingId;
    // Each step stores the field name before its lookup, so a break leaves missingId naming the
    // first absent view, and views after it are never looked up; for example, if tv_close_music is
    // absent, the first two lookups succeed and the throw reads "Missing required view with ID:
    // tvCloseMusic".
    missingId: {
      missingId = "ivPlayControl";
      // findViewById searches rootView and its descendants; a view found under this id but of
      // another class fails the cast with ClassCastException, not the NullPointerException below.
      ImageView ivPlayControl = (ImageView) rootView.findViewById(R.id.iv_play_control);
      if (ivPlayControl == null) {
        break missingId;
      }

      missingId = "tvChangeMusic";
      TextView tvChangeMusic = (TextView) rootView.findViewById(R.id.tv_change_music);
      if (tvChangeMusic == null) {
        break missingId;
      }

      missingId = "tvCloseMusic";
      TextView tvCloseMusic = (TextView) rootView.findViewById(R.id.tv_close_music);
      if (tvCloseMusic == null) {
        break missingId;
      }

      missingId = "tvMusicEffect";
      TextView tvMusicEffect = (TextView) rootView.findViewById(R.id.tv_music_effect);
      if (tvMusicEffect == null) {
        break missingId;
      }

      missingId = "tvMusicInfo";
      TextView tvMusicInfo = (TextView) rootView.findViewById(R.id.tv_music_info);
      if (tvMusicInfo == null) {
        break missingId;
      }

      missingId = "tvTimeCurrent";
      TextView tvTimeCurrent = (TextView) rootView.findViewById(R.id.tv_time_current);
      if (tvTimeCurrent == null) {
        break missingId;
      }

      missingId = "tvTimeTotal";
      TextView tvTimeTotal = (TextView) rootView.findViewById(R.id.tv_time_total);
      if (tvTimeTotal == null) {
        break missingId;
      }

      missingId = "viewLrc";
      LrcView viewLrc = (LrcView) rootView.findViewById(R.id.view_lrc);
      if (viewLrc == null) {
        break missingId;
      }

      missingId = "viewPlayControl";
      FrameLayout viewPlayControl = (FrameLayout) rootView.findViewById(R.id.view_play_control);
      if (viewPlayControl == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ViewRoomCreatorMusicDisplayBinding((LinearLayout) rootView, ivPlayControl,
          tvChangeMusic, tvCloseMusic, tvMusicEffect, tvMusicInfo, tvTimeCurrent, tvTimeTotal,
          viewLrc, viewPlayControl);
    }
    // Reached only through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
