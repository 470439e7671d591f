/*
 * Confirm dialog for a paid room that shows a balance and an info line, with its confirm button
 * labelled 充值 (recharge).
 */
package com.raltedex.module_live_pay.dialog;

import android.content.Context;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.lib.dialogview.impl.FDialogConfirmView;

public class RoomPayRechargeDialog extends FDialogConfirmView
{
    private TextView tv_balance;
    private TextView tv_info;

    public RoomPayRechargeDialog(Context context)
    {
        super(context);
        setCustomView(R.layout.dialog_room_pay_recharge);
        // Back press and outside touches are both disabled, so the dialog closes only through its
        // own buttons.
        this.getDialoger().setCancelable(false);
        this.getDialoger().setCanceledOnTouchOutside(false);
        tv_balance = (TextView) findViewById(R.id.tv_balance);
        tv_info = (TextView) findViewById(R.id.tv_info);
        setTextConfirm("充值");
    }

    public void setBalance(int balance)
    {
        // The int is turned into a String first, because TextView.setText(int) would treat it as a
        // string resource id.
        tv_balance.setText(String.valueOf(balance));
    }

    public void setTextInfo(String text)
    {
        tv_info.setText(text);
    }

}
