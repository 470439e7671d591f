/*
 * Carries the reselected bottom tab position as a mutable public int.
 */
package com.raltedex.live.event;

/**
 * 重复点击首页底部的tab，index为tab的位置
 */
public class EReSelectTabLiveBottom
{
    public int index;
}
