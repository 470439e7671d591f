/*
 * Gives typed access to the view_room_time_pay_info_creator layout: a LinearLayout group and three
 * TextViews beneath a LinearLayout root. inflate builds the views and can attach the root to a
 * parent before calling bind. bind looks up the four IDs one at a time and builds the instance
 * only after all are found. Any missing ID ends the lookups and raises a NullPointerException
 * naming that field.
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

public final class ViewRoomTimePayInfoCreatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPayCountDown;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayCountDown;

  @NonNull
  public final TextView tvWatchNumber;

  private ViewRoomTimePayInfoCreatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPayCountDown, @NonNull TextView tvMoney,
      @NonNull TextView tvPayCountDown, @NonNull TextView tvWatchNumber) {
    this.rootView = rootView;
    this.llPayCountDown = llPayCountDown;
    this.tvMoney = tvMoney;
    this.tvPayCountDown = tvPayCountDown;
    this.tvWatchNumber = tvWatchNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ViewRoomTimePayInfoCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomTimePayInfoCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_time_pay_info_creator, parent, false);
    // Only this path adds the root to the parent; the inflater call above was told not to, so the
    // view is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomTimePayInfoCreatorBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "llPayCountDown";
      LinearLayout llPayCountDown = (LinearLayout) rootView.findViewById(R.id.ll_pay_count_down);
      if (llPayCountDown == null) {
        break missingId;
      }

      // missingId now names tvMoney, so the earlier name is dropped once llPayCountDown has been
      // found.
      missingId = "tvMoney";
      TextView tvMoney = (TextView) rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvPayCountDown";
      TextView tvPayCountDown = (TextView) rootView.findViewById(R.id.tv_pay_count_down);
      if (tvPayCountDown == null) {
        break missingId;
      }

      missingId = "tvWatchNumber";
      TextView tvWatchNumber = (TextView) rootView.findViewById(R.id.tv_watch_number);
      if (tvWatchNumber == null) {
        break missingId;
      }

      // All four views exist here, but a root that is not a LinearLayout still throws
      // ClassCastException.
      return new ViewRoomTimePayInfoCreatorBinding((LinearLayout) rootView, llPayCountDown, tvMoney,
          tvPayCountDown, tvWatchNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
