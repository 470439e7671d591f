/*
 * Holds typed references for the view_room_scene_pay_info layout, pairing two LinearLayout groups
 * and three TextViews with the LinearLayout root. Callers get an instance from inflate, which
 * creates the views, or from bind, which takes a root that is already built. Both fail fast if any
 * of the five IDs is absent, so every public field is non-null once construction succeeds.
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

public final class ViewRoomScenePayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPayCountDown;

  @NonNull
  public final LinearLayout llViewerInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayCountDown;

  @NonNull
  public final TextView tvWatchNumber;

  /**
   * Only bind can create an instance, and only after all five lookups succeed. The fields are
   * final and never change afterward.
   */
  private ViewRoomScenePayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPayCountDown, @NonNull LinearLayout llViewerInfo,
      @NonNull TextView tvMoney, @NonNull TextView tvPayCountDown, @NonNull TextView tvWatchNumber) {
    this.rootView = rootView;
    this.llPayCountDown = llPayCountDown;
    this.llViewerInfo = llViewerInfo;
    this.tvMoney = tvMoney;
    this.tvPayCountDown = tvPayCountDown;
    this.tvWatchNumber = tvWatchNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomScenePayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomScenePayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view as the layout root,
    // which bind needs; true would hand back the parent instead.
    View root = inflater.inflate(R.layout.view_room_scene_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomScenePayInfoBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last, reported if it is missing.
    String missingId;
    // missingId is overwritten before every lookup, so only the name of the view that failed
    // survives the break. The return inside the block is the only way past the throw.
    missingId: {
      missingId = "llPayCountDown";
      LinearLayout llPayCountDown = (LinearLayout) rootView.findViewById(R.id.ll_pay_count_down);
      if (llPayCountDown == null) {
        break missingId;
      }

      missingId = "llViewerInfo";
      LinearLayout llViewerInfo = (LinearLayout) rootView.findViewById(R.id.ll_viewer_info);
      if (llViewerInfo == null) {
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

      missingId = "tvWatchNumber";
      TextView tvWatchNumber = (TextView) rootView.findViewById(R.id.tv_watch_number);
      if (tvWatchNumber == null) {
        break missingId;
      }

      // This throws ClassCastException when the layout root is not a LinearLayout, even though all
      // five children were found.
      return new ViewRoomScenePayInfoBinding((LinearLayout) rootView, llPayCountDown, llViewerInfo,
          tvMoney, tvPayCountDown, tvWatchNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
