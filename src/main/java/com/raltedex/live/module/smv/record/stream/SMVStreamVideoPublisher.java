/*
 * Stream interface called after editing to publish a video, given the activity, an album URL and a
 * video URL. Callers reach it through DEFAULT.
 */
package com.raltedex.live.module.smv.record.stream;

import android.app.Activity;

import com.sd.lib.stream.FStream;

/**
 * 编辑完成后发布视频
 */
public interface SMVStreamVideoPublisher extends FStream
{
    SMVStreamVideoPublisher DEFAULT = new ProxyBuilder().build(SMVStreamVideoPublisher.class);

    void smvPublishVideo(Activity activity, String albumUrl, String videoUrl);
}
