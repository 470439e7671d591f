/*
 * Confirm dialog where a viewer enters a banker deposit. show stores the minimum and the balance
 * used by validation and writes them into the labels with the game currency unit. Confirm runs
 * submit, which checks the text in order (empty, not a number, below the minimum, above the
 * balance), shows a toast for the first failure and keeps the dialog open. Only a valid amount
 * dismisses the dialog and reaches the listener.
 */
package com.raltedex.module_live_game.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.databinding.DialogGameBankerBinding;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.utils.context.FToast;

/**
 * 观众申请上庄，输入的底金不能少于最低底金，也不能多于余额
 */
public class GameBankerDialog extends FDialogConfirmView
{
    private final DialogGameBankerBinding mBinding;
    private final BankerSubmitListener mListener;
    /**
     * Both stay 0 until show is called, so submitting before that accepts only 0.
     */
    private long mPrincipal;
    private long mCoins;

    public GameBankerDialog(Activity activity, BankerSubmitListener listener)
    {
        super(activity);
        mListener = listener;
        mBinding = DialogGameBankerBinding.inflate(LayoutInflater.from(activity));
        setCustomView(mBinding.getRoot());
        setTextTitle("申请上庄");
        setTextConfirm("申请");
        setCallback(new Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogView)
            {
                submit();
            }
        });
    }

    private void submit()
    {
        final String text = mBinding.etApplyBanker.getText().toString().trim();
        if (TextUtils.isEmpty(text))
        {
            FToast.show("请输入底金");
            return;
        }
        final long amount;
        try
        {
            // Long.parseLong rejects decimals and values beyond the long range, such as 1.5 or a
            // 20-digit number.
            amount = Long.parseLong(text);
        } catch (NumberFormatException e)
        {
            FToast.show("请输入正确的底金");
            return;
        }
        // Bounds are inclusive: with a minimum of 100 and a balance of 500, 100 and 500 pass,
        // while 99 and 501 fail.
        if (amount < mPrincipal)
        {
            FToast.show("底金不能少于" + mPrincipal);
            return;
        }
        if (amount > mCoins)
        {
            FToast.show("余额不足");
            return;
        }
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closed.
        getDialoger().dismiss();
        mListener.onClickSubmit(amount);
    }

    /**
     * @param principal 最低底金
     * @param coins     用户的游戏币余额
     */
    public void show(long principal, long coins)
    {
        // Stored before the dialog is shown, so a later submit validates against the values shown
        // in the labels.
        mPrincipal = principal;
        mCoins = coins;
        final String unit = AppRuntimeWorker.getGameCurrencyUnit();
        mBinding.tvPrincipal.setText("最低底金:" + principal + unit);
        mBinding.tvCoins.setText("余额:" + coins + unit);
        getDialoger().show();
    }

    public interface BankerSubmitListener
    {
        void onClickSubmit(long amount);
    }
}
