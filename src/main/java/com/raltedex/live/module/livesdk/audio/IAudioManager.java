package com.raltedex.live.module.livesdk.audio;

import com.sd.lib.stream.FStream;

/**
 * 音频管理器
 */
public interface IAudioManager
{
    /**
     * 获得此实例的唯一标识
     *
     * @return
     */
    String getTag();

    void init();

    /**
     * 获得播放状态
     *
     * @return
     */
    PlayState getPlayState();

    /**
     * 获得音乐总时长
     *
     * @return
     */
    long getDurationTotal();

    /**
     * 获得已经播放的时长
     *
     * @return
     */
    long getDurationCurrent();

    /**
     * 设置音乐文件路径
     *
     * @param path
     */
    void setMusicPath(String path);

    /**
     * 设置音乐是否循环播放
     *
     * @param loop
     */
    void setMusicLoop(boolean loop);

    /**
     * 设置音乐音量[0-100]
     *
     * @param volume
     */
    void setMusicVolume(int volume);

    /**
     * 设置人声音量[0-100]
     *
     * @param volume
     */
    void setVoiceVolume(int volume);

    /**
     * 设置音乐从哪个时间点开始播放
     *
     * @param time 毫秒
     */
    void setPlayStartTime(long time);

    /**
     * 开始播放音乐
     */
    void startPlay();

    /**
     * 暂停播放音乐
     */
    void pausePlay();

    /**
     * 恢复播放音乐
     */
    void resumePlay();

    /**
     * 播放音乐/暂停
     */
    void performPlayPause();

    /**
     * 停止播放音乐
     */
    void stopPlay();

    /**
     * 释放资源
     */
    void destroy();

    /**
     * TCAudioManager sends these through FStream proxies tagged with getTag(), so a listener only
     * gets events from the manager with its own tag.
     */
    interface PlayStateChangeCallback extends FStream
    {
        void onPlayStateChanged(PlayState playState);
    }

    interface PlayCallback extends FStream
    {
        void onMusicStart();

        void onMusicFinish();
    }

    /**
     * idle goes to playing on start; playing and pause switch back and forth; a stop returns to
     * idle.
     */
    enum PlayState
    {
        idle,
        playing,
        pause
    }
}
