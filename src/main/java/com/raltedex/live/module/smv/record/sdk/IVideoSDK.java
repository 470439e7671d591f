/*
 * Holds definitions shared by recording and editing: five speed levels.
 */
package com.raltedex.live.module.smv.record.sdk;

/**
 * 录制和编辑共用的定义
 */
public interface IVideoSDK
{
    /**
     * 变速档位，从慢到快
     */
    enum VideoSpeed
    {
        Slowest,
        Slow,
        Normal,
        Fast,
        Fastest,
    }
}
