/*
 * Binds the three views of the smv_view_record_camera_bar layout, ivFlash, viewFlash and
 * viewSwitchCamera, to final fields beside the LinearLayout root. bind looks them up in that order
 * and throws at the first one missing. The inflate methods only create the tree and hand it to
 * bind.
 */
package com.raltedex.live.module.smv.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.smv.record.R;

public final class SmvViewRecordCameraBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final FrameLayout viewFlash;

  @NonNull
  public final FrameLayout viewSwitchCamera;

  private SmvViewRecordCameraBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlash,
      @NonNull FrameLayout viewFlash, @NonNull FrameLayout viewSwitchCamera) {
    this.rootView = rootView;
    this.ivFlash = ivFlash;
    this.viewFlash = viewFlash;
    this.viewSwitchCamera = viewSwitchCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes produce no LayoutParams, so the caller sets
   * them when adding the view.
   */
  @NonNull
  public static SmvViewRecordCameraBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewRecordCameraBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smv_view_record_camera_bar, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewRecordCameraBarBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // Example: if iv_flash and view_flash exist but view_switch_camera does not, the third step
    // breaks with missingId "viewSwitchCamera", and the message names it.
    missingId: {
      missingId = "ivFlash";
      ImageView ivFlash = (ImageView) rootView.findViewById(R.id.iv_flash);
      if (ivFlash == null) {
        break missingId;
      }

      missingId = "viewFlash";
      FrameLayout viewFlash = (FrameLayout) rootView.findViewById(R.id.view_flash);
      if (viewFlash == null) {
        break missingId;
      }

      missingId = "viewSwitchCamera";
      FrameLayout viewSwitchCamera = (FrameLayout) rootView.findViewById(R.id.view_switch_camera);
      if (viewSwitchCamera == null) {
        break missingId;
      }

      // viewFlash and viewSwitchCamera are both FrameLayout, so swapping them here would still
      // compile. The order must follow the constructor.
      return new SmvViewRecordCameraBarBinding((LinearLayout) rootView, ivFlash, viewFlash,
          viewSwitchCamera);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
