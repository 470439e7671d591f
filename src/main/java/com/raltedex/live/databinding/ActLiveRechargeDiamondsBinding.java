/*
 * Binds the act_live_recharge_diamonds layout, whose root is a LinearLayout, to one EditText,
 * three LinearLayout sections, two FGridLayout grids, three TextViews and an FPullToRefreshView.
 * inflate produces the view tree and bind resolves all ten children by ID in declaration order,
 * stopping at the first one that is absent. A binding is constructed only after all ten are found,
 * so every public field is non-null for the binding's lifetime. A failed bind throws and returns
 * no partial binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.gridlayout.FGridLayout;
import com.sd.lib.pulltorefresh.FPullToRefreshView;

public final class ActLiveRechargeDiamondsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout llOtherTicketExchange;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPaymentRule;

  @NonNull
  public final FGridLayout lvPayment;

  @NonNull
  public final FGridLayout lvPaymentRule;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMoneyToDiamonds;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  private ActLiveRechargeDiamondsBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull LinearLayout llOtherTicketExchange, @NonNull LinearLayout llPayment,
      @NonNull LinearLayout llPaymentRule, @NonNull FGridLayout lvPayment,
      @NonNull FGridLayout lvPaymentRule, @NonNull TextView tvExchange,
      @NonNull TextView tvMoneyToDiamonds, @NonNull TextView tvUserMoney,
      @NonNull FPullToRefreshView viewPullToRefresh) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.llOtherTicketExchange = llOtherTicketExchange;
    this.llPayment = llPayment;
    this.llPaymentRule = llPaymentRule;
    this.lvPayment = lvPayment;
    this.lvPaymentRule = lvPaymentRule;
    this.tvExchange = tvExchange;
    this.tvMoneyToDiamonds = tvMoneyToDiamonds;
    this.tvUserMoney = tvUserMoney;
    this.viewPullToRefresh = viewPullToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveRechargeDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root gets no parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveRechargeDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; attaching happens only in the following branch,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_live_recharge_diamonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveRechargeDiamondsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its field name.
    String missingId;
    // missingId is assigned before each lookup, so at a break it already names the failed field.
    // Example: if et_money and ll_other_ticket_exchange resolve but ll_payment is absent,
    // missingId is "llPayment" at the break and the message reads "Missing required view with ID:
    // llPayment". Only the first absent view in this order is reported, so a layout missing
    // several views fails on them one at a time.
    missingId: {
      missingId = "etMoney";
      // findViewById is generic here, so a view found under this ID that is not an EditText fails
      // at this assignment with ClassCastException rather than being treated as missing.
      EditText etMoney = rootView.findViewById(R.id.et_money);
      if (etMoney == null) {
        break missingId;
      }

      missingId = "llOtherTicketExchange";
      LinearLayout llOtherTicketExchange = rootView.findViewById(R.id.ll_other_ticket_exchange);
      if (llOtherTicketExchange == null) {
        break missingId;
      }

      missingId = "llPayment";
      LinearLayout llPayment = rootView.findViewById(R.id.ll_payment);
      if (llPayment == null) {
        break missingId;
      }

      missingId = "llPaymentRule";
      LinearLayout llPaymentRule = rootView.findViewById(R.id.ll_payment_rule);
      if (llPaymentRule == null) {
        break missingId;
      }

      missingId = "lvPayment";
      FGridLayout lvPayment = rootView.findViewById(R.id.lv_payment);
      if (lvPayment == null) {
        break missingId;
      }

      missingId = "lvPaymentRule";
      FGridLayout lvPaymentRule = rootView.findViewById(R.id.lv_payment_rule);
      if (lvPaymentRule == null) {
        break missingId;
      }

      missingId = "tvExchange";
      TextView tvExchange = rootView.findViewById(R.id.tv_exchange);
      if (tvExchange == null) {
        break missingId;
      }

      missingId = "tvMoneyToDiamonds";
      TextView tvMoneyToDiamonds = rootView.findViewById(R.id.tv_money_to_diamonds);
      if (tvMoneyToDiamonds == null) {
        break missingId;
      }

      missingId = "tvUserMoney";
      TextView tvUserMoney = rootView.findViewById(R.id.tv_user_money);
      if (tvUserMoney == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      // The same resource ID is looked up in act_live_small_video_detail; each lookup searches
      // only its own root's tree, so the two do not interfere.
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; constructor arguments must stay in
      // the same order as the parameters, since several share a type and a swap would still
      // compile.
      return new ActLiveRechargeDiamondsBinding((LinearLayout) rootView, etMoney,
          llOtherTicketExchange, llPayment, llPaymentRule, lvPayment, lvPaymentRule, tvExchange,
          tvMoneyToDiamonds, tvUserMoney, viewPullToRefresh);
    }
    // Reached only through a break, because the success path returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
