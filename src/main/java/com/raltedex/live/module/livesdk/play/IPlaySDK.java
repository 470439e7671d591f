/*
 * Declares a live-stream player contract: setup methods (context, URL, view, render mode, loop,
 * mute, decoding), playback control with pause, resume and seeking, progress getters in
 * milliseconds, and destroy. Most events are not returned from methods. They go out through the
 * nested callback interfaces, each extending FStream, the same listener mechanism the audio
 * manager in this document notifies through a tagged proxy.
 */
package com.raltedex.live.module.livesdk.play;

import android.content.Context;
import android.view.View;

import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.common.VideoInfo;
import com.raltedex.live.module.livesdk.quality.PlayQuality;
import com.sd.lib.stream.FStream;

/**
 * 直播播放接口
 */
public interface IPlaySDK
{
    /**
     * 获得此实例的唯一标识
     *
     * @return
     */
    String getTag();

    /**
     * 初始化
     *
     * @param context
     */
    void init(Context context);

    /**
     * 设置直播地址
     *
     * @param url
     */
    void setUrl(String url);

    /**
     * 获得视频信息
     *
     * @return
     */
    VideoInfo getVideoInfo();

    /**
     * 获得播放状态
     *
     * @return
     */
    PlayState getPlayState();

    /**
     * 获得播放质量
     *
     * @return
     */
    PlayQuality getPlayQuality();

    /**
     * 设置渲染View
     *
     * @param view
     */
    void setVideoView(View view);

    /**
     * 设置渲染模式
     *
     * @param renderMode
     */
    void setRenderMode(RenderMode renderMode);

    /**
     * 设置视频尺寸自适应，传null时恢复成默认配置
     *
     * @param renderMode
     */
    void setAutoRenderMode(Float renderMode);

    /**
     * 设置播放结束后是否循环播放
     *
     * @param loop
     */
    void setLoop(boolean loop);

    /**
     * 设置是否静音
     *
     * @param mute
     */
    void setMute(boolean mute);

    /**
     * 设置是否启用硬件解码
     *
     * @param enable true-启用硬件解码，false-不启用
     */
    void setEnableHardwareDecode(boolean enable);

    /**
     * 开始播放
     */
    void startPlay();

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 恢复播放
     */
    void resume();

    /**
     * 播放/暂停
     */
    void performPlayPause();

    /**
     * 停止播放
     */
    void stopPlay();

    /**
     * 播放时的进度，单位毫秒
     *
     * @return
     */
    long getProgressDuration();

    /**
     * 视频的总时长，单位毫秒
     *
     * @return
     */
    long getTotalDuration();

    /**
     * 设置播放器起始位置，单位毫秒
     */
    void seek(long duration);

    /**
     * 跟{@link #seek(long)}一样的跳转
     */
    void seekFix(long duration);

    /**
     * 清除最后一帧画面
     */
    void clearLastFrame();

    /**
     * 重试播放
     *
     * @param duration 单位毫秒
     */
    void retryPlay(long duration);

    /**
     * 释放资源
     */
    void destroy();

    /**
     * The three values are what getPlayState and PlayStateChangeCallback report. There is no error
     * or loading value here, because errors and loading are signalled by their own callbacks.
     */
    enum PlayState
    {
        Idle, Playing, Paused
    }

    /**
     * Reports a video resolution as a width and height pair. It is separate from getVideoInfo,
     * which is a pull-style query.
     */
    interface ResolutionCallback extends FStream
    {
        void onResolution(int width, int height);
    }

    interface PlayStateChangeCallback extends FStream
    {
        void onPlayStateChanged(PlayState playState);
    }

    interface PlayBeginCallback extends FStream
    {
        void onPlayBegin();
    }

    interface PlayEndCallback extends FStream
    {
        void onPlayEnd();
    }

    interface PlayErrorCallback extends FStream
    {
        void onPlayError();
    }

    interface PlayLoadingCallback extends FStream
    {
        void onPlayLoading();
    }

    interface PlayReceiveFirstFrameCallback extends FStream
    {
        void onPlayReceiveFirstFrame();
    }

    /**
     * Both values are in milliseconds, matching getProgressDuration and getTotalDuration, so a
     * listener can derive a fraction such as 30000 / 120000 = 0.25.
     */
    interface PlayProgressCallback extends FStream
    {
        void onPlayProgress(long currentMs, long totalMs);
    }
}
