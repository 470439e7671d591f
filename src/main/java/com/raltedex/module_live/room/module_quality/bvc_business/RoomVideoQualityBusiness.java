/*
 * Each looper tick pulls video quality data from one stream and pushes it to another. The read
 * comes from the GetVideoQualityCallback stream and the display goes to the
 * ShowVideoQualityCallback stream. Both streams are obtained once, when the object is built.
 */
package com.raltedex.module_live.room.module_quality.bvc_business;

import com.raltedex.module_live.model.VideoQualityData;
import com.sd.lib.stream.FStream;

public class RoomVideoQualityBusiness extends RoomQualityBusiness
{
    /**
     * Both fields are stream proxies taken from the business. Calls on them reach whichever
     * implementations are bound for these interfaces.
     */
    private final GetVideoQualityCallback mGetVideoQualityCallback = getStream(GetVideoQualityCallback.class);
    private final ShowVideoQualityCallback mLiveQualityDataCallback = getStream(ShowVideoQualityCallback.class);

    public RoomVideoQualityBusiness(String tag)
    {
        super(tag);
    }

    @Override
    protected void onLooperRoomQuality()
    {
        // Runs once per tick of the base looper. It reads fresh data and hands it straight to the
        // display stream, with no caching between ticks.
        mLiveQualityDataCallback.bsShowVideoQuality(getVideoQualityData());
    }

    public VideoQualityData getVideoQualityData()
    {
        return mGetVideoQualityCallback.bsGetVideoQuality();
    }

    public interface ShowVideoQualityCallback extends FStream
    {
        void bsShowVideoQuality(VideoQualityData data);
    }

    public interface GetVideoQualityCallback extends FStream
    {
        VideoQualityData bsGetVideoQuality();
    }
}
