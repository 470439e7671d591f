/*
 * Binds the single TextView tv_number of the smv_view_record_count_down layout beside its
 * LinearLayout root. Inflating passes the new tree to bind, which throws NullPointerException
 * naming tvNumber if the id is not found.
 */
package com.raltedex.live.module.smv.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.smv.record.R;

public final class SmvViewRecordCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  private SmvViewRecordCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewRecordCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewRecordCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets the parent only to build LayoutParams. Attaching stays false, so the
    // returned view is this layout's root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.smv_view_record_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches the root itself. A tv_number view that is not a TextView fails with
   * ClassCastException.
   */
  @NonNull
  public static SmvViewRecordCountDownBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    missingId: {
      missingId = "tvNumber";
      TextView tvNumber = (TextView) rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      return new SmvViewRecordCountDownBinding((LinearLayout) rootView, tvNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
