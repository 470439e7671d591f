/*
 * Gathers the LinearLayout root of one layout resource and eight views inside it into a holder of
 * final, non-null fields: two LinearLayout containers, four ImageView fields and two TextView
 * fields. inflate builds the tree unattached, adds it to a parent if asked, and passes the root to
 * bind. bind resolves all eight IDs in field order and constructs the instance only when none is
 * missing, so callers can use every field without null checks.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomBigAnimatorCarFerrariBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flCarDown;

  @NonNull
  public final LinearLayout flCarUp;

  @NonNull
  public final ImageView ivCarDownBackTyre;

  @NonNull
  public final ImageView ivCarDownFrontTyre;

  @NonNull
  public final ImageView ivCarUpBackTyre;

  @NonNull
  public final ImageView ivCarUpFrontTyre;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftDescCarUp;

  /**
   * Private; only bind calls it, after all eight lookups succeed, and it receives the views in the
   * same order they were found.
   */
  private ViewRoomBigAnimatorCarFerrariBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flCarDown, @NonNull LinearLayout flCarUp,
      @NonNull ImageView ivCarDownBackTyre, @NonNull ImageView ivCarDownFrontTyre,
      @NonNull ImageView ivCarUpBackTyre, @NonNull ImageView ivCarUpFrontTyre,
      @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftDescCarUp) {
    this.rootView = rootView;
    this.flCarDown = flCarDown;
    this.flCarUp = flCarUp;
    this.ivCarDownBackTyre = ivCarDownBackTyre;
    this.ivCarDownFrontTyre = ivCarDownFrontTyre;
    this.ivCarUpBackTyre = ivCarUpBackTyre;
    this.ivCarUpFrontTyre = ivCarUpFrontTyre;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftDescCarUp = tvGiftDescCarUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomBigAnimatorCarFerrariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomBigAnimatorCarFerrariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is this layout's own root, which bind casts to
    // LinearLayout; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.view_room_big_animator_car_ferrari, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomBigAnimatorCarFerrariBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, breaks out with the missing field name.
    String id;
    missingId: {
      // flCarDown and flCarUp are declared as LinearLayout, so the views behind these IDs must be
      // LinearLayout or a subclass; findViewById's generic result is cast at assignment, and a
      // wrong type throws ClassCastException.
      LinearLayout flCarDown = rootView.findViewById(R.id.fl_car_down);
      if (flCarDown == null) {
        id = "flCarDown";
        break missingId;
      }

      LinearLayout flCarUp = rootView.findViewById(R.id.fl_car_up);
      if (flCarUp == null) {
        id = "flCarUp";
        break missingId;
      }

      ImageView ivCarDownBackTyre = rootView.findViewById(R.id.iv_car_down_back_tyre);
      if (ivCarDownBackTyre == null) {
        id = "ivCarDownBackTyre";
        break missingId;
      }

      ImageView ivCarDownFrontTyre = rootView.findViewById(R.id.iv_car_down_front_tyre);
      if (ivCarDownFrontTyre == null) {
        id = "ivCarDownFrontTyre";
        break missingId;
      }

      // Example: if only ivCarUpBackTyre and tvGiftDescCarUp were absent, the four earlier checks
      // pass, this one fires, and the message names ivCarUpBackTyre.
      ImageView ivCarUpBackTyre = rootView.findViewById(R.id.iv_car_up_back_tyre);
      if (ivCarUpBackTyre == null) {
        id = "ivCarUpBackTyre";
        break missingId;
      }

      ImageView ivCarUpFrontTyre = rootView.findViewById(R.id.iv_car_up_front_tyre);
      if (ivCarUpFrontTyre == null) {
        id = "ivCarUpFrontTyre";
        break missingId;
      }

      TextView tvGiftDesc = rootView.findViewById(R.id.tv_gift_desc);
      if (tvGiftDesc == null) {
        id = "tvGiftDesc";
        break missingId;
      }

      TextView tvGiftDescCarUp = rootView.findViewById(R.id.tv_gift_desc_car_up);
      if (tvGiftDescCarUp == null) {
        id = "tvGiftDescCarUp";
        break missingId;
      }

      // The root must be a LinearLayout, else ClassCastException.
      return new ViewRoomBigAnimatorCarFerrariBinding((LinearLayout) rootView, flCarDown, flCarUp,
          ivCarDownBackTyre, ivCarDownFrontTyre, ivCarUpBackTyre, ivCarUpFrontTyre, tvGiftDesc,
          tvGiftDescCarUp);
    }
    // Reached only by break, after id was set to the failing field's name.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
