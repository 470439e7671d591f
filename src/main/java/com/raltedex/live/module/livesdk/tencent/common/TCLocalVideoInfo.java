/*
 * Reads a local video file through TXVideoInfoReader and copies its cover bitmap, duration, size,
 * frame rate and sample rate into a new TCLocalVideoInfo.
 */
package com.raltedex.live.module.livesdk.tencent.common;

import android.graphics.Bitmap;

import com.raltedex.live.module.livesdk.common.LocalVideoInfo;
import com.sd.lib.context.FContext;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;

/**
 * 腾讯sdk读取的本地视频文件信息
 */
public class TCLocalVideoInfo extends LocalVideoInfo
{
    /**
     * 视频封面
     */
    public Bitmap coverImage;

    /**
     * 读取视频文件信息
     *
     * @param path 视频文件路径
     * @return 读取失败返回null
     */
    public static TCLocalVideoInfo from(String path)
    {
        // FContext supplies the Context the reader needs, so no Activity has to be passed in; a
        // null TXVideoInfo is the only failure case checked.
        final TXVideoEditConstants.TXVideoInfo txInfo = TXVideoInfoReader.getInstance(FContext.get()).getVideoFileInfo(path);
        if (txInfo == null)
        {
            return null;
        }

        final TCLocalVideoInfo info = new TCLocalVideoInfo();
        info.coverImage = txInfo.coverImage;
        info.duration = txInfo.duration;
        info.width = txInfo.width;
        info.height = txInfo.height;
        info.fps = txInfo.fps;
        info.audioSampleRate = txInfo.audioSampleRate;
        return info;
    }
}
