/*
 * Gives typed access to the act_live_account_center layout: a LinearLayout root and four children
 * found by id, an ImageView, a nested LinearLayout and two TextViews. The inflate overloads build
 * the view tree and pass its root to bind, which looks the children up in a fixed order and fails
 * on the first one absent, so a binding is only built with every field filled. Callers use getRoot
 * for the content view and the public final fields for the children.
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

public final class ActLiveAccountCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountSafe;

  @NonNull
  public final LinearLayout llAccountBindMobilephone;

  @NonNull
  public final TextView tvBandMobilephone;

  @NonNull
  public final TextView tvSafeGrade;

  private ActLiveAccountCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccountSafe, @NonNull LinearLayout llAccountBindMobilephone,
      @NonNull TextView tvBandMobilephone, @NonNull TextView tvSafeGrade) {
    this.rootView = rootView;
    this.ivAccountSafe = ivAccountSafe;
    this.llAccountBindMobilephone = llAccountBindMobilephone;
    this.tvBandMobilephone = tvBandMobilephone;
    this.tvSafeGrade = tvSafeGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveAccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root instead of parent, which is what bind
    // needs; parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.act_live_account_center, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveAccountCenterBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; the block is left at the first one missing.
    String missingId;
    missingId: {
      missingId = "ivAccountSafe";
      ImageView ivAccountSafe = rootView.findViewById(R.id.iv_account_safe);
      if (ivAccountSafe == null) {
        break missingId;
      }

      missingId = "llAccountBindMobilephone";
      LinearLayout llAccountBindMobilephone = rootView.findViewById(R.id.ll_account_bind_mobilephone);
      if (llAccountBindMobilephone == null) {
        break missingId;
      }

      missingId = "tvBandMobilephone";
      TextView tvBandMobilephone = rootView.findViewById(R.id.tv_band_mobilephone);
      if (tvBandMobilephone == null) {
        break missingId;
      }

      missingId = "tvSafeGrade";
      TextView tvSafeGrade = rootView.findViewById(R.id.tv_safe_grade);
      if (tvSafeGrade == null) {
        break missingId;
      }

      return new ActLiveAccountCenterBinding((LinearLayout) rootView, ivAccountSafe,
          llAccountBindMobilephone, tvBandMobilephone, tvSafeGrade);
    }
    // For example, if the layout lacks tv_band_mobilephone, missingId was last set to
    // "tvBandMobilephone" and the message ends with that name; tv_safe_grade is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
