/*
 * Declares the push-streaming contract. An instance hands out sub-objects for audio, camera, music
 * and push configuration, and takes a preview view, URL and resolution. It moves through PushState
 * via start, pause, resume and stop. Three configuration presets cover the default, link-mic main
 * and link-mic sub roles, and setRunnableConfigDefault supplies the action behind the default
 * preset. State transitions reach listeners through PushStateChangeCallback.
 */
package com.raltedex.live.module.livesdk.push;

import android.content.Context;
import android.view.View;

import com.raltedex.live.module.livesdk.audio.IAudioManager;
import com.raltedex.live.module.livesdk.common.VideoResolution;
import com.raltedex.live.module.livesdk.quality.PushQuality;
import com.sd.lib.stream.FStream;

/**
 * 直播推流接口
 */
public interface IPushSDK
{
    /**
     * 初始化
     *
     * @param context
     */
    void init(Context context);

    /**
     * 获得音频管理器
     *
     * @return
     */
    IAudioManager getAudioManager();

    /**
     * 获得摄像头相关对象
     *
     * @return
     */
    IPushCamera getPushCamera();

    /**
     * 获得音乐处理对象
     *
     * @return
     */
    IPushMusic getPushMusic();

    /**
     * 获得推流参数配置对象
     *
     * @return
     */
    IPushConfig getPushConfig();

    /**
     * 获得推流状态
     *
     * @return
     */
    PushState getPushState();

    /**
     * 获得推流质量
     *
     * @return
     */
    PushQuality getPushQuality();

    /**
     * 设置推流画面显示的View
     *
     * @param view
     */
    void setVideoView(View view);

    /**
     * 设置推流地址
     *
     * @param url
     */
    void setUrl(String url);

    /**
     * 设置推流视频分辨率
     *
     * @param resolution
     */
    void setPushResolution(VideoResolution resolution);

    /**
     * 开始推流
     */
    void startPush();

    /**
     * 恢复推流
     */
    void resumePush();

    /**
     * 暂停推流
     */
    void pausePush();

    /**
     * 停止推流
     */
    void stopPush();

    /**
     * 设置默认推流配置
     */
    void setConfigDefault();

    /**
     * 为连麦主播设置配置
     */
    void setConfigLinkMicMain();

    /**
     * 为连麦副主播设置配置
     */
    void setConfigLinkMicSub();

    /**
     * 设置默认推流配置的Runnable
     */
    void setRunnableConfigDefault(Runnable runnable);

    /**
     * 释放资源
     */
    void destroy();

    /**
     * Started is a transitional value between Idle and Pushing. A check for Pushing alone will not
     * match while a push is still starting.
     */
    enum PushState
    {
        /**
         * 空闲状态
         */
        Idle,
        /**
         * 正在开始推流
         */
        Started,
        /**
         * 正在推流
         */
        Pushing,
        /**
         * 推流暂停中
         */
        Paused
    }

    interface PushCallback extends FStream
    {
        void onPushStart();
    }

    interface PushStateChangeCallback extends FStream
    {
        /**
         * Both old and new states are passed, so a listener can react to a specific transition,
         * such as Started to Pushing, without keeping the previous value itself.
         */
        void onPushStateChanged(PushState oldState, PushState newState);
    }
}
