/*
 * Lets the user turn diamonds into game currency. The rate and starting balances arrive as intent
 * extras and are kept in mRate, mDiamonds and mCoins. The input view's watcher previews how much
 * currency the typed amount yields, and the exchange button posts games/exchange_coin. On a
 * successful reply the balances returned by the server replace the fields, bindBalance redraws the
 * labels, the input is cleared and the cached local user is updated so other screens see the new
 * amounts.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.databinding.ActivityGameExchangeBinding;
import com.raltedex.live.dialog.LiveGameExchangeDialog;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.http.impl.PostRequest;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.context.FToast;

/**
 * 钻石兑换游戏币：显示余额和汇率，输入钻石数兑换（games/exchange_coin）
 */
public class LiveGameExchangeActivity extends BaseActivity
{
    public static final String KEY_EXCHANGE_RATE = "key_exchange_rate";
    public static final String KEY_EXCHANGE_TYPE = "key_exchange_type";
    public static final String KEY_USER_DIAMONDS = "key_user_diamonds";
    public static final String KEY_USER_COINS = "key_user_coins";

    private ActivityGameExchangeBinding mBinding;
    /**
     * Currency per diamond; it is 0 when the extra is missing, which makes every preview show 0.
     */
    private double mRate;
    /**
     * Spendable diamonds, used both for display and as the upper bound checked in requestExchange.
     */
    private long mDiamonds;
    private long mCoins;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGameExchangeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mRate = getIntent().getDoubleExtra(KEY_EXCHANGE_RATE, 0);
        mDiamonds = getIntent().getLongExtra(KEY_USER_DIAMONDS, 0);
        mCoins = getIntent().getLongExtra(KEY_USER_COINS, 0);

        mBinding.tvGameDiamondsText.setText(AppRuntimeWorker.getDiamondName());
        mBinding.tvGameCurrencyText.setText(AppRuntimeWorker.getGameCurrencyUnit());
        mBinding.viewExchangeInput.setCurrencyName(AppRuntimeWorker.getGameCurrencyUnit());
        mBinding.viewExchangeInput.setInputHint("请输入兑换的" + AppRuntimeWorker.getDiamondName() + "数量");
        mBinding.viewExchangeInput.setRateText("1" + AppRuntimeWorker.getDiamondName() + "=" + mRate + AppRuntimeWorker.getGameCurrencyUnit());
        mBinding.viewExchangeInput.setTextWatcher(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // The preview is recomputed after each edit, and the cast truncates toward zero:
                // 15 diamonds at a rate of 0.7 gives 10.5 and shows 10.
                mBinding.viewExchangeInput.setCountText((long) (mBinding.viewExchangeInput.getInputCount() * mRate));
            }
        });
        mBinding.btnExchange.setText("兑换");
        mBinding.btnExchange.setOnClickListener(v -> requestExchange());
        bindBalance();
    }

    @Override
    protected View onCreateTitleView()
    {
        final FTitle title = new FTitle(this);
        title.getItemMiddle().textTop().setText("兑换" + AppRuntimeWorker.getGameCurrencyUnit());
        return title;
    }

    private void bindBalance()
    {
        mBinding.tvGameDiamonds.setText(String.valueOf(mDiamonds));
        mBinding.tvGameCurrency.setText(String.valueOf(mCoins));
    }

    private void requestExchange()
    {
        final long diamonds = mBinding.viewExchangeInput.getInputCount();
        if (diamonds <= 0)
        {
            FToast.show("请输入兑换数量");
            return;
        }
        // The check uses the balance held locally, which changes only after a successful exchange,
        // so a second exchange is limited by the updated figure.
        if (diamonds > mDiamonds)
        {
            FToast.show(AppRuntimeWorker.getDiamondName() + "不足");
            return;
        }
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "games").put("act", "exchange_coin").put("diamonds", diamonds);
        request.execute(new AppRequestCallback<LiveGameExchangeDialog.ExchangeResponse>()
        {
            @Override
            public void onSuccess()
            {
                // Nothing changes unless the reply reports success.
                if (getActModel().isOk())
                {
                    // Server figures overwrite the local ones instead of being subtracted, so the
                    // screen matches the account even if it changed elsewhere.
                    mDiamonds = getActModel().getDiamonds();
                    mCoins = getActModel().getCoins();
                    bindBalance();
                    mBinding.viewExchangeInput.clearInput();
                    // The cached user is updated in two steps: diamonds through the model and
                    // insertOrUpdate, coins through updateCoins. If no user is cached, neither is
                    // written.
                    final UserModel user = UserModelDao.query();
                    if (user != null)
                    {
                        user.setDiamonds(mDiamonds);
                        UserModelDao.insertOrUpdate(user);
                        UserModelDao.updateCoins(mCoins);
                    }
                    FToast.show("兑换成功");
                }
            }
        });
    }
}
