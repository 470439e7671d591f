/*
 * Binds the single required view btn_record in the smv_view_record_button layout to a typed field
 * beside its FrameLayout root. Both inflate overloads end in bind, which throws
 * NullPointerException naming btnRecord if the id is absent.
 */
package com.raltedex.live.module.smv.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.smv.record.R;
import com.sd.lib.blingbutton.FBlingButton;

public final class SmvViewRecordButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FBlingButton btnRecord;

  private SmvViewRecordButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FBlingButton btnRecord) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewRecordButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewRecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by LayoutInflater, so bind receives the
    // inflated FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.smv_view_record_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a FrameLayout, or a btn_record view that is not an FBlingButton, fails with
   * ClassCastException instead.
   */
  @NonNull
  public static SmvViewRecordButtonBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    missingId: {
      missingId = "btnRecord";
      FBlingButton btnRecord = (FBlingButton) rootView.findViewById(R.id.btn_record);
      if (btnRecord == null) {
        break missingId;
      }

      return new SmvViewRecordButtonBinding((FrameLayout) rootView, btnRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
