/*
 * Extends the base room business with a video quality business built on the same stream tag, so
 * quality polling follows room info. Each successful room-info update starts or stops the quality
 * looper according to a boolean resource, and onDestroy releases both businesses.
 */
package com.raltedex.module_live.room.module_creator_video.bvc_business;

import com.raltedex.live.R;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.module_live.model.VideoQualityData;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.room.module_quality.bvc_business.RoomVideoQualityBusiness;
import com.sd.lib.context.FContext;

public class RoomCreatorVideoBusiness extends BaseRoomBusiness
{
    private final RoomVideoQualityBusiness mQualityBusiness;

    public RoomCreatorVideoBusiness(String streamTag)
    {
        super(streamTag);
        mQualityBusiness = new RoomVideoQualityBusiness(streamTag);
    }

    public VideoQualityData getVideoQualityData()
    {
        return mQualityBusiness.getVideoQualityData();
    }

    @Override
    protected void onRoomInfoChanged(Video_get_videoResponse roomInfo)
    {
        super.onRoomInfoChanged(roomInfo);
        if (roomInfo.isOk())
        {
            // This runs on every ok update, not only the first, so the looper state is applied
            // again each time. A failed response leaves the looper as it was.
            startQualityLooper();
        }
    }

    private void startQualityLooper()
    {
        // When the show_live_sdk_info flag is false, the looper is stopped, not just left
        // unstarted, so an earlier start is undone.
        final boolean showLiveSdkInfo = FContext.get().getResources().getBoolean(R.bool.show_live_sdk_info);
        if (showLiveSdkInfo)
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
        mQualityBusiness.onDestroy();
    }
}
