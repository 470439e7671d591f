/*
 * Hosts pop messages in two stacked slots inflated from its layout. Each added view goes into the
 * top slot when that slot is empty, otherwise into the bottom slot.
 */
package com.raltedex.module_live.room.module_pop_msg.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomPopMsgDisplayBinding;
import com.sd.libcore.view.FViewGroup;

public class RoomPopMsgDisplayView extends FViewGroup
{
    private final ViewRoomPopMsgDisplayBinding mBinding;

    public RoomPopMsgDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_pop_msg_display);
        mBinding = ViewRoomPopMsgDisplayBinding.bind(getContentView());
    }

    /**
     * Each slot holds one view at a time. An empty top slot is always filled first. If both slots
     * already have a child, the view is not added anywhere, so the caller must free a slot before
     * it can show another message.
     */
    public void addAnimatorView(View view)
    {
        // The view is sized to its own content, whichever slot it lands in.
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        if (mBinding.flContainerPopMsgTop.getChildCount() <= 0)
        {
            mBinding.flContainerPopMsgTop.addView(view, layoutParams);
        } else if (mBinding.flContainerPopMsgBottom.getChildCount() <= 0)
        {
            mBinding.flContainerPopMsgBottom.addView(view, layoutParams);
        }
    }
}
