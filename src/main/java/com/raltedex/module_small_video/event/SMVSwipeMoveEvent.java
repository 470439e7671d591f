/*
 * Immutable event holding the new swipe menu state, which is set once in the constructor.
 */
package com.raltedex.module_small_video.event;

import com.sd.lib.swipemenu.SwipeMenu;

/**
 * 小视频左右滑动菜单状态变化
 */
public class SMVSwipeMoveEvent
{
    public final SwipeMenu.State state;

    public SMVSwipeMoveEvent(SwipeMenu.State state)
    {
        this.state = state;
    }
}
