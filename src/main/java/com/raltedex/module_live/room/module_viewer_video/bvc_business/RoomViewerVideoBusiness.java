/*
 * Handles the viewer's video business for a room. Each successful room-info change restarts or
 * stops the quality looper, depending on a boolean resource. It also tells the
 * ShowFullScreenCallback stream whether to show full screen. A quality business is created with
 * the same room tag and destroyed along with this one.
 */
package com.raltedex.module_live.room.module_viewer_video.bvc_business;

import com.raltedex.live.R;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.room.module_quality.bvc_business.RoomVideoQualityBusiness;
import com.sd.lib.context.FContext;
import com.sd.lib.stream.FStream;

/**
 * 处理观看直播间视频业务
 */
public class RoomViewerVideoBusiness extends BaseRoomBusiness
{
    private final RoomVideoQualityBusiness mQualityBusiness;

    public RoomViewerVideoBusiness(String roomTag)
    {
        super(roomTag);
        mQualityBusiness = new RoomVideoQualityBusiness(roomTag);
    }

    @Override
    protected void onRoomInfoChanged(Video_get_videoResponse response)
    {
        super.onRoomInfoChanged(response);
        // Failed responses leave the looper state and the full-screen choice unchanged.
        if (response.isOk())
        {
            startQualityLooper();

            // Only create_type 1 gives full screen; 0 or any other value gives false.
            final boolean fullScreen = response.getCreate_type() == 1;
            getStream(ShowFullScreenCallback.class).bsShowFullScreen(fullScreen);
        }
    }

    private void startQualityLooper()
    {
        // The show_live_sdk_info resource switches the quality looper; when it is false, any
        // running looper is stopped on each room-info change.
        if (FContext.get().getResources().getBoolean(R.bool.show_live_sdk_info))
        {
            mQualityBusiness.startQualityLooper();
        } else
        {
            mQualityBusiness.stopQualityLooper();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The owned quality business is destroyed after the base teardown.
        mQualityBusiness.onDestroy();
    }

    /**
     * 是否全屏回调
     */
    public interface ShowFullScreenCallback extends FStream
    {
        /**
         * 是否显示为全屏
         *
         * @param isFullScreen
         */
        void bsShowFullScreen(boolean isFullScreen);
    }
}
