/*
 * Hosts the creator's video view in a container inflated from a layout, hands that view out so
 * other code can show it elsewhere, and puts it back into its own container afterwards.
 */
package com.raltedex.module_live.room.module_creator_video.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomCreatorVideoDisplayBinding;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.view.FViewGroup;

public class RoomCreatorVideoDisplayView extends FViewGroup
{
    private final ViewRoomCreatorVideoDisplayBinding mBinding;

    public RoomCreatorVideoDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_creator_video_display);
        mBinding = ViewRoomCreatorVideoDisplayBinding.bind(getContentView());
    }

    public View getVideoView()
    {
        return mBinding.viewCreatorVideo;
    }

    /**
     * 将显示的view恢复到初始状态(回到房间时用)
     */
    public void restoreVideoView()
    {
        // Puts viewCreatorVideo back into flContainerCreatorVideo through FViewUtil.replaceView,
        // because the float window takes this same view instance while floating.
        FViewUtil.replaceView(mBinding.flContainerCreatorVideo, mBinding.viewCreatorVideo);
    }
}
