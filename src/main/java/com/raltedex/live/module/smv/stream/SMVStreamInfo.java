/*
 * Stream interface for publish limits, read through DEFAULT: the maximum text length, and the
 * maximum length in seconds of a video made from pictures.
 */
package com.raltedex.live.module.smv.stream;

import com.sd.lib.stream.FStream;

/**
 * 小视频发布的限制
 */
public interface SMVStreamInfo extends FStream
{
    SMVStreamInfo DEFAULT = new ProxyBuilder().build(SMVStreamInfo.class);

    /**
     * 发布内容的最大字数
     */
    int smvGetLimitCount();

    /**
     * 图片合成视频的最大时长（秒）
     */
    int smvGetSVideoShootTimeMax();
}
