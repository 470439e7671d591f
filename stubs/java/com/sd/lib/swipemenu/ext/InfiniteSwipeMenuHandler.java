// Stand-in for InfiniteSwipeMenuHandler of the unserved com.sd.lib swipemenu library: written from the app's calls.
package com.sd.lib.swipemenu.ext;

import com.sd.lib.swipemenu.FSwipeMenu;
import com.sd.lib.swipemenu.SwipeMenu;

/**
 * Stand-in for the swipe-menu library's InfiniteSwipeMenuHandler: turns a swipe menu with a top
 * and a bottom menu into an endless vertical pager. When the top (or bottom) menu opens, the
 * center view takes that page's data, the menu closes at once, the index moves, and the side views
 * are bound to their new neighbours.
 */
public abstract class InfiniteSwipeMenuHandler
{
    private FSwipeMenu mSwipeMenu;

    public void setSwipeMenu(FSwipeMenu swipeMenu)
    {
        mSwipeMenu = swipeMenu;
        if (swipeMenu != null)
            swipeMenu.addOnStateChangeCallback(mOnStateChangeCallback);
    }

    /**
     * Binds the view at viewDirection to the data at dataDirection.
     */
    public void bindData(Direction viewDirection, Direction dataDirection)
    {
        onBindData(viewDirection, dataDirection, false);
    }

    private final SwipeMenu.OnStateChangeCallback mOnStateChangeCallback = new SwipeMenu.OnStateChangeCallback()
    {
        @Override
        public void onStateChanged(SwipeMenu.State oldState, SwipeMenu.State newState, SwipeMenu swipeMenu)
        {
            handleState(newState);
        }
    };

    /**
     * Handles a new state of the swipe menu; returns whether it turned a page.
     */
    protected boolean handleState(SwipeMenu.State state)
    {
        final Direction direction;
        if (state == SwipeMenu.State.OpenTop)
            direction = Direction.Top;
        else if (state == SwipeMenu.State.OpenBottom)
            direction = Direction.Bottom;
        else
            return false;

        onBindData(Direction.Center, direction, true);
        mSwipeMenu.setState(SwipeMenu.State.Close, false);
        onMoveIndex(direction);
        onBindData(Direction.Top, Direction.Top, false);
        onBindData(Direction.Bottom, Direction.Bottom, false);
        onPageChanged(direction);
        return true;
    }

    /**
     * Binds the view at viewDirection to the data at dataDirection; isPageTurn is true when the
     * center view takes the data of the page turned to.
     */
    protected abstract void onBindData(Direction viewDirection, Direction dataDirection, boolean isPageTurn);

    /**
     * Moves the data index one step toward the direction.
     */
    protected abstract void onMoveIndex(Direction direction);

    /**
     * Called after a page turn.
     */
    protected abstract void onPageChanged(Direction direction);

    public enum Direction
    {
        Top,
        Center,
        Bottom,
        Left,
        Right
    }
}
