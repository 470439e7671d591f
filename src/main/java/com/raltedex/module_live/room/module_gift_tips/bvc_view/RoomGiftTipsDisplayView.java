/*
 * Hosts gift tip views: it inflates its layout once in the constructor and appends each view that
 * callers supply to the layout's container.
 */
package com.raltedex.module_live.room.module_gift_tips.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomGiftTipsDisplayBinding;
import com.sd.libcore.view.FViewGroup;

public class RoomGiftTipsDisplayView extends FViewGroup
{
    private final ViewRoomGiftTipsDisplayBinding mBinding;

    public RoomGiftTipsDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_gift_tips_display);
        mBinding = ViewRoomGiftTipsDisplayBinding.bind(getContentView());
    }

    public void addTipsView(View view)
    {
        // Views stack in the container in the order added, and nothing in this class removes them.
        mBinding.flContainerAppGiftTips.addView(view);
    }
}
