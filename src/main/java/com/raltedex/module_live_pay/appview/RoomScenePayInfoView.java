/*
 * Info panel for a per-scene paid room that shows the price, an optional viewer count and a
 * countdown to payment.
 */
package com.raltedex.module_live_pay.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomScenePayInfoBinding;
import com.sd.libcore.view.FViewGroup;

public class RoomScenePayInfoView extends FViewGroup
{
    private final ViewRoomScenePayInfoBinding mBinding;

    public RoomScenePayInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.view_room_scene_pay_info);
        mBinding = ViewRoomScenePayInfoBinding.bind(getContentView());
    }

    public void setPrice(int price)
    {
        mBinding.tvMoney.setText(String.valueOf(price));
    }

    public void setWatchNumber(int number)
    {
        mBinding.tvWatchNumber.setText(String.valueOf(number));
    }

    public void showWatchNumber(boolean showWatchNumber)
    {
        // GONE, rather than INVISIBLE, removes the viewer row from layout entirely.
        mBinding.llViewerInfo.setVisibility(showWatchNumber ? View.VISIBLE : View.GONE);
    }

    public void updateWillPayCountDown(long millisUntilFinished)
    {
        // Truncating to whole seconds means 2500 ms shows 2.
        final int second = (int) (millisUntilFinished / 1000);
        mBinding.tvPayCountDown.setText(String.valueOf(second));
        // The countdown row shows only while time remains, so zero or a negative value hides it.
        mBinding.llPayCountDown.setVisibility(millisUntilFinished > 0 ? View.VISIBLE : View.GONE);
    }
}
