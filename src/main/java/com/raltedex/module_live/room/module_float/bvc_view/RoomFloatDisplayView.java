/*
 * Wraps floating content in a container with a close button and forwards taps on either to a
 * Callback. attachFloatView puts the supplied view into the container; tapping the container
 * reports content clicks only when something is attached.
 */
package com.raltedex.module_live.room.module_float.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomFloatDisplayBinding;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.view.FViewGroup;

public class RoomFloatDisplayView extends FViewGroup
{
    private final ViewRoomFloatDisplayBinding mBinding;

    private Callback mCallback;

    public RoomFloatDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_float_display);
        mBinding = ViewRoomFloatDisplayBinding.bind(getContentView());

        // Both listeners point to this view, so onClick below tells the two apart.
        mBinding.flContainerFloat.setOnClickListener(this);
        mBinding.viewCloseFloat.setOnClickListener(this);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void attachFloatView(View view)
    {
        FViewUtil.replaceView(mBinding.flContainerFloat, view);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == mBinding.flContainerFloat)
        {
            // Taps on an empty container are ignored.
            if (mBinding.flContainerFloat.getChildCount() > 0)
            {
                // No null check here, so setCallback must be called before any click arrives.
                mCallback.onClickFloatContent();
            }
        } else if (v == mBinding.viewCloseFloat)
        {
            mCallback.onClickClose();
        }
    }

    public interface Callback
    {
        void onClickFloatContent();

        void onClickClose();
    }
}
