/*
 * Pulls the first child down with damping when the scroll view is at its top and the finger drags
 * down, enlarging a header view in proportion. The header is shown and an optional foreground view
 * is hidden during the pull, and the reverse happens once content is scrolled or the finger moves
 * up. Release or cancel animates the child back to the bounds captured at the start of the pull
 * and shrinks the header. A pull past half the view's height fires the Callback. Touch handling
 * runs before NestedScrollView's own, so normal scrolling still proceeds.
 */
package com.raltedex.live.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

public class ZoomInScrollView extends NestedScrollView
{

    /**
     * First child from inflation; commonOnTouch runs only when it exists.
     */
    private View mView;
    private View mHeaderView;
    /**
     * Header width and height at rest; setZoom scales from these, so they must be measured values,
     * and onSizeChanged refreshes them.
     */
    private int mHeaderWidth;
    private int mHeaderHeight;
    /**
     * Child bounds before a pull; it is empty while the child is not displaced.
     */
    private Rect mRect = new Rect();
    /**
     * Set between gestures so the first move of a drag uses a zero delta.
     */
    private boolean isFirst = true;
    private int mLastY;
    private Callback mCallback;
    private float mScaleRatio = 0.4f;
    /**
     * Upper limit on the header's width ratio; setZoom ignores offsets beyond twice the resting
     * width.
     */
    private float mScaleTimes = 2.0f;
    /**
     * Milliseconds of shrink animation per pixel the header has grown.
     */
    private float mReplyRatio = 0.5f;
    private boolean isCalled;
    /**
     * Latest vertical scroll offset from onScrollChanged; zero means the content is at its top.
     */
    private int mScrollT;
    private View mForegroundView;

    public ZoomInScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Reads the measured size right away, so calling it before layout yields zeros until
     * onSizeChanged runs.
     */
    public void setZoomView(View zoomView)
    {
        mHeaderView = zoomView;
        mHeaderWidth = mHeaderView.getMeasuredWidth();
        mHeaderHeight = mHeaderView.getMeasuredHeight();
    }

    public void setForegroundView(View zoomView)
    {
        mForegroundView = zoomView;
    }

