/*
 * Binds a LinearLayout root with a FrameLayout, an ImageView and a TextView found inside it, all
 * from one layout resource. inflate creates the tree without attaching, optionally adds it to the
 * parent, and passes the root to bind, which alone constructs instances. bind looks up the three
 * IDs in field order and throws NullPointerException naming the first missing one.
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

public final class ViewRoomBigAnimatorCarLamborghiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCar;

  @NonNull
  public final ImageView ivCarFrontTyre;

  @NonNull
  public final TextView tvGiftDesc;

  private ViewRoomBigAnimatorCarLamborghiniBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCar, @NonNull ImageView ivCarFrontTyre,
      @NonNull TextView tvGiftDesc) {
    this.rootView = rootView;
    this.flCar = flCar;
    this.ivCarFrontTyre = ivCarFrontTyre;
    this.tvGiftDesc = tvGiftDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomBigAnimatorCarLamborghiniBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned binding's root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomBigAnimatorCarLamborghiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the new root; inflating attached would return the
    // parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.view_room_big_animator_car_lamborghini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomBigAnimatorCarLamborghiniBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, breaks out with the missing field name.
    String id;
    missingId: {
      FrameLayout flCar = rootView.findViewById(R.id.fl_car);
      if (flCar == null) {
        id = "flCar";
        break missingId;
      }

      ImageView ivCarFrontTyre = rootView.findViewById(R.id.iv_car_front_tyre);
      if (ivCarFrontTyre == null) {
        id = "ivCarFrontTyre";
        break missingId;
      }

      // tvGiftDesc is checked last; if flCar and tvGiftDesc are both absent, the message names
      // flCar.
      TextView tvGiftDesc = rootView.findViewById(R.id.tv_gift_desc);
      if (tvGiftDesc == null) {
        id = "tvGiftDesc";
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ViewRoomBigAnimatorCarLamborghiniBinding((LinearLayout) rootView, flCar,
          ivCarFrontTyre, tvGiftDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
