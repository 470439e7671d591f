/*
 * Viewer-side info panel for a time-paid room that shows the price, watch time in minutes and a
 * countdown to payment.
 */
package com.raltedex.module_live_pay.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomTimePayInfoViewerBinding;
import com.sd.libcore.view.FViewGroup;

public class RoomTimePayInfoViewerView extends FViewGroup
{
    private final ViewRoomTimePayInfoViewerBinding mBinding;

    public RoomTimePayInfoViewerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.view_room_time_pay_info_viewer);
        mBinding = ViewRoomTimePayInfoViewerBinding.bind(getContentView());
    }

    public void setPrice(int price)
    {
        mBinding.tvMoney.setText(String.valueOf(price));
    }

    public void setWatchTime(int second)
    {
        // Seconds are truncated to whole minutes, so 150 shows 2 and 59 shows 0.
        final int minute = second / 60;
        mBinding.tvWatchTime.setText(String.valueOf(minute));
    }

    public void updateWillPayCountDown(long millisUntilFinished)
    {
        final int second = (int) (millisUntilFinished / 1000);
        mBinding.tvPayCountDown.setText(String.valueOf(second));
        // The countdown row is hidden once the remaining time reaches zero or less.
        mBinding.llPayCountDown.setVisibility(millisUntilFinished > 0 ? View.VISIBLE : View.GONE);
    }
}
