/*
 * Binds the smv_act_record_video layout to sixteen typed, non-null view fields plus a
 * RelativeLayout root. Both inflate overloads funnel into bind, and bind can also take a view
 * inflated elsewhere. bind resolves every id in a fixed order and builds the object only when all
 * of them are found, so a live instance never has an unset field. The first view that cannot be
 * found raises a NullPointerException carrying that field's name.
 */
package com.raltedex.live.module.smv.record.databinding;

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

import com.raltedex.live.module.bty.tencent.appview.TCSwipeBeautyFilterView;
import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.appview.RecordButton;
import com.raltedex.live.module.smv.record.appview.RecordCameraBar;
import com.raltedex.live.module.smv.record.appview.RecordMenuBar;
import com.raltedex.live.module.smv.record.appview.RecordProgressBar;
import com.raltedex.live.module.smv.record.appview.mode.RecordModeView;
import com.raltedex.live.module.smv.record.appview.speed.RecordSpeedView;
import com.sd.lib.views.FConsumeTouchLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class SmvActRecordVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FConsumeTouchLayout flAlbumMode;

  @NonNull
  public final ImageView ivDeletePart;

  @NonNull
  public final ImageView ivNextPage;

  @NonNull
  public final ImageView ivTryDeletePart;

  @NonNull
  public final RecordCameraBar viewCameraBar;

  @NonNull
  public final FrameLayout viewClose;

  @NonNull
  public final RecordMenuBar viewMenuBar;

  @NonNull
  public final RecordModeView viewMode;

  @NonNull
  public final RecordButton viewRecordButton;

  @NonNull
  public final LinearLayout viewRecordControl;

  @NonNull
  public final RecordProgressBar viewRecordProgress;

  @NonNull
  public final RecordSpeedView viewSelectSpeed;

  @NonNull
  public final TCSwipeBeautyFilterView viewSwipeFilter;

  @NonNull
  public final LinearLayout viewTitleBar;

  /**
   * viewVideoFollow and viewVideoRecord share the TXCloudVideoView type, so only their ids
   * (view_video_follow and view_video_record) tell them apart. Swapping those ids in the layout
   * would swap the fields without any error.
   */
  @NonNull
  public final TXCloudVideoView viewVideoFollow;

  @NonNull
  public final TXCloudVideoView viewVideoRecord;

  /**
   * Private, so the only way to get an instance is through bind, which passes every reference only
   * after it has been checked as non-null.
   */
  private SmvActRecordVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FConsumeTouchLayout flAlbumMode, @NonNull ImageView ivDeletePart,
      @NonNull ImageView ivNextPage, @NonNull ImageView ivTryDeletePart,
      @NonNull RecordCameraBar viewCameraBar, @NonNull FrameLayout viewClose,
      @NonNull RecordMenuBar viewMenuBar, @NonNull RecordModeView viewMode,
      @NonNull RecordButton viewRecordButton, @NonNull LinearLayout viewRecordControl,
      @NonNull RecordProgressBar viewRecordProgress, @NonNull RecordSpeedView viewSelectSpeed,
      @NonNull TCSwipeBeautyFilterView viewSwipeFilter, @NonNull LinearLayout viewTitleBar,
      @NonNull TXCloudVideoView viewVideoFollow, @NonNull TXCloudVideoView viewVideoRecord) {
    this.rootView = rootView;
    this.flAlbumMode = flAlbumMode;
    this.ivDeletePart = ivDeletePart;
    this.ivNextPage = ivNextPage;
    this.ivTryDeletePart = ivTryDeletePart;
    this.viewCameraBar = viewCameraBar;
    this.viewClose = viewClose;
    this.viewMenuBar = viewMenuBar;
    this.viewMode = viewMode;
    this.viewRecordButton = viewRecordButton;
    this.viewRecordControl = viewRecordControl;
    this.viewRecordProgress = viewRecordProgress;
    this.viewSelectSpeed = viewSelectSpeed;
    this.viewSwipeFilter = viewSwipeFilter;
    this.viewTitleBar = viewTitleBar;
    this.viewVideoFollow = viewVideoFollow;
    this.viewVideoRecord = viewVideoRecord;
  }

  /**
   * Returns the exact view given to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root gets no LayoutParams from a container, so its own layout_*
   * attributes are not applied until it is added somewhere with params.
   */
  @NonNull
  public static SmvActRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvActRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's root, not the parent,
    // and bind can cast and search that root. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.smv_act_record_video, parent, false);
    // Adding happens after inflation, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvActRecordVideoBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is missing
    String missingId;
    // Every step writes the field name and then does the lookup, so a break leaves missingId
    // naming the view that was null. Checks stop at the first miss: if only view_title_bar is
    // absent, the first thirteen succeed and the exception message ends in viewTitleBar.
    missingId: {
      id = R.id.fl_album_mode;
      missingId = "flAlbumMode";
      // findViewById checks rootView and all its descendants. Assigning the result casts it to
      // FConsumeTouchLayout, so a same-id view of another class throws ClassCastException here
      // instead of the missing-view error.
      FConsumeTouchLayout flAlbumMode = rootView.findViewById(id);
      if (flAlbumMode == null) {
        break missingId;
      }

      id = R.id.iv_delete_part;
      missingId = "ivDeletePart";
      ImageView ivDeletePart = rootView.findViewById(id);
      if (ivDeletePart == null) {
        break missingId;
      }

      id = R.id.iv_next_page;
      missingId = "ivNextPage";
      ImageView ivNextPage = rootView.findViewById(id);
      if (ivNextPage == null) {
        break missingId;
      }

      id = R.id.iv_try_delete_part;
      missingId = "ivTryDeletePart";
      ImageView ivTryDeletePart = rootView.findViewById(id);
      if (ivTryDeletePart == null) {
        break missingId;
      }

      id = R.id.view_camera_bar;
      missingId = "viewCameraBar";
      RecordCameraBar viewCameraBar = rootView.findViewById(id);
      if (viewCameraBar == null) {
        break missingId;
      }

      id = R.id.view_close;
      missingId = "viewClose";
      FrameLayout viewClose = rootView.findViewById(id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_menu_bar;
      missingId = "viewMenuBar";
      RecordMenuBar viewMenuBar = rootView.findViewById(id);
      if (viewMenuBar == null) {
        break missingId;
      }

      id = R.id.view_mode;
      missingId = "viewMode";
      RecordModeView viewMode = rootView.findViewById(id);
      if (viewMode == null) {
        break missingId;
      }

      id = R.id.view_record_button;
      missingId = "viewRecordButton";
      RecordButton viewRecordButton = rootView.findViewById(id);
      if (viewRecordButton == null) {
        break missingId;
      }

      id = R.id.view_record_control;
      missingId = "viewRecordControl";
      LinearLayout viewRecordControl = rootView.findViewById(id);
      if (viewRecordControl == null) {
        break missingId;
      }

      id = R.id.view_record_progress;
      missingId = "viewRecordProgress";
      RecordProgressBar viewRecordProgress = rootView.findViewById(id);
      if (viewRecordProgress == null) {
        break missingId;
      }

      id = R.id.view_select_speed;
      missingId = "viewSelectSpeed";
      RecordSpeedView viewSelectSpeed = rootView.findViewById(id);
      if (viewSelectSpeed == null) {
        break missingId;
      }

      id = R.id.view_swipe_filter;
      missingId = "viewSwipeFilter";
      TCSwipeBeautyFilterView viewSwipeFilter = rootView.findViewById(id);
      if (viewSwipeFilter == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      missingId = "viewTitleBar";
      LinearLayout viewTitleBar = rootView.findViewById(id);
      if (viewTitleBar == null) {
        break missingId;
      }

      id = R.id.view_video_follow;
      missingId = "viewVideoFollow";
      TXCloudVideoView viewVideoFollow = rootView.findViewById(id);
      if (viewVideoFollow == null) {
        break missingId;
      }

      id = R.id.view_video_record;
      missingId = "viewVideoRecord";
      TXCloudVideoView viewVideoRecord = rootView.findViewById(id);
      if (viewVideoRecord == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The root passed to bind must
      // itself be a RelativeLayout, or this cast throws ClassCastException.
      return new SmvActRecordVideoBinding((RelativeLayout) rootView, flAlbumMode, ivDeletePart,
          ivNextPage, ivTryDeletePart, viewCameraBar, viewClose, viewMenuBar, viewMode,
          viewRecordButton, viewRecordControl, viewRecordProgress, viewSelectSpeed, viewSwipeFilter,
          viewTitleBar, viewVideoFollow, viewVideoRecord);
    }
    // Only a break reaches this line, so missingId always names the first required view that was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
