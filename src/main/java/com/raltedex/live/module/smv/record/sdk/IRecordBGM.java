/*
 * Controls recording background music: set a path and a millisecond range, then start, pause,
 * resume and stop it alongside the recording.
 */
package com.raltedex.live.module.smv.record.sdk;

/**
 * 录制时的背景音乐，随录制开始、暂停、继续和结束
 */
public interface IRecordBGM
{
    /**
     * 设置音乐文件，null-不使用音乐
     */
    void setBGMPath(String path);

    /**
     * 设置音乐播放的区间（毫秒）
     */
    void setBGMTime(long startTime, long endTime);

    void startBGM();

    void pauseBGM();

    void resumeBGM();

    void stopBGM();
}
