/*
 * Binds act_live_take_reward: a LinearLayout root with a ClearEditText and four TextViews. inflate
 * builds the tree and bind looks up the five children in declaration order. A binding is created
 * only when all five resolve, so its final fields are never null. Otherwise bind throws
 * NullPointerException naming the first absent field, or ClassCastException when a found view or
 * the root has the wrong type.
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
import com.sd.libcore.customview.ClearEditText;

public final class ActLiveTakeRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ClearEditText, so the view under et_reward_num must be that class or a subclass; a
   * plain EditText with this ID fails the assignment in bind.
   */
  @NonNull
  public final ClearEditText etRewardNum;

  @NonNull
  public final TextView tvDoSubmit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTotalAvailable;

  @NonNull
  public final TextView tvUseableTicket;

  private ActLiveTakeRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etRewardNum, @NonNull TextView tvDoSubmit, @NonNull TextView tvMoney,
      @NonNull TextView tvTotalAvailable, @NonNull TextView tvUseableTicket) {
    this.rootView = rootView;
    this.etRewardNum = etRewardNum;
    this.tvDoSubmit = tvDoSubmit;
    this.tvMoney = tvMoney;
    this.tvTotalAvailable = tvTotalAvailable;
    this.tvUseableTicket = tvUseableTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveTakeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveTakeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true, the following addView requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_live_take_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveTakeRewardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its field name.
    String missingId;
    missingId: {
      // Example: if et_reward_num, tv_do_submit and tv_money resolve but tv_total_available does
      // not, missingId is "tvTotalAvailable" at the break and tv_useable_ticket is never looked
      // up.
      missingId = "etRewardNum";
      ClearEditText etRewardNum = rootView.findViewById(R.id.et_reward_num);
      if (etRewardNum == null) {
        break missingId;
      }

      missingId = "tvDoSubmit";
      TextView tvDoSubmit = rootView.findViewById(R.id.tv_do_submit);
      if (tvDoSubmit == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvTotalAvailable";
      TextView tvTotalAvailable = rootView.findViewById(R.id.tv_total_available);
      if (tvTotalAvailable == null) {
        break missingId;
      }

      missingId = "tvUseableTicket";
      TextView tvUseableTicket = rootView.findViewById(R.id.tv_useable_ticket);
      if (tvUseableTicket == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The argument order must match the
      // constructor's parameters, because four arguments are TextViews and a swap would compile
      // and bind the wrong views.
      return new ActLiveTakeRewardBinding((LinearLayout) rootView, etRewardNum, tvDoSubmit,
          tvMoney, tvTotalAvailable, tvUseableTicket);
    }
    // Reached only through a break; the message names the Java field, for example "tvMoney", not
    // the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
