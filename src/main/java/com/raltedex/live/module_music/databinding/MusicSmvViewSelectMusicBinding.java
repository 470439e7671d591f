/*
 * Wraps the inflated select-music layout, keeping its root LinearLayout and six required child
 * views as final fields so callers reach them without repeated lookups. Both inflate overloads
 * inflate the layout unattached and then hand the root to bind. bind looks up each child by id in
 * a fixed order and either builds the binding or throws, naming the first child it could not find.
 * The layout's root must itself be a LinearLayout, since bind casts it.
 */
package com.raltedex.live.module_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module_music.R;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FViewPager;

public final class MusicSmvViewSelectMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llPlayingMusic;

  @NonNull
  public final TextView tvCancelUseMusic;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final PagerIndicator viewPagerIndicator;

  @NonNull
  public final FViewPager vpgContent;

  private MusicSmvViewSelectMusicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llPlayingMusic,
      @NonNull TextView tvCancelUseMusic, @NonNull TextView tvMusicName,
      @NonNull PagerIndicator viewPagerIndicator, @NonNull FViewPager vpgContent) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llPlayingMusic = llPlayingMusic;
    this.tvCancelUseMusic = tvCancelUseMusic;
    this.tvMusicName = tvMusicName;
    this.viewPagerIndicator = viewPagerIndicator;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSmvViewSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root params are not resolved against any container, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicSmvViewSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, which is what bind expects. Attaching is then done by hand, and only when requested.
    View root = inflater.inflate(R.layout.music_smv_view_select_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicSmvViewSelectMusicBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // Each failed lookup breaks out of the labeled block to the single throw below, with missingId
    // already holding the name just tried. For example, if ll_close and ll_playing_music are found
    // but tv_cancel_use_music is not, the message ends with tvCancelUseMusic. Reaching the return
    // means all six were found.
    missingId: {
      missingId = "llClose";
      LinearLayout llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      missingId = "llPlayingMusic";
      LinearLayout llPlayingMusic = rootView.findViewById(R.id.ll_playing_music);
      if (llPlayingMusic == null) {
        break missingId;
      }

      missingId = "tvCancelUseMusic";
      TextView tvCancelUseMusic = rootView.findViewById(R.id.tv_cancel_use_music);
      if (tvCancelUseMusic == null) {
        break missingId;
      }

      missingId = "tvMusicName";
      TextView tvMusicName = rootView.findViewById(R.id.tv_music_name);
      if (tvMusicName == null) {
        break missingId;
      }

      missingId = "viewPagerIndicator";
      PagerIndicator viewPagerIndicator = rootView.findViewById(R.id.view_pager_indicator);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      missingId = "vpgContent";
      FViewPager vpgContent = rootView.findViewById(R.id.vpg_content);
      if (vpgContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with another root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new MusicSmvViewSelectMusicBinding((LinearLayout) rootView, llClose, llPlayingMusic,
          tvCancelUseMusic, tvMusicName, viewPagerIndicator, vpgContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
