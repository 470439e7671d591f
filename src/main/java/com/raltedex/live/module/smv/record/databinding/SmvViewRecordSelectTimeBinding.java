/*
 * Holds typed references to the views of the smv_view_record_select_time layout so callers can
 * reach them without repeated lookups. The layout's root is a LinearLayout. Both inflate overloads
 * end in bind. bind finds each child by ID and fails on the first missing one, and only then calls
 * the private constructor. As a result, every instance holds the root plus all nine child views,
 * each assigned once to a final field, and the binding keeps no other state.
 */
package com.raltedex.live.module.smv.record.databinding;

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

import com.raltedex.live.module.smv.record.R;
import com.sd.lib.progress.pgb.FProgressBar;
import com.sd.lib.progress.seek.FSeekLayout;

public final class SmvViewRecordSelectTimeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is typed as LinearLayout because bind casts the root
   * view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FProgressBar pbProgress;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvMaxDuration;

  @NonNull
  public final TextView tvMinDuration;

  @NonNull
  public final TextView tvStartRecord;

  @NonNull
  public final ImageView viewSeekThumbTime;

  @NonNull
  public final FrameLayout viewSeekThumbTimeLabel;

  @NonNull
  public final FSeekLayout viewSeekTime;

  @NonNull
  public final FSeekLayout viewSeekTimeLabel;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * against null.
   */
  private SmvViewRecordSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull FProgressBar pbProgress, @NonNull TextView tvCurrentDuration,
      @NonNull TextView tvMaxDuration, @NonNull TextView tvMinDuration,
      @NonNull TextView tvStartRecord, @NonNull ImageView viewSeekThumbTime,
      @NonNull FrameLayout viewSeekThumbTimeLabel, @NonNull FSeekLayout viewSeekTime,
      @NonNull FSeekLayout viewSeekTimeLabel) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvMaxDuration = tvMaxDuration;
    this.tvMinDuration = tvMinDuration;
    this.tvStartRecord = tvStartRecord;
    this.viewSeekThumbTime = viewSeekThumbTime;
    this.viewSeekThumbTimeLabel = viewSeekThumbTimeLabel;
    this.viewSeekTime = viewSeekTime;
    this.viewSeekTimeLabel = viewSeekTimeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewRecordSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewRecordSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the parent can still supply layout params while
    // the returned view is the layout's own root. With true, inflate would return the parent, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.smv_view_record_select_time, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewRecordSelectTimeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    // Each break skips the return and lands at the throw, with missingId already naming the view
    // that failed. For example, if tv_max_duration is absent, the first two lookups pass,
    // missingId becomes tvMaxDuration, and the exception message ends with that name.
    missingId: {
      missingId = "pbProgress";
      FProgressBar pbProgress = rootView.findViewById(R.id.pb_progress);
      if (pbProgress == null) {
        break missingId;
      }

      missingId = "tvCurrentDuration";
      TextView tvCurrentDuration = rootView.findViewById(R.id.tv_current_duration);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      missingId = "tvMaxDuration";
      TextView tvMaxDuration = rootView.findViewById(R.id.tv_max_duration);
      if (tvMaxDuration == null) {
        break missingId;
      }

      missingId = "tvMinDuration";
      TextView tvMinDuration = rootView.findViewById(R.id.tv_min_duration);
      if (tvMinDuration == null) {
        break missingId;
      }

      missingId = "tvStartRecord";
      TextView tvStartRecord = rootView.findViewById(R.id.tv_start_record);
      if (tvStartRecord == null) {
        break missingId;
      }

      missingId = "viewSeekThumbTime";
      ImageView viewSeekThumbTime = rootView.findViewById(R.id.view_seek_thumb_time);
      if (viewSeekThumbTime == null) {
        break missingId;
      }

      missingId = "viewSeekThumbTimeLabel";
      FrameLayout viewSeekThumbTimeLabel = rootView.findViewById(R.id.view_seek_thumb_time_label);
      if (viewSeekThumbTimeLabel == null) {
        break missingId;
      }

      missingId = "viewSeekTime";
      FSeekLayout viewSeekTime = rootView.findViewById(R.id.view_seek_time);
      if (viewSeekTime == null) {
        break missingId;
      }

      missingId = "viewSeekTimeLabel";
      FSeekLayout viewSeekTimeLabel = rootView.findViewById(R.id.view_seek_time_label);
      if (viewSeekTimeLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SmvViewRecordSelectTimeBinding((LinearLayout) rootView, pbProgress,
          tvCurrentDuration, tvMaxDuration, tvMinDuration, tvStartRecord, viewSeekThumbTime,
          viewSeekThumbTimeLabel, viewSeekTime, viewSeekTimeLabel);
    }
    // Only the first missing view is reported, since the block is left as soon as one lookup
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
