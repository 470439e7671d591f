/*
 * Requests video thumbnails at a given size, either at listed times or by count. Each frame is
 * reported through onThumbnail and the full list through onSuccess. isLoading and cancel query and
 * stop a request in progress.
 */
package com.raltedex.live.module.smv.record.sdk;

import android.graphics.Bitmap;

import java.util.List;

public interface IVideoThumbnailLoader
{
    interface Callback
    {
        /**
         * 请求成功
         */
        void onSuccess(List<Bitmap> listBitmap);

        /**
         * 每帧图片回调
         */
        void onThumbnail(int index, long timeMs, Bitmap bitmap);
    }

    /**
     * 是否请求中
     */
    boolean isLoading();

    /**
     * 取消请求
     */
    void cancel();

    /**
     * 请求指定时间的缩略图
     */
    void loadTime(long timeMs, int width, int height, Callback callback);

    /**
     * 请求指定数量的缩略图
     */
    void loadCount(int count, int width, int height, Callback callback);

    /**
     * 请求指定数量的缩略图
     */
    void loadTimeCount(int count, int width, int height, Callback callback);

    /**
     * 请求指定时间的缩略图
     */
    void loadTime(List<Long> listTimeMs, int width, int height, Callback callback);
}
