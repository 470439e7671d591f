// Stand-in for IgnoreViewPullCondition of the unserved com.sd.lib swipemenu library: written from the app's calls.
package com.sd.lib.swipemenu.pull_condition;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.sd.lib.swipemenu.SwipeMenu;

/**
 * Stand-in for the swipe-menu library's IgnoreViewPullCondition: no pull starts from a touch on the
 * given (shown) view.
 */
public class IgnoreViewPullCondition implements SwipeMenu.PullCondition
{
    private final View mView;

    public IgnoreViewPullCondition(View view)
    {
        mView = view;
    }

    @Override
    public boolean canPull(SwipeMenu.Direction pullDirection, MotionEvent event, SwipeMenu swipeMenu)
    {
        if (mView == null || !mView.isShown())
            return true;
        final Rect rect = new Rect();
        mView.getGlobalVisibleRect(rect);
        return !rect.contains((int) event.getRawX(), (int) event.getRawY());
    }
}
