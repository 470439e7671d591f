/*
 * Stream interface that supplies the minimum and maximum recording durations in milliseconds.
 * Callers invoke it through DEFAULT, a proxy that FStream's ProxyBuilder builds from this
 * interface.
 */
package com.raltedex.live.module.smv.record.stream;

import com.sd.lib.stream.FStream;

/**
 * 小视频录制的信息
 */
public interface SMVRStreamInfo extends FStream
{
    SMVRStreamInfo DEFAULT = new ProxyBuilder().build(SMVRStreamInfo.class);

    /**
     * 录制的最短时长（毫秒）
     */
    int smvrGetRecordMinDuration();

    /**
     * 录制的最长时长（毫秒）
     */
    int smvrGetRecordMaxDuration();
}
