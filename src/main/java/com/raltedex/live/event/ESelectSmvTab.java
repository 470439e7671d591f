/*
 * Carries one flag telling whether the short-video tab is active.
 */
package com.raltedex.live.event;

/**
 * 切换到短视频tab
 */
public class ESelectSmvTab
{
    public boolean isSmvActive;
}
