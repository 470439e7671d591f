/*
 * Gives typed access to the close row and join text of the fan_dialog_live_join_gift layout,
 * rooted in a LinearLayout. Both inflate overloads end in bind, which can also be called on its
 * own for a view inflated elsewhere. It either returns a holder whose two fields are non-null or
 * throws NullPointerException naming the first view it failed to find.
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

public final class FanDialogLiveJoinGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvJoin;

  private FanDialogLiveJoinGiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanDialogLiveJoinGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanDialogLiveJoinGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fan_dialog_live_join_gift, parent, false);
    // A true flag with a null parent fails here with NullPointerException, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanDialogLiveJoinGiftBinding bind(@NonNull View rootView) {
    // Name of the required view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "llClose";
      LinearLayout llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      missingId = "tvJoin";
      TextView tvJoin = rootView.findViewById(R.id.tv_join);
      if (tvJoin == null) {
        break missingId;
      }

      // getRoot later returns this same view, cast here to LinearLayout.
      return new FanDialogLiveJoinGiftBinding((LinearLayout) rootView, llClose, tvJoin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
