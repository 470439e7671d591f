/*
 * Implements the video-publish stream by opening SmvPublishActivity with the cover and video urls.
 */
package com.raltedex.stream_impl.smv;

import android.app.Activity;

import com.raltedex.live.module.smv.publish.act.SmvPublishActivity;
import com.raltedex.live.module.smv.record.stream.SMVStreamVideoPublisher;
import com.sd.lib.stream.FStream;

/**
 * 编辑完成后打开发布页面
 */
public class SMVStreamVideoPublisherImpl implements SMVStreamVideoPublisher
{
    @Override
    public void smvPublishVideo(Activity activity, String albumUrl, String videoUrl)
    {
        // Both urls are passed on unchanged in the same order, album url first.
        SmvPublishActivity.start(activity, albumUrl, videoUrl);
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }
}
