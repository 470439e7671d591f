/*
 * Wraps the view_room_quality_display layout. Both inflate overloads end in bind, which resolves
 * two LinearLayout rows and three TextViews under the LinearLayout root and returns them as final
 * fields. Lookups run in a fixed order and stop at the first missing ID, whose field name goes
 * into the thrown NullPointerException.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomQualityDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDownSpeed;

  @NonNull
  public final LinearLayout llUpSpeed;

  @NonNull
  public final TextView tvDownSpeed;

  @NonNull
  public final TextView tvUpArrow;

  @NonNull
  public final TextView tvUpSpeed;

  private ViewRoomQualityDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDownSpeed, @NonNull LinearLayout llUpSpeed,
      @NonNull TextView tvDownSpeed, @NonNull TextView tvUpArrow, @NonNull TextView tvUpSpeed) {
    this.rootView = rootView;
    this.llDownSpeed = llDownSpeed;
    this.llUpSpeed = llUpSpeed;
    this.tvDownSpeed = tvDownSpeed;
    this.tvUpArrow = tvUpArrow;
    this.tvUpSpeed = tvUpSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomQualityDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become layout params, so whoever adds
    // the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomQualityDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_quality_display, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomQualityDisplayBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "llDownSpeed";
      // findViewById searches the root and all its descendants, so these IDs may sit at any depth.
      // A view of another class under the same ID makes the cast throw ClassCastException.
      LinearLayout llDownSpeed = (LinearLayout) rootView.findViewById(R.id.ll_down_speed);
      if (llDownSpeed == null) {
        break missingId;
      }

      missingId = "llUpSpeed";
      LinearLayout llUpSpeed = (LinearLayout) rootView.findViewById(R.id.ll_up_speed);
      if (llUpSpeed == null) {
        break missingId;
      }

      missingId = "tvDownSpeed";
      TextView tvDownSpeed = (TextView) rootView.findViewById(R.id.tv_down_speed);
      if (tvDownSpeed == null) {
        break missingId;
      }

      missingId = "tvUpArrow";
      TextView tvUpArrow = (TextView) rootView.findViewById(R.id.tv_up_arrow);
      if (tvUpArrow == null) {
        break missingId;
      }

      // If the four earlier views exist but this one does not, missingId stays tvUpSpeed and the
      // exception reads Missing required view with ID: tvUpSpeed.
      missingId = "tvUpSpeed";
      TextView tvUpSpeed = (TextView) rootView.findViewById(R.id.tv_up_speed);
      if (tvUpSpeed == null) {
        break missingId;
      }

      return new ViewRoomQualityDisplayBinding((LinearLayout) rootView, llDownSpeed, llUpSpeed,
          tvDownSpeed, tvUpArrow, tvUpSpeed);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
