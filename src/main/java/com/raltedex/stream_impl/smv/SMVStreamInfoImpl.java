/*
 * Gives the small-video stream two fixed limits: the length of the publish text and the longest
 * video built from pictures.
 */
package com.raltedex.stream_impl.smv;

import com.raltedex.live.module.smv.stream.SMVStreamInfo;
import com.sd.lib.stream.FStream;

/**
 * 小视频发布的限制
 */
public class SMVStreamInfoImpl implements SMVStreamInfo
{
    /**
     * 发布内容的最大字数
     */
    private static final int LIMIT_COUNT = 100;
    /**
     * 图片合成视频的最大时长，单位秒
     */
    private static final int SHOOT_TIME_MAX = 15;

    @Override
    public int smvGetLimitCount()
    {
        return LIMIT_COUNT;
    }

    @Override
    public int smvGetSVideoShootTimeMax()
    {
        return SHOOT_TIME_MAX;
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }
}
