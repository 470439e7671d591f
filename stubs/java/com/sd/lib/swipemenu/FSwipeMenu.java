// Stand-in for FSwipeMenu of the unserved com.sd.lib swipemenu library: written from the app's calls.
package com.sd.lib.swipemenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the swipe-menu library's FSwipeMenu: a frame whose children with the ids
 * lib_swipemenu_content and lib_swipemenu_menu_left/top/right/bottom are the content and the menus.
 * The menus wait beside the content; dragging (or setState) moves them all, and a drag past a third
 * of the size opens the menu.
 */
public class FSwipeMenu extends FrameLayout implements SwipeMenu
{
    private View mContentView;
    private View mMenuLeft;
    private View mMenuTop;
    private View mMenuRight;
    private View mMenuBottom;

    private State mState = State.Close;
    private ScrollState mScrollState = ScrollState.Idle;
    private boolean mPullEnable = true;
    private float mOffsetX;
    private float mOffsetY;

    private final int mTouchSlop;
    private MotionEvent mDownEvent;
    private boolean mDragHorizontal;
    private float mStartOffsetX;
    private float mStartOffsetY;
    private ValueAnimator mAnimator;

    private final List<PullCondition> mPullConditions = new ArrayList<>();
    private final List<OnStateChangeCallback> mStateCallbacks = new ArrayList<>();
    private final List<OnScrollStateChangeCallback> mScrollStateCallbacks = new ArrayList<>();
    private final List<OnViewPositionChangeCallback> mPositionCallbacks = new ArrayList<>();

    public FSwipeMenu(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        mContentView = findChild("lib_swipemenu_content");
        mMenuLeft = findChild("lib_swipemenu_menu_left");
        mMenuTop = findChild("lib_swipemenu_menu_top");
        mMenuRight = findChild("lib_swipemenu_menu_right");
        mMenuBottom = findChild("lib_swipemenu_menu_bottom");
    }

    private View findChild(String name)
    {
        final int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        if (id == 0)
            return null;
        for (int i = 0; i < getChildCount(); i++)
        {
            if (getChildAt(i).getId() == id)
                return getChildAt(i);
        }
        return null;
    }

    @Override
    public void setMode(Mode mode)
    {
    }

    @Override
    public void setDebug(boolean debug)
    {
    }

    @Override
    public void setPullEnable(boolean enable)
    {
        mPullEnable = enable;
    }

    @Override
    public State getState()
    {
        return mState;
    }

    @Override
    public ScrollState getScrollState()
    {
        return mScrollState;
    }

    @Override
    public float getScrollPercent()
    {
        if (mOffsetX != 0 && getWidth() > 0)
            return Math.min(1f, Math.abs(mOffsetX) / getWidth());
        if (mOffsetY != 0 && getHeight() > 0)
            return Math.min(1f, Math.abs(mOffsetY) / getHeight());
        return 0;
    }

    @Override
    public void addPullCondition(PullCondition condition)
    {
        if (condition != null && !mPullConditions.contains(condition))
            mPullConditions.add(condition);
    }

    @Override
    public void removePullCondition(PullCondition condition)
    {
        mPullConditions.remove(condition);
    }

    @Override
    public void addOnStateChangeCallback(OnStateChangeCallback callback)
    {
        if (callback != null && !mStateCallbacks.contains(callback))
            mStateCallbacks.add(callback);
    }

    @Override
    public void addOnScrollStateChangeCallback(OnScrollStateChangeCallback callback)
    {
        if (callback != null && !mScrollStateCallbacks.contains(callback))
            mScrollStateCallbacks.add(callback);
    }

    @Override
    public void addOnViewPositionChangeCallback(OnViewPositionChangeCallback callback)
    {
        if (callback != null && !mPositionCallbacks.contains(callback))
            mPositionCallbacks.add(callback);
    }

    private View getMenu(State state)
    {
        switch (state)
        {
            case OpenLeft:
                return mMenuLeft;
            case OpenTop:
                return mMenuTop;
            case OpenRight:
                return mMenuRight;
            case OpenBottom:
                return mMenuBottom;
            default:
                return mContentView;
        }
    }

