/*
 * Contract for background music during a push: a file path is set, playback moves through the
 * Idle, Playing and Paused states, position and total are read in milliseconds, and state changes
 * are announced through PlayStateChangeCallback.
 */
package com.raltedex.live.module.livesdk.push;

import com.sd.lib.stream.FStream;

/**
 * 推流背景音乐
 */
public interface IPushMusic
{
    /**
     * 获得播放状态
     *
     * @return
     */
    PlayState getPlayState();

    /**
     * 设置音乐文件路径
     *
     * @param path
     */
    void setPath(String path);

    /**
     * 设置音乐音量[0-100]
     *
     * @param volume
     */
    void setVolume(int volume);

    /**
     * 当前播放位置，单位毫秒
     *
     * @return
     */
    long getPosition();

    /**
     * 音乐总时长，单位毫秒
     *
     * @return
     */
    long getTotal();

    /**
     * 开始播放
     */
    void startPlay();

    /**
     * 暂停
     */
    void pause();

    /**
     * 恢复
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

    enum PlayState
    {
        Idle,
        Playing,
        Paused
    }

    interface PlayStateChangeCallback extends FStream
    {
        void onPlayStateChanged(PlayState playState);
    }
}
