/*
 * Holds typed references to the views of the user account layout, so callers do not have to look
 * them up again and again. A caller can get an instance in two ways. One is either inflate method,
 * which inflates the layout and passes its root to bind. The other is to hand an already inflated
 * root straight to bind. bind looks up each of the eleven child views by resource ID and stops at
 * the first one it cannot find. Otherwise it builds an instance whose public fields never change.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FRecyclerView;

public final class ActivityUserAccountBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed only through getRoot; every child field below was found by
   * searching from this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final LinearLayout rlRecharge;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUserDiamond;

  @NonNull
  public final FRecyclerView rvRechargeItem;

  @NonNull
  public final FRecyclerView rvRechargeType;

  @NonNull
  public final TextView tvUserDiamond;

  @NonNull
  public final TextView tvUserDiamondText;

  @NonNull
  public final TextView tvWaiter;

  /**
   * Private, so bind is the only place that creates an instance, and it calls this only after
   * every argument has been checked for null.
   */
  private ActivityUserAccountBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivClose, @NonNull ImageView ivMask, @NonNull LinearLayout rlRecharge,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlUserDiamond,
      @NonNull FRecyclerView rvRechargeItem, @NonNull FRecyclerView rvRechargeType,
      @NonNull TextView tvUserDiamond, @NonNull TextView tvUserDiamondText,
      @NonNull TextView tvWaiter) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivMask = ivMask;
    this.rlRecharge = rlRecharge;
    this.rlTitle = rlTitle;
    this.rlUserDiamond = rlUserDiamond;
    this.rvRechargeItem = rvRechargeItem;
    this.rvRechargeType = rvRechargeType;
    this.tvUserDiamond = tvUserDiamond;
    this.tvUserDiamondText = tvUserDiamondText;
    this.tvWaiter = tvWaiter;
  }

  /**
   * Returns the root as a RelativeLayout rather than the plain View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is attached nowhere; the
   * caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own root rather than
    // the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_account, parent, false);
    // Attaching is done by hand here, and with attachToParent true the parent must not be null
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Each step stores the name before its lookup, so on a miss missingId already holds that name.
    // When several views are missing, only the first in this order is reported: with both ivMask
    // and tvWaiter absent, the message names ivMask.
    missingId: {
      missingId = "btnConfirm";
      Button btnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivMask";
      ImageView ivMask = (ImageView) rootView.findViewById(R.id.iv_mask);
      if (ivMask == null) {
        break missingId;
      }

      missingId = "rlRecharge";
      LinearLayout rlRecharge = (LinearLayout) rootView.findViewById(R.id.rl_recharge);
      if (rlRecharge == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "rlUserDiamond";
      RelativeLayout rlUserDiamond = (RelativeLayout) rootView.findViewById(R.id.rl_user_diamond);
      if (rlUserDiamond == null) {
        break missingId;
      }

      missingId = "rvRechargeItem";
      FRecyclerView rvRechargeItem = (FRecyclerView) rootView.findViewById(R.id.rv_recharge_item);
      if (rvRechargeItem == null) {
        break missingId;
      }

      missingId = "rvRechargeType";
      FRecyclerView rvRechargeType = (FRecyclerView) rootView.findViewById(R.id.rv_recharge_type);
      if (rvRechargeType == null) {
        break missingId;
      }

      missingId = "tvUserDiamond";
      TextView tvUserDiamond = (TextView) rootView.findViewById(R.id.tv_user_diamond);
      if (tvUserDiamond == null) {
        break missingId;
      }

      missingId = "tvUserDiamondText";
      TextView tvUserDiamondText = (TextView) rootView.findViewById(R.id.tv_user_diamond_text);
      if (tvUserDiamondText == null) {
        break missingId;
      }

      missingId = "tvWaiter";
      TextView tvWaiter = (TextView) rootView.findViewById(R.id.tv_waiter);
      if (tvWaiter == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout fails here with
      // ClassCastException even when every child was found.
      return new ActivityUserAccountBinding((RelativeLayout) rootView, btnConfirm, ivClose, ivMask,
          rlRecharge, rlTitle, rlUserDiamond, rvRechargeItem, rvRechargeType, tvUserDiamond,
          tvUserDiamondText, tvWaiter);
    }
    // Reached only through a break. The message names the field, not the resource ID: a missing
    // R.id.iv_close reports "ivClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
