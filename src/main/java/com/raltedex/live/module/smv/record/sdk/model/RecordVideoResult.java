/*
 * Immutable holder for the path of a finished recording, set once in the constructor.
 */
package com.raltedex.live.module.smv.record.sdk.model;

/**
 * 录制完成的结果
 */
public class RecordVideoResult
{
    /**
     * 录制的视频文件路径
     */
    public final String videoPath;

    public RecordVideoResult(String videoPath)
    {
        this.videoPath = videoPath;
    }
}
