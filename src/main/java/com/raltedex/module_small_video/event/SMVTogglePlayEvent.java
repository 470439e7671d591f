/*
 * Mutable event flag telling listeners whether the tab is active.
 */
package com.raltedex.module_small_video.event;

/**
 * 小视频tab是否处于激活状态（播放/暂停）
 */
public class SMVTogglePlayEvent
{
    public boolean isActive;
}