    @Override
    public boolean setState(State state, boolean anim)
    {
        if (state == null || getMenu(state) == null)
            return false;
        if (mAnimator != null)
            mAnimator.cancel();

        final float targetX = state == State.OpenLeft ? getWidth() : state == State.OpenRight ? -getWidth() : 0;
        final float targetY = state == State.OpenTop ? getHeight() : state == State.OpenBottom ? -getHeight() : 0;
        final boolean changed = state != mState;

        if (!anim || (targetX == mOffsetX && targetY == mOffsetY))
        {
            moveTo(targetX, targetY, false);
            setScrollState(ScrollState.Idle);
            setStateInternal(state);
            return changed;
        }

        final float startX = mOffsetX;
        final float startY = mOffsetY;
        setScrollState(ScrollState.Fling);
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                final float fraction = (float) animation.getAnimatedValue();
                moveTo(startX + (targetX - startX) * fraction, startY + (targetY - startY) * fraction, false);
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter()
        {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation)
            {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                if (mCanceled)
                    return;
                setScrollState(ScrollState.Idle);
                setStateInternal(state);
            }
        });
        mAnimator.start();
        return changed;
    }

    private void setStateInternal(State state)
    {
        final State old = mState;
        if (old == state)
            return;
        mState = state;
        for (OnStateChangeCallback item : new ArrayList<>(mStateCallbacks))
        {
            item.onStateChanged(old, state, this);
        }
    }

    private void setScrollState(ScrollState state)
    {
        final ScrollState old = mScrollState;
        if (old == state)
            return;
        mScrollState = state;
        for (OnScrollStateChangeCallback item : new ArrayList<>(mScrollStateCallbacks))
        {
            item.onScrollStateChanged(old, state, this);
        }
    }

    /**
     * Moves the content by the offset and the menus with it.
     */
    private void moveTo(float x, float y, boolean isDrag)
    {
        mOffsetX = x;
        mOffsetY = y;
        place(mContentView, 0, 0);
        place(mMenuLeft, -getWidth(), 0);
        place(mMenuRight, getWidth(), 0);
        place(mMenuTop, 0, -getHeight());
        place(mMenuBottom, 0, getHeight());
        for (OnViewPositionChangeCallback item : new ArrayList<>(mPositionCallbacks))
        {
            item.onViewPositionChanged((int) x, (int) y, isDrag, this);
        }
    }

    private void place(View view, int baseX, int baseY)
    {
        if (view == null)
            return;
        view.setTranslationX(baseX + mOffsetX);
        view.setTranslationY(baseY + mOffsetY);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        if (mScrollState == ScrollState.Idle)
        {
            mOffsetX = mState == State.OpenLeft ? getWidth() : mState == State.OpenRight ? -getWidth() : 0;
            mOffsetY = mState == State.OpenTop ? getHeight() : mState == State.OpenBottom ? -getHeight() : 0;
        }
        place(mContentView, 0, 0);
        place(mMenuLeft, -getWidth(), 0);
        place(mMenuRight, getWidth(), 0);
        place(mMenuTop, 0, -getHeight());
        place(mMenuBottom, 0, getHeight());
    }

    private boolean canPull(Direction direction)
    {
        if (!mPullEnable)
            return false;
        // from the open state only the way back to Close can be pulled
        if (mState != State.Close)
        {
            switch (mState)
            {
                case OpenLeft:
                    return direction == Direction.Left;
                case OpenRight:
                    return direction == Direction.Right;
                case OpenTop:
                    return direction == Direction.Top;
                default:
                    return direction == Direction.Bottom;
            }
        }
        final View menu;
        switch (direction)
        {
            case Left:
                menu = mMenuRight;
                break;
            case Right:
                menu = mMenuLeft;
                break;
            case Top:
                menu = mMenuBottom;
                break;
            default:
                menu = mMenuTop;
                break;
        }
        if (menu == null)
            return false;
        for (PullCondition item : new ArrayList<>(mPullConditions))
        {
            if (!item.canPull(direction, mDownEvent, this))
                return false;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        switch (ev.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                if (mDownEvent != null)
                    mDownEvent.recycle();
                mDownEvent = MotionEvent.obtain(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mDownEvent == null || mScrollState != ScrollState.Idle)
                    return false;
                final float dx = ev.getX() - mDownEvent.getX();
                final float dy = ev.getY() - mDownEvent.getY();
                if (Math.abs(dx) < mTouchSlop && Math.abs(dy) < mTouchSlop)
                    return false;
                mDragHorizontal = Math.abs(dx) > Math.abs(dy);
                final Direction direction = mDragHorizontal
                        ? (dx < 0 ? Direction.Left : Direction.Right)
                        : (dy < 0 ? Direction.Top : Direction.Bottom);
                if (!canPull(direction))
                    return false;
                mStartOffsetX = mOffsetX;
                mStartOffsetY = mOffsetY;
                setScrollState(ScrollState.Drag);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (mScrollState != ScrollState.Drag || mDownEvent == null)
        {
            // nothing below took the touch: look for a drag here
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE)
                onInterceptTouchEvent(event);
            return mDownEvent != null;
        }

        final float dx = event.getX() - mDownEvent.getX();
        final float dy = event.getY() - mDownEvent.getY();
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_MOVE:
                if (mDragHorizontal)
                {
                    final float min = mMenuRight != null ? -getWidth() : 0;
                    final float max = mMenuLeft != null ? getWidth() : 0;
                    moveTo(Math.max(min, Math.min(max, mStartOffsetX + dx)), 0, true);
                } else
                {
                    final float min = mMenuBottom != null ? -getHeight() : 0;
                    final float max = mMenuTop != null ? getHeight() : 0;
                    moveTo(0, Math.max(min, Math.min(max, mStartOffsetY + dy)), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                State target = State.Close;
                if (mDragHorizontal && Math.abs(mOffsetX) > getWidth() / 3f)
                    target = mOffsetX > 0 ? State.OpenLeft : State.OpenRight;
                else if (!mDragHorizontal && Math.abs(mOffsetY) > getHeight() / 3f)
                    target = mOffsetY > 0 ? State.OpenTop : State.OpenBottom;
                setScrollState(ScrollState.Idle);
                setState(target, true);
                return true;
        }
        return true;
    }
}
