/*
 * Binds the smv_view_bottom_close_bar layout: a FrameLayout root holding two required ImageViews
 * and a TextView, each found by id. The inflate methods inflate the layout and pass its root to
 * bind. bind checks the three views in field order and constructs the binding only if all of them
 * exist; otherwise it throws a NullPointerException naming the first view it could not find.
 */
package com.raltedex.live.module.smv.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.module.smv.record.R;

public final class SmvViewBottomCloseBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelectClose;

  @NonNull
  public final ImageView ivSelectDone;

  @NonNull
  public final TextView tvCenter;

  private SmvViewBottomCloseBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelectClose, @NonNull ImageView ivSelectDone,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.ivSelectClose = ivSelectClose;
    this.ivSelectDone = ivSelectDone;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewBottomCloseBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewBottomCloseBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's root, not the parent; parent still supplies
    // LayoutParams. Adding it afterwards means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.smv_view_bottom_close_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewBottomCloseBarBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is missing
    String missingId;
    // The name is set before each lookup, so a break reports the view that was null. For example,
    // if iv_select_close exists but iv_select_done does not, the message is "Missing required view
    // with ID: ivSelectDone" and tv_center is never looked up.
    missingId: {
      id = R.id.iv_select_close;
      missingId = "ivSelectClose";
      ImageView ivSelectClose = rootView.findViewById(id);
      if (ivSelectClose == null) {
        break missingId;
      }

      id = R.id.iv_select_done;
      missingId = "ivSelectDone";
      ImageView ivSelectDone = rootView.findViewById(id);
      if (ivSelectDone == null) {
        break missingId;
      }

      id = R.id.tv_center;
      missingId = "tvCenter";
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      // Only reached with all three views found. The root itself must be a FrameLayout, or this
      // cast throws ClassCastException.
      return new SmvViewBottomCloseBarBinding((FrameLayout) rootView, ivSelectClose, ivSelectDone,
          tvCenter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
