/*
 * Wraps the smv_act_edit_video layout as a ViewBinding that holds a typed, non-null reference to
 * each of eleven child views plus the RelativeLayout root. Both inflate methods end in bind, and
 * bind can also be called directly on a view that is already inflated. bind looks up every view by
 * id before it calls the private constructor, so any instance has all fields set. If a view is
 * missing, the caller gets a NullPointerException naming that field.
 */
package com.raltedex.live.module.smv.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.bty.tencent.appview.TCSwipeBeautyFilterView;
import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.appview.EditMenuBar;
import com.raltedex.live.module.smv.record.appview.EditSelectCoverView;
import com.raltedex.live.module.smv.record.appview.EditSelectMusicView;

public final class SmvActEditVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout viewBaseLayout;

  @NonNull
  public final EditMenuBar viewMenuBar;

  @NonNull
  public final ImageView viewNextPage;

  @NonNull
  public final RelativeLayout viewRoot;

  @NonNull
  public final EditSelectCoverView viewSelectCover;

  @NonNull
  public final EditSelectMusicView viewSelectMusic;

  @NonNull
  public final TCSwipeBeautyFilterView viewSwipeFilter;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private SmvActEditVideoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivLoading, @NonNull RelativeLayout viewBaseLayout,
      @NonNull EditMenuBar viewMenuBar, @NonNull ImageView viewNextPage,
      @NonNull RelativeLayout viewRoot, @NonNull EditSelectCoverView viewSelectCover,
      @NonNull EditSelectMusicView viewSelectMusic,
      @NonNull TCSwipeBeautyFilterView viewSwipeFilter) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.flVideoContainer = flVideoContainer;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.viewBaseLayout = viewBaseLayout;
    this.viewMenuBar = viewMenuBar;
    this.viewNextPage = viewNextPage;
    this.viewRoot = viewRoot;
    this.viewSelectCover = viewSelectCover;
    this.viewSelectMusic = viewSelectMusic;
    this.viewSwipeFilter = viewSwipeFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater builds no LayoutParams for the root, so layout_* attributes on the
   * root tag take effect only once the caller adds the view to a container.
   */
  @NonNull
  public static SmvActEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvActEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. Attach stays
    // false so inflate returns the layout's own root rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.smv_act_edit_video, parent, false);
    // Attaching happens here, after inflation, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvActEditVideoBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is missing
    String missingId;
    // Each step sets the name before the lookup, so a null result breaks out with missingId naming
    // that view. Checks run in field order and stop at the first miss: if only view_select_music
    // is absent, the first nine pass and the message ends in viewSelectMusic.
    missingId: {
      id = R.id.fl_video;
      missingId = "flVideo";
      // findViewById searches rootView itself and all its descendants. The result is cast to the
      // local's type, so a view with this id but an unrelated class fails with ClassCastException,
      // not the missing-view error.
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      missingId = "flVideoContainer";
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      missingId = "ivLoading";
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.view_base_layout;
      missingId = "viewBaseLayout";
      RelativeLayout viewBaseLayout = rootView.findViewById(id);
      if (viewBaseLayout == null) {
        break missingId;
      }

      id = R.id.view_menu_bar;
      missingId = "viewMenuBar";
      EditMenuBar viewMenuBar = rootView.findViewById(id);
      if (viewMenuBar == null) {
        break missingId;
      }

      id = R.id.view_next_page;
      missingId = "viewNextPage";
      ImageView viewNextPage = rootView.findViewById(id);
      if (viewNextPage == null) {
        break missingId;
      }

      id = R.id.view_root;
      missingId = "viewRoot";
      RelativeLayout viewRoot = rootView.findViewById(id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.view_select_cover;
      missingId = "viewSelectCover";
      EditSelectCoverView viewSelectCover = rootView.findViewById(id);
      if (viewSelectCover == null) {
        break missingId;
      }

      id = R.id.view_select_music;
      missingId = "viewSelectMusic";
      EditSelectMusicView viewSelectMusic = rootView.findViewById(id);
      if (viewSelectMusic == null) {
        break missingId;
      }

      id = R.id.view_swipe_filter;
      missingId = "viewSwipeFilter";
      TCSwipeBeautyFilterView viewSwipeFilter = rootView.findViewById(id);
      if (viewSwipeFilter == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The passed root must itself be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new SmvActEditVideoBinding((RelativeLayout) rootView, flVideo, flVideoContainer,
          ivBack, ivLoading, viewBaseLayout, viewMenuBar, viewNextPage, viewRoot, viewSelectCover,
          viewSelectMusic, viewSwipeFilter);
    }
    // Reachable only through a break, so missingId always holds the name of the view that was
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
