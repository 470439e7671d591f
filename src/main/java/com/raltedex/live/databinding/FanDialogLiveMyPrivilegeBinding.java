/*
 * Binds the fan_dialog_live_my_privilege layout: a LinearLayout root with a back row and a power
 * text. Inflation, optional attaching and lookup run in that order. Bind yields a holder only when
 * both children exist; otherwise it throws, naming the first one missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class FanDialogLiveMyPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvPower;

  private FanDialogLiveMyPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvPower) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.tvPower = tvPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanDialogLiveMyPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanDialogLiveMyPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if any, only shapes layout parameters. The actual add happens below when
    // the flag asks for it.
    View root = inflater.inflate(R.layout.fan_dialog_live_my_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanDialogLiveMyPrivilegeBinding bind(@NonNull View rootView) {
    // Name of the required view being looked up, reported if it is missing.
    String missingId;
    // With rl_back absent the break fires before tv_power is searched, so the error names rlBack
    // even if both views are gone.
    missingId: {
      missingId = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "tvPower";
      TextView tvPower = rootView.findViewById(R.id.tv_power);
      if (tvPower == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FanDialogLiveMyPrivilegeBinding((LinearLayout) rootView, rlBack, tvPower);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
