/*
 * Gives typed access to the view_room_big_animator_rocket1 layout. A FrameLayout root, a
 * LinearLayout, two ImageViews and two TextViews are kept as final fields. Both inflate overloads
 * finish in bind. bind looks up the five children in declaration order and throws on the first one
 * it cannot find, so a binding exists only when all are present.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomBigAnimatorRocket1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared LinearLayout, so the view with id fl_rocket_root must be a LinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flRocketRoot;

  @NonNull
  public final ImageView ivRocket;

  @NonNull
  public final ImageView ivRocketSmoke;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvNumber;

  private ViewRoomBigAnimatorRocket1Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flRocketRoot, @NonNull ImageView ivRocket,
      @NonNull ImageView ivRocketSmoke, @NonNull TextView tvGiftDesc, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.flRocketRoot = flRocketRoot;
    this.ivRocket = ivRocket;
    this.ivRocketSmoke = ivRocketSmoke;
    this.tvGiftDesc = tvGiftDesc;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomBigAnimatorRocket1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomBigAnimatorRocket1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root, which bind casts to
    // FrameLayout. Attaching is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_room_big_animator_rocket1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomBigAnimatorRocket1Binding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // For example, if tv_number alone is missing, four lookups succeed and missingId ends as
    // "tvNumber". The exception message is then "Missing required view with ID: tvNumber".
    missingId: {
      id = R.id.fl_rocket_root;
      missingId = "flRocketRoot";
      LinearLayout flRocketRoot = rootView.findViewById(id);
      if (flRocketRoot == null) {
        break missingId;
      }

      id = R.id.iv_rocket;
      missingId = "ivRocket";
      ImageView ivRocket = rootView.findViewById(id);
      if (ivRocket == null) {
        break missingId;
      }

      id = R.id.iv_rocket_smoke;
      missingId = "ivRocketSmoke";
      ImageView ivRocketSmoke = rootView.findViewById(id);
      if (ivRocketSmoke == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      missingId = "tvGiftDesc";
      TextView tvGiftDesc = rootView.findViewById(id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_number;
      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ViewRoomBigAnimatorRocket1Binding((FrameLayout) rootView, flRocketRoot, ivRocket,
          ivRocketSmoke, tvGiftDesc, tvNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