    @Override
    protected void onFinishInflate()
    {
        if (getChildCount() > 0)
        {
            mView = getChildAt(0);
        }
        super.onFinishInflate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        if (mView != null)
        {
            commonOnTouch(ev);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        mScrollT = t;
    }

    private void commonOnTouch(MotionEvent ev)
    {
        int action = ev.getAction();
        int y = (int) ev.getY();
        switch (action)
        {
            // ACTION_DOWN does not record mLastY, so the stale value from the previous gesture is
            // neutralised by isFirst instead.
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Only a displaced child is animated back.
                if (!mRect.isEmpty())
                {
                    resetPosition();
                }
                isFirst = true;
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = y - mLastY;
                if (isFirst)
                {
                    isFirst = false;
                    moveY = 0;
                }
                mLastY = y;
                // Scrolled content, or an upward move at the top, restores the normal header state
                // instead of pulling.
                if (mScrollT > 0)
                {
                    hideHeadView();
                } else if (mScrollT == 0 && moveY < 0)
                {
                    hideHeadView();
                } else
                {
                    showHeadView();
                    if (isNeedMove())
                    {
                        // Bounds are captured once per pull, before the first layout shift, so
                        // reset returns to the true rest position.
                        if (mRect.isEmpty())
                        {
                            mRect.set(mView.getLeft(), mView.getTop(), mView.getRight(), mView.getBottom());
                        }
                        // 跟随手指的移动距离做阻尼
                        int moveOffset = (int) (moveY * 1.7) / 3;
                        int offset = mView.getTop() + moveOffset;
                        int offsetBottom = mView.getBottom() + moveOffset;
                        mView.layout(mView.getLeft(), offset, mView.getRight(), offsetBottom);
                        // The child's new top, not the finger delta, drives the header size, so
                        // zoom grows with the total pull.
                        setZoom(offset);
                        if (shouldCallBack(moveY))
                        {
                            // resetPosition clears isCalled right after it is set, and empties
                            // mRect, so the next move starts a new pull from the rest position.
                            if (mCallback != null && !isCalled)
                            {
                                isCalled = true;
                                resetPosition();
                                mCallback.callback();
                            }
                        }
                    }
                }
                break;
        }
    }

    private void showHeadView()
    {
        if (mHeaderView != null)
        {
            if (mHeaderView.getVisibility() == View.GONE)
            {
                mHeaderView.setVisibility(View.VISIBLE);
            }
        }
        if (mForegroundView != null)
        {
            if (mForegroundView.getVisibility() == View.VISIBLE)
            {
                mForegroundView.setVisibility(View.GONE);
            }
        }
    }

    private void hideHeadView()
    {
        if (mHeaderView != null)
        {
            if (mHeaderView.getVisibility() == View.VISIBLE)
            {
                mHeaderView.setVisibility(View.GONE);
            }
        }
        if (mForegroundView != null)
        {
            if (mForegroundView.getVisibility() == View.GONE)
            {
                mForegroundView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * True only for a downward move while the child's top is below half this view's height, for
     * example top 510 in a 1000 px view.
     */
    private boolean shouldCallBack(int moveY)
    {
        if (moveY > 0)
        {
            int top = mView.getTop();
            int offset = getHeight() / 2;
            return top > offset ? true : false;
        }
        return false;
    }

    /**
     * Starts the header shrink, then animates the child visually from its current top back to
     * mRect.top while its layout snaps straight to the saved bounds; it also clears the pull
     * state.
     */
    private void resetPosition()
    {
        replyView();
        Animation tranAnimation;
        tranAnimation = new TranslateAnimation(0, 0, mView.getTop(), mRect.top);
        tranAnimation.setDuration(200);
        tranAnimation.setFillAfter(true);
        mView.startAnimation(tranAnimation);
        mView.layout(mRect.left, mRect.top, mRect.right, mRect.bottom);
        mRect.setEmpty();
        isFirst = true;
        isCalled = false;
    }

    /**
     * True at either scroll edge. Example: content 1500 px tall in a 1000 px view is at an edge
     * when scrollY is 0 or 500.
     */
    public boolean isNeedMove()
    {
        int offset = mView.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();
        if (scrollY == 0 || scrollY == offset)
        {
            return true;
        }
        return false;
    }

    /**
     * Re-reads the header's measured size whenever this view is resized, replacing values from
     * setZoomView.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mHeaderView != null)
        {
            mHeaderWidth = mHeaderView.getMeasuredWidth();
            mHeaderHeight = mHeaderView.getMeasuredHeight();
        }
    }

    /**
     * Example: resting width 400, height 300 and offset 100 give width 500 and height 375, with
     * left margin -50 so the header grows evenly around its centre. Offsets above 400 exceed the
     * 2x cap and are ignored. This assumes the header's layout params are MarginLayoutParams.
     */
    private void setZoom(float offset)
    {
        if (mHeaderView == null)
        {
            return;
        }
        if ((float) ((double) (mHeaderWidth + offset) / (mHeaderWidth * 1.0)) > mScaleTimes)
        {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mHeaderView.getLayoutParams();
        layoutParams.width = (int) (mHeaderWidth + offset);
        layoutParams.height = (int) (mHeaderHeight * ((mHeaderWidth + offset) / mHeaderWidth));
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        int leftMargin = -(layoutParams.width - mHeaderWidth) / 2;
        marginLayoutParams.setMargins(leftMargin, 0, 0, 0);
        mHeaderView.setLayoutParams(layoutParams);
    }

    /**
     * Animates from the header's current extra width back to zero through setZoom. Example: 120 px
     * of growth takes 60 ms. A smaller header gives a negative distance, and the duration is
     * clamped to 0.
     */
    private void replyView()
    {
        if (mHeaderView == null)
        {
            return;
        }
        float distance = (mHeaderView.getMeasuredWidth() - mHeaderWidth) * 1.0f;
        float data = distance * mReplyRatio;
        if (data < 0)
        {
            data = 0.0f;
        }
        ValueAnimator heightAnim = ValueAnimator.ofFloat(distance, 0.0f).setDuration((long) data);
        heightAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                setZoom((Float) animation.getAnimatedValue());
            }
        });
        heightAnim.start();
    }

    public void setCallBack(Callback callBack)
    {
        this.mCallback = callBack;
    }

    /**
     * Called from commonOnTouch when a pull passes half the view's height, after the child has
     * been reset.
     */
    public interface Callback
    {
        public void callback();
    }
}
