/*
 * Maps the view_room_time_pay_info_viewer layout to typed fields: one LinearLayout group and three
 * TextViews under a LinearLayout root. The inflate overloads create the tree and delegate to bind,
 * which checks the IDs in field order. It either returns a full instance or throws, naming the
 * first one absent, so no field is ever left null.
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

public final class ViewRoomTimePayInfoViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPayCountDown;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayCountDown;

  @NonNull
  public final TextView tvWatchTime;

  private ViewRoomTimePayInfoViewerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPayCountDown, @NonNull TextView tvMoney,
      @NonNull TextView tvPayCountDown, @NonNull TextView tvWatchTime) {
    this.rootView = rootView;
    this.llPayCountDown = llPayCountDown;
    this.tvMoney = tvMoney;
    this.tvPayCountDown = tvPayCountDown;
    this.tvWatchTime = tvWatchTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomTimePayInfoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomTimePayInfoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here and addView below returns the inflated root itself to bind; with true the
    // inflater would return the parent.
    View root = inflater.inflate(R.layout.view_room_time_pay_info_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomTimePayInfoViewerBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last, reported if it is missing.
    String missingId;
    // For example, with ll_pay_count_down, tv_money and tv_pay_count_down present but
    // tv_watch_time absent, three lookups succeed and the fourth breaks, so the message ends in
    // tvWatchTime.
    missingId: {
      missingId = "llPayCountDown";
      LinearLayout llPayCountDown = (LinearLayout) rootView.findViewById(R.id.ll_pay_count_down);
      if (llPayCountDown == null) {
        break missingId;
      }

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

      missingId = "tvWatchTime";
      TextView tvWatchTime = (TextView) rootView.findViewById(R.id.tv_watch_time);
      if (tvWatchTime == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ViewRoomTimePayInfoViewerBinding((LinearLayout) rootView, llPayCountDown, tvMoney,
          tvPayCountDown, tvWatchTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
