/*
 * Gives typed access to the act_live_profit_exchange layout: a RelativeLayout root holding
 * btnExchange, the llUserTicket LinearLayout, the rvExchangeView FRecyclerView and two TextViews,
 * tvUseableTicket and tvUseableTicketText. Both inflate overloads hand the root to bind, which
 * resolves the five ids in that order and builds the binding only when each is found. Since the
 * fields are final and set once in the constructor, callers can keep the binding and reuse its
 * views for as long as the layout lives.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FRecyclerView;

public final class ActLiveProfitExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final LinearLayout llUserTicket;

  @NonNull
  public final FRecyclerView rvExchangeView;

  @NonNull
  public final TextView tvUseableTicket;

  @NonNull
  public final TextView tvUseableTicketText;

  private ActLiveProfitExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExchange, @NonNull LinearLayout llUserTicket,
      @NonNull FRecyclerView rvExchangeView, @NonNull TextView tvUseableTicket,
      @NonNull TextView tvUseableTicketText) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.llUserTicket = llUserTicket;
    this.rvExchangeView = rvExchangeView;
    this.tvUseableTicket = tvUseableTicket;
    this.tvUseableTicketText = tvUseableTicketText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveProfitExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveProfitExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root rather than parent; parent, when
    // non-null, still provides layout parameters.
    View root = inflater.inflate(R.layout.act_live_profit_exchange, parent, false);
    if (attachToParent) {
      // Only runs for attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveProfitExchangeBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; the block is left at the first one missing.
    String missingId;
    missingId: {
      missingId = "btnExchange";
      Button btnExchange = rootView.findViewById(R.id.btn_exchange);
      if (btnExchange == null) {
        break missingId;
      }

      missingId = "llUserTicket";
      LinearLayout llUserTicket = rootView.findViewById(R.id.ll_user_ticket);
      if (llUserTicket == null) {
        break missingId;
      }

      missingId = "rvExchangeView";
      FRecyclerView rvExchangeView = rootView.findViewById(R.id.rv_exchange_view);
      if (rvExchangeView == null) {
        break missingId;
      }

      missingId = "tvUseableTicket";
      // tvUseableTicket and tvUseableTicketText are separate ids, each checked on its own; a
      // layout with only one of them still fails.
      TextView tvUseableTicket = rootView.findViewById(R.id.tv_useable_ticket);
      if (tvUseableTicket == null) {
        break missingId;
      }

      missingId = "tvUseableTicketText";
      TextView tvUseableTicketText = rootView.findViewById(R.id.tv_useable_ticket_text);
      if (tvUseableTicketText == null) {
        break missingId;
      }

      return new ActLiveProfitExchangeBinding((RelativeLayout) rootView, btnExchange,
          llUserTicket, rvExchangeView, tvUseableTicket, tvUseableTicketText);
    }
    // If, say, rv_exchange_view is absent, the block is left after btnExchange and llUserTicket
    // were found, and the message ends with "rvExchangeView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
