/*
 * Binds five views of the smv_view_record_menu_bar layout, an ImageView, a TextView and three
 * LinearLayouts, to final fields beside the LinearLayout root. bind looks up each id under the
 * root in field order and stops with NullPointerException at the first one absent. The inflate
 * overloads only build the tree and delegate to bind.
 */
package com.raltedex.live.module.smv.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.smv.record.R;

public final class SmvViewRecordMenuBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuMusic;

  /**
   * Bound from tv_music_name, the same id name the edit-music binding uses; each binding looks
   * only under the root passed to its own bind.
   */
  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final LinearLayout viewMenuBeauty;

  @NonNull
  public final LinearLayout viewMenuCountDown;

  @NonNull
  public final LinearLayout viewMenuMusic;

  private SmvViewRecordMenuBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenuMusic, @NonNull TextView tvMusicName,
      @NonNull LinearLayout viewMenuBeauty, @NonNull LinearLayout viewMenuCountDown,
      @NonNull LinearLayout viewMenuMusic) {
    this.rootView = rootView;
    this.ivMenuMusic = ivMenuMusic;
    this.tvMusicName = tvMusicName;
    this.viewMenuBeauty = viewMenuBeauty;
    this.viewMenuCountDown = viewMenuCountDown;
    this.viewMenuMusic = viewMenuMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewRecordMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honored by a separate addView, so the binding wraps the inflated
   * LinearLayout and not the parent. A null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static SmvViewRecordMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smv_view_record_menu_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewRecordMenuBarBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // Example: with iv_menu_music, tv_music_name and view_menu_beauty present but
    // view_menu_count_down absent, the fourth step breaks with missingId "viewMenuCountDown", and
    // view_menu_music is never searched.
    missingId: {
      missingId = "ivMenuMusic";
      ImageView ivMenuMusic = (ImageView) rootView.findViewById(R.id.iv_menu_music);
      if (ivMenuMusic == null) {
        break missingId;
      }

      missingId = "tvMusicName";
      TextView tvMusicName = (TextView) rootView.findViewById(R.id.tv_music_name);
      if (tvMusicName == null) {
        break missingId;
      }

      missingId = "viewMenuBeauty";
      LinearLayout viewMenuBeauty = (LinearLayout) rootView.findViewById(R.id.view_menu_beauty);
      if (viewMenuBeauty == null) {
        break missingId;
      }

      missingId = "viewMenuCountDown";
      LinearLayout viewMenuCountDown =
          (LinearLayout) rootView.findViewById(R.id.view_menu_count_down);
      if (viewMenuCountDown == null) {
        break missingId;
      }

      missingId = "viewMenuMusic";
      LinearLayout viewMenuMusic = (LinearLayout) rootView.findViewById(R.id.view_menu_music);
      if (viewMenuMusic == null) {
        break missingId;
      }

      // Three arguments are LinearLayout, so their order here must track the constructor's
      // parameters; a swap would compile and bind the wrong views.
      return new SmvViewRecordMenuBarBinding((LinearLayout) rootView, ivMenuMusic, tvMusicName,
          viewMenuBeauty, viewMenuCountDown, viewMenuMusic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
