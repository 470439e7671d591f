/*
 * Gives the recording stream fixed minimum and maximum lengths for a recorded small video.
 */
package com.raltedex.stream_impl.smv;

import com.raltedex.live.module.smv.record.stream.SMVRStreamInfo;
import com.sd.lib.stream.FStream;

/**
 * 小视频录制的时长限制，单位毫秒
 */
public class SMVRStreamInfoImpl implements SMVRStreamInfo
{
    /**
     * 5 * 1000 = 5000 ms, i.e. 5 seconds minimum; the maximum below is 60 * 1000 = 60000 ms, i.e.
     * 60 seconds.
     */
    private static final int RECORD_MIN_DURATION = 5 * 1000;
    private static final int RECORD_MAX_DURATION = 60 * 1000;

    @Override
    public int smvrGetRecordMinDuration()
    {
        return RECORD_MIN_DURATION;
    }

    @Override
    public int smvrGetRecordMaxDuration()
    {
        return RECORD_MAX_DURATION;
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }
}
