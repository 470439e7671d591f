package com.tencent.rtmp;

/**
 * Stand-in for the Tencent live SDK log listener (not in the served LiteAV 9.x, and that SDK
 * needs its native libraries at run time).
 */
public interface ITXLiveBaseListener
{
    void OnLog(int level, String module, String log);
}
