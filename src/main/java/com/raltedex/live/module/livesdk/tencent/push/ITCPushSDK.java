package com.raltedex.live.module.livesdk.tencent.push;

import android.graphics.Bitmap;

import com.raltedex.live.module.livesdk.push.IPushSDK;
import com.tencent.rtmp.TXLivePusher;

/**
 * 腾讯推流接口，比{@link IPushSDK}多了美颜和水印
 */
public interface ITCPushSDK extends IPushSDK
{
    /**
     * 设置滤镜图片，null-清除滤镜
     *
     * @param bitmap
     */
    void setBeautyFilter(Bitmap bitmap);

    /**
     * 设置滤镜程度[0-100]
     *
     * @param progress
     */
    void setBeautyFilterProgress(int progress);

    /**
     * 设置美颜类型的程度[0-100]
     *
     * @param type     1-3美颜风格，4美白，5红润
     * @param progress
     */
    void setBeautyTypeProgress(int type, int progress);

    /**
     * 设置自定义视频处理监听（第三方美颜）
     *
     * @param listener
     */
    void setVideoProcessListener(TXLivePusher.VideoCustomProcessListener listener);

    /**
     * 设置水印，null-清除水印
     *
     * @param bitmap
     */
    void setWatermark(Bitmap bitmap);
}
