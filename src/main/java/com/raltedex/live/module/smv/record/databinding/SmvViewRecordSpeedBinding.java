/*
 * Holds typed references to the five RecordSpeedItemView children of the smv_view_record_speed
 * layout, whose root is a FrameLayout. The inflate overloads produce the root view and pass it to
 * bind. bind looks up the five children by ID in a fixed order, stops at the first missing one,
 * and otherwise builds the binding through the private constructor. The fields are final, so a
 * binding never changes after it is built.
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
import com.raltedex.live.module.smv.record.appview.speed.RecordSpeedItemView;

public final class SmvViewRecordSpeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecordSpeedItemView viewFast;

  @NonNull
  public final RecordSpeedItemView viewFastest;

  @NonNull
  public final RecordSpeedItemView viewNormal;

  @NonNull
  public final RecordSpeedItemView viewSlow;

  @NonNull
  public final RecordSpeedItemView viewSlowest;

  /**
   * Private so that instances come only from bind, after all five item views were found.
   */
  private SmvViewRecordSpeedBinding(@NonNull FrameLayout rootView,
      @NonNull RecordSpeedItemView viewFast, @NonNull RecordSpeedItemView viewFastest,
      @NonNull RecordSpeedItemView viewNormal, @NonNull RecordSpeedItemView viewSlow,
      @NonNull RecordSpeedItemView viewSlowest) {
    this.rootView = rootView;
    this.viewFast = viewFast;
    this.viewFastest = viewFastest;
    this.viewNormal = viewNormal;
    this.viewSlow = viewSlow;
    this.viewSlowest = viewSlowest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewRecordSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewRecordSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that the returned view is the layout root rather than the
    // parent; the optional attach happens on the next lines. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.smv_view_record_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewRecordSpeedBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    // Lookups run fast, fastest, normal, slow, slowest, and only the first miss is reported. For
    // example, if both view_slow and view_slowest are absent, the message names viewSlow.
    missingId: {
      missingId = "viewFast";
      RecordSpeedItemView viewFast = rootView.findViewById(R.id.view_fast);
      if (viewFast == null) {
        break missingId;
      }

      missingId = "viewFastest";
      RecordSpeedItemView viewFastest = rootView.findViewById(R.id.view_fastest);
      if (viewFastest == null) {
        break missingId;
      }

      missingId = "viewNormal";
      RecordSpeedItemView viewNormal = rootView.findViewById(R.id.view_normal);
      if (viewNormal == null) {
        break missingId;
      }

      missingId = "viewSlow";
      RecordSpeedItemView viewSlow = rootView.findViewById(R.id.view_slow);
      if (viewSlow == null) {
        break missingId;
      }

      missingId = "viewSlowest";
      RecordSpeedItemView viewSlowest = rootView.findViewById(R.id.view_slowest);
      if (viewSlowest == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout, otherwise a ClassCastException is
      // thrown instead of the NullPointerException below.
      return new SmvViewRecordSpeedBinding((FrameLayout) rootView, viewFast, viewFastest,
          viewNormal, viewSlow, viewSlowest);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
