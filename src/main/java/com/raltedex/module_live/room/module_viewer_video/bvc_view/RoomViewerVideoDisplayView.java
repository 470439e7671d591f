/*
 * Inflates the viewer video layout into this view group and hands out its video view so callers
 * can place it elsewhere; restoreVideoView returns that same view to its frame container.
 */
package com.raltedex.module_live.room.module_viewer_video.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomViewerVideoDisplayBinding;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.view.FViewGroup;

public class RoomViewerVideoDisplayView extends FViewGroup
{
    private final ViewRoomViewerVideoDisplayBinding mBinding;

    public RoomViewerVideoDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_viewer_video_display);
        // The binding must be built after setContentView, because getContentView only holds the
        // inflated layout from that point on.
        mBinding = ViewRoomViewerVideoDisplayBinding.bind(getContentView());
    }

    public View getVideoView()
    {
        return mBinding.viewViewerVideo;
    }

    /**
     * 将视频View还原到容器中
     */
    public void restoreVideoView()
    {
        FViewUtil.replaceView(mBinding.flContainerViewerVideo, mBinding.viewViewerVideo);
    }
}
