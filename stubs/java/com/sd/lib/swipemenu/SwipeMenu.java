// Stand-in for SwipeMenu of the unserved com.sd.lib swipemenu library: written from the app's calls.
package com.sd.lib.swipemenu;

import android.view.MotionEvent;

/**
 * Stand-in for the swipe-menu library's SwipeMenu: a content view with menus on its sides, opened
 * by dragging the content or by setState.
 */
public interface SwipeMenu
{
    void setMode(Mode mode);

    void setDebug(boolean debug);

    void setPullEnable(boolean enable);

    State getState();

    /**
     * Returns whether the state changes.
     */
    boolean setState(State state, boolean anim);

    ScrollState getScrollState();

    /**
     * How far the current menu is open, 0 to 1.
     */
    float getScrollPercent();

    void addPullCondition(PullCondition condition);

    void removePullCondition(PullCondition condition);

    void addOnStateChangeCallback(OnStateChangeCallback callback);

    void addOnScrollStateChangeCallback(OnScrollStateChangeCallback callback);

    void addOnViewPositionChangeCallback(OnViewPositionChangeCallback callback);

    enum Mode
    {
        /** The content is dragged aside to show the menu. */
        Drawer
    }

    enum State
    {
        Close,
        OpenLeft,
        OpenTop,
        OpenRight,
        OpenBottom
    }

    enum ScrollState
    {
        Idle,
        Drag,
        Fling
    }

    /**
     * The way the finger moves: Left shows the right menu, Bottom shows the top menu.
     */
    enum Direction
    {
        Left,
        Top,
        Right,
        Bottom
    }

    interface PullCondition
    {
        boolean canPull(Direction pullDirection, MotionEvent event, SwipeMenu swipeMenu);
    }

    interface OnStateChangeCallback
    {
        void onStateChanged(State oldState, State newState, SwipeMenu swipeMenu);
    }

    interface OnScrollStateChangeCallback
    {
        void onScrollStateChanged(ScrollState oldState, ScrollState newState, SwipeMenu swipeMenu);
    }

    interface OnViewPositionChangeCallback
    {
        void onViewPositionChanged(int left, int top, boolean isDrag, SwipeMenu swipeMenu);
    }
}
