/*
 * Stream interface that opens short video pages from an activity. It can go back to the edit page,
 * open the recording page, or open the recording page in follow mode for a local video path.
 * Callers use the DEFAULT proxy.
 */
package com.raltedex.live.module.smv.stream;

import android.app.Activity;

import com.sd.lib.stream.FStream;

/**
 * 打开小视频的页面
 */
public interface SMVStreamPageLauncher extends FStream
{
    SMVStreamPageLauncher DEFAULT = new ProxyBuilder().build(SMVStreamPageLauncher.class);

    /**
     * 回到编辑页面
     */
    void smvOpenPublishEditVideo(Activity activity);

    /**
     * 打开录制页面
     */
    void smvOpenPublishVideo(Activity activity);

    /**
     * 打开录制页面跟拍视频
     *
     * @param path 跟拍视频的本地路径
     */
    void smvOpenPublishVideoFollow(Activity activity, String path);
}
