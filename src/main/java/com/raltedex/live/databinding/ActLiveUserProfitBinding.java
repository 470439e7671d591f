/*
 * Binds the act_live_user_profit layout, whose root is a ScrollView, to 24 child views: two
 * ImageViews, six LinearLayouts split into auction and sell groups, and sixteen TextViews. inflate
 * creates the tree and calls bind. bind resolves each child once, in field order, and only then
 * runs the private constructor, so an instance never carries a null field. The class keeps no
 * listeners or state beyond these final public references; callers read and update the views
 * directly.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActLiveUserProfitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * ImageViews come first in both the fields and the lookup order, so a missing iv_auction_arrow
   * is reported before any LinearLayout is checked.
   */
  @NonNull
  public final ImageView ivAuctionArrow;

  @NonNull
  public final ImageView ivSellArrow;

  /**
   * The six LinearLayouts form an auction set and a sell set, each with Content, Detail and
   * Summary members, and bind looks up the auction set first.
   */
  @NonNull
  public final LinearLayout llIncomeAuctionContent;

  @NonNull
  public final LinearLayout llIncomeAuctionDetail;

  @NonNull
  public final LinearLayout llIncomeAuctionSummary;

  @NonNull
  public final LinearLayout llIncomeSellContent;

  @NonNull
  public final LinearLayout llIncomeSellDetail;

  @NonNull
  public final LinearLayout llIncomeSellSummary;

  /**
   * All sixteen TextViews share one type, so the compiler cannot catch two of them being swapped
   * between the parameter list, the assignments and the call in bind.
   */
  @NonNull
  public final TextView tvAuctionIncome;

  @NonNull
  public final TextView tvAuctionIncomeDetail;

  @NonNull
  public final TextView tvAuctionIncomeWait;

  @NonNull
  public final TextView tvAuctionManage;

  @NonNull
  public final TextView tvDoExchange;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvOrdinalQuestion;

  @NonNull
  public final TextView tvProfitUnit;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSellDetail;

  @NonNull
  public final TextView tvSellIncome;

  @NonNull
  public final TextView tvSellIncomeDetail;

  @NonNull
  public final TextView tvSellIncomeWait;

  @NonNull
  public final TextView tvTakeRewardAlipay;

  @NonNull
  public final TextView tvTakeRewardWx;

  @NonNull
  public final TextView tvUseableTicket;

  /**
   * The parameter order is fixed by the positional call at the end of bind, which passes 24 views
   * in field order. Adding or removing a view means changing the field, the parameter, the
   * assignment and that call together.
   */
  private ActLiveUserProfitBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAuctionArrow,
      @NonNull ImageView ivSellArrow, @NonNull LinearLayout llIncomeAuctionContent,
      @NonNull LinearLayout llIncomeAuctionDetail, @NonNull LinearLayout llIncomeAuctionSummary,
      @NonNull LinearLayout llIncomeSellContent, @NonNull LinearLayout llIncomeSellDetail,
      @NonNull LinearLayout llIncomeSellSummary, @NonNull TextView tvAuctionIncome,
      @NonNull TextView tvAuctionIncomeDetail, @NonNull TextView tvAuctionIncomeWait,
      @NonNull TextView tvAuctionManage, @NonNull TextView tvDoExchange,
      @NonNull TextView tvExplain, @NonNull TextView tvOrdinalQuestion,
      @NonNull TextView tvProfitUnit, @NonNull TextView tvReward, @NonNull TextView tvSellDetail,
      @NonNull TextView tvSellIncome, @NonNull TextView tvSellIncomeDetail,
      @NonNull TextView tvSellIncomeWait, @NonNull TextView tvTakeRewardAlipay,
      @NonNull TextView tvTakeRewardWx, @NonNull TextView tvUseableTicket) {
    this.rootView = rootView;
    this.ivAuctionArrow = ivAuctionArrow;
    this.ivSellArrow = ivSellArrow;
    this.llIncomeAuctionContent = llIncomeAuctionContent;
    this.llIncomeAuctionDetail = llIncomeAuctionDetail;
    this.llIncomeAuctionSummary = llIncomeAuctionSummary;
    this.llIncomeSellContent = llIncomeSellContent;
    this.llIncomeSellDetail = llIncomeSellDetail;
    this.llIncomeSellSummary = llIncomeSellSummary;
    this.tvAuctionIncome = tvAuctionIncome;
    this.tvAuctionIncomeDetail = tvAuctionIncomeDetail;
    this.tvAuctionIncomeWait = tvAuctionIncomeWait;
    this.tvAuctionManage = tvAuctionManage;
    this.tvDoExchange = tvDoExchange;
    this.tvExplain = tvExplain;
    this.tvOrdinalQuestion = tvOrdinalQuestion;
    this.tvProfitUnit = tvProfitUnit;
    this.tvReward = tvReward;
    this.tvSellDetail = tvSellDetail;
    this.tvSellIncome = tvSellIncome;
    this.tvSellIncomeDetail = tvSellIncomeDetail;
    this.tvSellIncomeWait = tvSellIncomeWait;
    this.tvTakeRewardAlipay = tvTakeRewardAlipay;
    this.tvTakeRewardWx = tvTakeRewardWx;
    this.tvUseableTicket = tvUseableTicket;
  }

  /**
   * Returns the ScrollView that bind cast the given root to; every field was found by searching
   * from it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveUserProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveUserProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing the parent lets it build matching layout params,
    // and attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_live_user_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveUserProfitBinding bind(@NonNull View rootView) {
    // Each lookup records its field name; a missing view breaks out to report that name.
    String missingId;
    // With 24 lookups in sequence, a failure names only the first missing view. If
    // ll_income_sell_detail and tv_reward are both gone, the exception reports llIncomeSellDetail,
    // and the later lookups, tv_reward among them, are never tried.
    missingId: {
      missingId = "ivAuctionArrow";
      // R.id names are snake_case but the reported name is the camelCase field, so a message
      // saying ivAuctionArrow points to iv_auction_arrow in the layout.
      ImageView ivAuctionArrow = rootView.findViewById(R.id.iv_auction_arrow);
      if (ivAuctionArrow == null) {
        break missingId;
      }

      missingId = "ivSellArrow";
      ImageView ivSellArrow = rootView.findViewById(R.id.iv_sell_arrow);
      if (ivSellArrow == null) {
        break missingId;
      }

      missingId = "llIncomeAuctionContent";
      LinearLayout llIncomeAuctionContent = rootView.findViewById(R.id.ll_income_auction_content);
      if (llIncomeAuctionContent == null) {
        break missingId;
      }

      missingId = "llIncomeAuctionDetail";
      LinearLayout llIncomeAuctionDetail = rootView.findViewById(R.id.ll_income_auction_detail);
      if (llIncomeAuctionDetail == null) {
        break missingId;
      }

      missingId = "llIncomeAuctionSummary";
      LinearLayout llIncomeAuctionSummary = rootView.findViewById(R.id.ll_income_auction_summary);
      if (llIncomeAuctionSummary == null) {
        break missingId;
      }

      missingId = "llIncomeSellContent";
      LinearLayout llIncomeSellContent = rootView.findViewById(R.id.ll_income_sell_content);
      if (llIncomeSellContent == null) {
        break missingId;
      }

      missingId = "llIncomeSellDetail";
      LinearLayout llIncomeSellDetail = rootView.findViewById(R.id.ll_income_sell_detail);
      if (llIncomeSellDetail == null) {
        break missingId;
      }

      missingId = "llIncomeSellSummary";
      LinearLayout llIncomeSellSummary = rootView.findViewById(R.id.ll_income_sell_summary);
      if (llIncomeSellSummary == null) {
        break missingId;
      }

      // The remaining sixteen lookups are TextViews. Fields, lookups and constructor arguments all
      // follow alphabetical field order, so keep that order when inserting a view.
      missingId = "tvAuctionIncome";
      TextView tvAuctionIncome = rootView.findViewById(R.id.tv_auction_income);
      if (tvAuctionIncome == null) {
        break missingId;
      }

      missingId = "tvAuctionIncomeDetail";
      TextView tvAuctionIncomeDetail = rootView.findViewById(R.id.tv_auction_income_detail);
      if (tvAuctionIncomeDetail == null) {
        break missingId;
      }

      missingId = "tvAuctionIncomeWait";
      TextView tvAuctionIncomeWait = rootView.findViewById(R.id.tv_auction_income_wait);
      if (tvAuctionIncomeWait == null) {
        break missingId;
      }

      missingId = "tvAuctionManage";
      TextView tvAuctionManage = rootView.findViewById(R.id.tv_auction_manage);
      if (tvAuctionManage == null) {
        break missingId;
      }

      missingId = "tvDoExchange";
      TextView tvDoExchange = rootView.findViewById(R.id.tv_do_exchange);
      if (tvDoExchange == null) {
        break missingId;
      }

      missingId = "tvExplain";
      TextView tvExplain = rootView.findViewById(R.id.tv_explain);
      if (tvExplain == null) {
        break missingId;
      }

      missingId = "tvOrdinalQuestion";
      TextView tvOrdinalQuestion = rootView.findViewById(R.id.tv_ordinal_question);
      if (tvOrdinalQuestion == null) {
        break missingId;
      }

      missingId = "tvProfitUnit";
      TextView tvProfitUnit = rootView.findViewById(R.id.tv_profit_unit);
      if (tvProfitUnit == null) {
        break missingId;
      }

      missingId = "tvReward";
      TextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      missingId = "tvSellDetail";
      TextView tvSellDetail = rootView.findViewById(R.id.tv_sell_detail);
      if (tvSellDetail == null) {
        break missingId;
      }

      missingId = "tvSellIncome";
      TextView tvSellIncome = rootView.findViewById(R.id.tv_sell_income);
      if (tvSellIncome == null) {
        break missingId;
      }

      missingId = "tvSellIncomeDetail";
      TextView tvSellIncomeDetail = rootView.findViewById(R.id.tv_sell_income_detail);
      if (tvSellIncomeDetail == null) {
        break missingId;
      }

      missingId = "tvSellIncomeWait";
      TextView tvSellIncomeWait = rootView.findViewById(R.id.tv_sell_income_wait);
      if (tvSellIncomeWait == null) {
        break missingId;
      }

      missingId = "tvTakeRewardAlipay";
      TextView tvTakeRewardAlipay = rootView.findViewById(R.id.tv_take_reward_alipay);
      if (tvTakeRewardAlipay == null) {
        break missingId;
      }

      missingId = "tvTakeRewardWx";
      TextView tvTakeRewardWx = rootView.findViewById(R.id.tv_take_reward_wx);
      if (tvTakeRewardWx == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 24 views were found.
      missingId = "tvUseableTicket";
      TextView tvUseableTicket = rootView.findViewById(R.id.tv_useable_ticket);
      if (tvUseableTicket == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The ScrollView cast throws
      // ClassCastException if the layout's root is another type, and only after all 24 lookups
      // have passed.
      return new ActLiveUserProfitBinding((ScrollView) rootView, ivAuctionArrow, ivSellArrow,
          llIncomeAuctionContent, llIncomeAuctionDetail, llIncomeAuctionSummary,
          llIncomeSellContent, llIncomeSellDetail, llIncomeSellSummary, tvAuctionIncome,
          tvAuctionIncomeDetail, tvAuctionIncomeWait, tvAuctionManage, tvDoExchange, tvExplain,
          tvOrdinalQuestion, tvProfitUnit, tvReward, tvSellDetail, tvSellIncome, tvSellIncomeDetail,
          tvSellIncomeWait, tvTakeRewardAlipay, tvTakeRewardWx, tvUseableTicket);
    }
    // Reached only through a break, so missingId always holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
