/*
 * Pay cover that inflates its own layout and is set to consume touch events, so touches stop at
 * the cover.
 */
package com.raltedex.module_live_pay.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.sd.libcore.view.FViewGroup;

public class RoomPayCoverView extends FViewGroup
{
    public RoomPayCoverView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setConsumeTouchEvent(true);
        setContentView(R.layout.view_room_pay_cover);
    }
}
