/*
 * Binds the single FClipProgressBar view_clip_progress of the smv_view_record_progress_bar layout
 * to a final field beside its LinearLayout root. Both inflate overloads end in bind, which throws
 * NullPointerException naming viewClipProgress if that id is not found.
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
import com.sd.lib.pgclipper.view.FClipProgressBar;

public final class SmvViewRecordProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FClipProgressBar viewClipProgress;

  private SmvViewRecordProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull FClipProgressBar viewClipProgress) {
    this.rootView = rootView;
    this.viewClipProgress = viewClipProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewRecordProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewRecordProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Because attaching is left to the addView below, the
    // view handed to bind is the inflated root, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.smv_view_record_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree may come from anywhere. findViewById searches the root and its descendants, and a
   * match of another class fails with ClassCastException.
   */
  @NonNull
  public static SmvViewRecordProgressBarBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    missingId: {
      missingId = "viewClipProgress";
      FClipProgressBar viewClipProgress =
          (FClipProgressBar) rootView.findViewById(R.id.view_clip_progress);
      if (viewClipProgress == null) {
        break missingId;
      }

      return new SmvViewRecordProgressBarBinding((LinearLayout) rootView, viewClipProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
