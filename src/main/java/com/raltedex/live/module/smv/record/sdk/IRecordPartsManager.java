/*
 * Queries and deletes the recorded segments that make up one video.
 */
package com.raltedex.live.module.smv.record.sdk;

/**
 * 录制的分段
 */
public interface IRecordPartsManager
{
    /**
     * 已录制分段的总时长（毫秒）
     */
    int getDuration();

    int getPartsCount();

    void deleteLastPart();

    void deleteAllParts();
}
