/*
 * Binds five views of the smv_view_record_mode layout to final fields beside the LinearLayout
 * root: a plain View, three RecordModeItemView instances and an FScrollCenterLayout. Every
 * instance is created through bind, whether called from inflate or on an existing tree, and bind
 * stops at the first required id it cannot find.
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
import com.raltedex.live.module.smv.record.appview.mode.RecordModeItemView;
import com.sd.lib.sclayout.FScrollCenterLayout;

public final class SmvViewRecordModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the view_indicator id is accepted, and no cast
   * can fail for it.
   */
  @NonNull
  public final View viewIndicator;

  @NonNull
  public final RecordModeItemView viewModeAlbum;

  @NonNull
  public final RecordModeItemView viewModeGif;

  @NonNull
  public final RecordModeItemView viewModeRecord;

  @NonNull
  public final FScrollCenterLayout viewTrack;

  private SmvViewRecordModeBinding(@NonNull LinearLayout rootView, @NonNull View viewIndicator,
      @NonNull RecordModeItemView viewModeAlbum, @NonNull RecordModeItemView viewModeGif,
      @NonNull RecordModeItemView viewModeRecord, @NonNull FScrollCenterLayout viewTrack) {
    this.rootView = rootView;
    this.viewIndicator = viewIndicator;
    this.viewModeAlbum = viewModeAlbum;
    this.viewModeGif = viewModeGif;
    this.viewModeRecord = viewModeRecord;
    this.viewTrack = viewTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewRecordModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewRecordModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does, so bind sees the inflated
    // LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.smv_view_record_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewRecordModeBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // missingId is set before each lookup, so the exception names the first absent view. For
    // instance, a layout lacking only view_track fails with "viewTrack" after the four earlier
    // views were found.
    missingId: {
      missingId = "viewIndicator";
      View viewIndicator = rootView.findViewById(R.id.view_indicator);
      if (viewIndicator == null) {
        break missingId;
      }

      missingId = "viewModeAlbum";
      // A view with this id that is not a RecordModeItemView fails with ClassCastException, not
      // with the missing-view exception.
      RecordModeItemView viewModeAlbum =
          (RecordModeItemView) rootView.findViewById(R.id.view_mode_album);
      if (viewModeAlbum == null) {
        break missingId;
      }

      missingId = "viewModeGif";
      RecordModeItemView viewModeGif =
          (RecordModeItemView) rootView.findViewById(R.id.view_mode_gif);
      if (viewModeGif == null) {
        break missingId;
      }

      missingId = "viewModeRecord";
      RecordModeItemView viewModeRecord =
          (RecordModeItemView) rootView.findViewById(R.id.view_mode_record);
      if (viewModeRecord == null) {
        break missingId;
      }

      missingId = "viewTrack";
      FScrollCenterLayout viewTrack = (FScrollCenterLayout) rootView.findViewById(R.id.view_track);
      if (viewTrack == null) {
        break missingId;
      }

      // viewModeAlbum, viewModeGif and viewModeRecord share a type, so this order must match the
      // constructor's. Otherwise the fields would point at the wrong items without any compile
      // error.
      return new SmvViewRecordModeBinding((LinearLayout) rootView, viewIndicator, viewModeAlbum,
          viewModeGif, viewModeRecord, viewTrack);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
