/*
 * Gives typed access to the smv_view_edit_menu_bar layout: a LinearLayout root and three required
 * LinearLayouts found by the ids ll_menu_cover, ll_menu_filter and ll_menu_music. Both inflate
 * overloads end in bind, which resolves the views in that order. bind returns a binding only when
 * all three views exist and otherwise throws a NullPointerException with the first missing field's
 * name.
 */
package com.raltedex.live.module.smv.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.smv.record.R;

public final class SmvViewEditMenuBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three menu fields share the LinearLayout type, so only their ids keep them apart; a
   * swapped id in the layout would silently swap them.
   */
  @NonNull
  public final LinearLayout llMenuCover;

  @NonNull
  public final LinearLayout llMenuFilter;

  @NonNull
  public final LinearLayout llMenuMusic;

  private SmvViewEditMenuBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMenuCover, @NonNull LinearLayout llMenuFilter,
      @NonNull LinearLayout llMenuMusic) {
    this.rootView = rootView;
    this.llMenuCover = llMenuCover;
    this.llMenuFilter = llMenuFilter;
    this.llMenuMusic = llMenuMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewEditMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewEditMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's root, not the parent, reaches bind; the parent only
    // provides LayoutParams. Manual attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.smv_view_edit_menu_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewEditMenuBarBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is missing
    String missingId;
    // If ll_menu_filter is absent, llMenuCover is found first and the message ends in
    // llMenuFilter; ll_menu_music is then not checked.
    missingId: {
      id = R.id.ll_menu_cover;
      missingId = "llMenuCover";
      LinearLayout llMenuCover = rootView.findViewById(id);
      if (llMenuCover == null) {
        break missingId;
      }

      id = R.id.ll_menu_filter;
      missingId = "llMenuFilter";
      LinearLayout llMenuFilter = rootView.findViewById(id);
      if (llMenuFilter == null) {
        break missingId;
      }

      id = R.id.ll_menu_music;
      missingId = "llMenuMusic";
      LinearLayout llMenuMusic = rootView.findViewById(id);
      if (llMenuMusic == null) {
        break missingId;
      }

      // The root given to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new SmvViewEditMenuBarBinding((LinearLayout) rootView, llMenuCover, llMenuFilter,
          llMenuMusic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
