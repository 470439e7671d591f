/*
 * Takes a whole-number amount and posts it either as a diamond-to-game-coin exchange or as a gift
 * of coins or diamonds to another user, chosen by the type given at construction. The caller
 * supplies balance, rate and receiver through setters before the user confirms. While the user
 * types, a text watcher uses the rate to preview the coins. clickConfirm checks the amount against
 * the balance before sending. When the server reply is ok, the dialog dismisses itself and reports
 * through OnSuccessListener.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.databinding.DialogGameExchangeBinding;
import com.raltedex.live.module.chat.model.Deal_send_propResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.http.impl.PostRequest;
import com.sd.lib.utils.context.FToast;

/**
 * 输入数量的弹窗。type：1钻石兑换游戏币，2私聊赠送游戏币，3私聊赠送钻石
 */
public class LiveGameExchangeDialog extends FDialogConfirmView
{
    /**
     * Any type other than TYPE_EXCHANGE takes the gift path, and there only TYPE_SEND_COINS sends
     * coins, so every other value sends diamonds.
     */
    public static final int TYPE_EXCHANGE = 1;
    public static final int TYPE_SEND_COINS = 2;
    public static final int TYPE_SEND_DIAMONDS = 3;

    private final int mType;
    private final OnSuccessListener mListener;
    private final DialogGameExchangeBinding mBinding;
    /**
     * Upper limit used in clickConfirm; it stays 0 until setCurrency is called, so every positive
     * amount is refused as over balance.
     */
    private long mCurrency;
    /**
     * Coins per diamond; 0 until setExchangeRate is called, which makes the preview show 0.
     */
    private double mExchangeRate;
    /**
     * Receiver for the gift request only; the exchange path does not read it.
     */
    private String mToUserId;

    public LiveGameExchangeDialog(Activity activity, int type, OnSuccessListener listener)
    {
        super(activity);
        mType = type;
        mListener = listener;
        mBinding = DialogGameExchangeBinding.inflate(activity.getLayoutInflater());
        setCustomView(mBinding.getRoot());

        // Only a diamond gift uses the diamond name; an exchange and a coin gift use the
        // game-currency unit.
        final String unit = type == TYPE_SEND_DIAMONDS ? AppRuntimeWorker.getDiamondName() : AppRuntimeWorker.getGameCurrencyUnit();
        setTextTitle(type == TYPE_EXCHANGE ? "兑换" + AppRuntimeWorker.getGameCurrencyUnit() : "赠送" + unit);
        mBinding.etExchangeMoney.setHint(type == TYPE_EXCHANGE ? "请输入兑换的" + AppRuntimeWorker.getDiamondName() + "数量" : "请输入赠送的" + unit + "数量");
        // The rate and preview rows appear only in exchange mode, but the watcher below still
        // updates the hidden preview in the gift modes.
        mBinding.tvExchangeRate.setVisibility(type == TYPE_EXCHANGE ? View.VISIBLE : View.GONE);
        mBinding.tvExchangeDiamondsCoins.setVisibility(type == TYPE_EXCHANGE ? View.VISIBLE : View.GONE);
        mBinding.etExchangeMoney.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // The product is truncated by the cast: 7 diamonds at rate 1.5 gives 10.5, shown
                // as 10.
                mBinding.tvExchangeDiamondsCoins.setText("可兑换" + (long) (getInputCount() * mExchangeRate) + AppRuntimeWorker.getGameCurrencyUnit());
            }
        });

        setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogView)
            {
                clickConfirm();
            }
        });
    }

    /**
     * 当前可用的数量（钻石或游戏币）
     */
    public void setCurrency(long currency)
    {
        mCurrency = currency;
        mBinding.tvCurrency.setText("当前余额：" + currency);
    }

    /**
     * 1钻石可以兑换的游戏币
     */
    public void setExchangeRate(double exchangeRate)
    {
        mExchangeRate = exchangeRate;
        mBinding.tvExchangeRate.setText("1" + AppRuntimeWorker.getDiamondName() + "=" + exchangeRate + AppRuntimeWorker.getGameCurrencyUnit());
    }

    /**
     * 赠送的对象
     */
    public void setToUserId(String toUserId)
    {
        mToUserId = toUserId;
    }

    /**
     * Blank text, text that is not a number, or a number too large for long all count as 0. A
     * leading minus parses to a negative value, which clickConfirm rejects.
     */
    private long getInputCount()
    {
        final String text = mBinding.etExchangeMoney.getText().toString().trim();
        if (TextUtils.isEmpty(text))
            return 0;
        try
        {
            return Long.parseLong(text);
        } catch (NumberFormatException e)
        {
            return 0;
        }
    }

    private void clickConfirm()
    {
        final long count = getInputCount();
        // Zero and negative amounts stop here with a prompt and send no request.
        if (count <= 0)
        {
            FToast.show("请输入数量");
            return;
        }
        // An amount equal to the balance is allowed: a balance of 100 accepts exactly 100.
        if (count > mCurrency)
        {
            FToast.show("余额不足");
            return;
        }

        final PostRequest request = new PostRequest();
        if (mType == TYPE_EXCHANGE)
        {
            // Sends the diamond count; the reply carries the balances after the exchange.
            request.getParams().put("ctl", "games").put("act", "exchange_coin").put("diamonds", count);
            request.execute(new AppRequestCallback<ExchangeResponse>()
            {
                @Override
                public void onSuccess()
                {
                    // When the reply is not ok, the dialog stays open and the listener is not
                    // called.
                    if (getActModel().isOk())
                    {
                        getDialoger().dismiss();
                        if (mListener != null)
                            mListener.onExchangeSuccess(getActModel().getDiamonds(), getActModel().getCoins());
                    }
                }
            });
        } else
        {
            // The receiver comes from setToUserId, and the action name depends on mType as
            // described at the type constants.
            request.getParams().put("ctl", "deal")
                    .put("act", mType == TYPE_SEND_COINS ? "send_coins" : "send_diamonds")
                    .put("to_user_id", mToUserId)
                    .put("num", count);
            request.execute(new AppRequestCallback<Deal_send_propResponse>()
            {
                @Override
                public void onSuccess()
                {
                    if (getActModel().isOk())
                    {
                        getDialoger().dismiss();
                        if (mListener != null)
                            mListener.onSendCurrencySuccess(getActModel());
                    }
                }
            });
        }
    }

    /**
     * 钻石兑换游戏币（games/exchange_coin）的返回：兑换后的余额
     */
    public static class ExchangeResponse extends BaseResponse
    {
        /**
         * Diamond balance after exchange, passed as the first argument of onExchangeSuccess.
         */
        private long diamonds;
        private long coins;

        public long getDiamonds()
        {
            return diamonds;
        }

        public long getCoins()
        {
            return coins;
        }
    }

    /**
     * Per successful confirm, only the method matching the request path is called, and only if a
     * listener was given.
     */
    public interface OnSuccessListener
    {
        void onExchangeSuccess(long diamonds, long coins);

        void onSendCurrencySuccess(Deal_send_propResponse response);
    }
}
