/*
 * Creator-side info panel for a time-paid room that shows the price, viewer count and a countdown
 * to the next payment.
 */
package com.raltedex.module_live_pay.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomTimePayInfoCreatorBinding;
import com.sd.libcore.view.FViewGroup;

public class RoomTimePayInfoCreatorView extends FViewGroup
{
    private final ViewRoomTimePayInfoCreatorBinding mBinding;

    public RoomTimePayInfoCreatorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.view_room_time_pay_info_creator);
        mBinding = ViewRoomTimePayInfoCreatorBinding.bind(getContentView());
    }

    public void setPrice(int price)
    {
        mBinding.tvMoney.setText(String.valueOf(price));
    }

    public void setWatchNumber(int number)
    {
        mBinding.tvWatchNumber.setText(String.valueOf(number));
    }

    public void updateWillPayCountDown(long millisUntilFinished)
    {
        // Milliseconds are truncated to whole seconds, so 1999 ms shows 1.
        final int second = (int) (millisUntilFinished / 1000);
        mBinding.tvPayCountDown.setText(String.valueOf(second));
        // The countdown row stays visible only while more than zero milliseconds remain.
        mBinding.llPayCountDown.setVisibility(millisUntilFinished > 0 ? View.VISIBLE : View.GONE);
    }
}
