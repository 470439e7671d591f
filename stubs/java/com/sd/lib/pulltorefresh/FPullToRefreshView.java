// Stand-in for FPullToRefreshView of the unserved com.sd.lib pulltorefresh library: written from the app's calls.
package com.sd.lib.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the pull-to-refresh library's FPullToRefreshView: a frame around one content view;
 * pulling the content down past a threshold from its top (or up from its bottom) starts refreshing
 * and calls the refresh callback; stopRefreshing puts the content back.
 */
public class FPullToRefreshView extends FrameLayout implements PullToRefreshView
{
    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL_HEADER = 1;
    private static final int STATE_PULL_FOOTER = 2;
    private static final int STATE_REFRESHING_HEADER = 3;
    private static final int STATE_REFRESHING_FOOTER = 4;

    private final TextView mHeaderView;
    private final TextView mFooterView;
    private final int mTouchSlop;
    private final int mThreshold;

    private Mode mMode = Mode.PULL_FROM_HEADER;
    private OnRefreshCallback mOnRefreshCallback;
    private PullCondition mPullCondition;

    private int mState = STATE_IDLE;
    private float mDownY;

    public FPullToRefreshView(Context context)
    {
        this(context, null);
    }

    public FPullToRefreshView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = (int) (60 * getResources().getDisplayMetrics().density);

        mHeaderView = newTipsView(context);
        mFooterView = newTipsView(context);
        addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mThreshold, Gravity.TOP));
        addView(mFooterView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mThreshold, Gravity.BOTTOM));
    }

    private static TextView newTipsView(Context context)
    {
        final TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setVisibility(View.INVISIBLE);
        return textView;
    }

    private View getRefreshView()
    {
        for (int i = getChildCount() - 1; i >= 0; i--)
        {
            final View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView)
                return child;
        }
        return null;
    }

    @Override
    public void setMode(Mode mode)
    {
        if (mode != null)
            mMode = mode;
    }

    @Override
    public void setOnRefreshCallback(OnRefreshCallback callback)
    {
        mOnRefreshCallback = callback;
    }

    @Override
    public void setPullCondition(PullCondition condition)
    {
        mPullCondition = condition;
    }

    @Override
    public void startRefreshingFromHeader()
    {
        if (mState == STATE_REFRESHING_HEADER || mState == STATE_REFRESHING_FOOTER)
            return;
        setState(STATE_REFRESHING_HEADER);
    }

    @Override
    public void stopRefreshing()
    {
        setState(STATE_IDLE);
    }

    /**
     * The view or one of its shown descendants can still scroll that way: a list is often wrapped
     * (a state layout), and the wrapper itself never scrolls.
     */
    private static boolean canScrollVertically(View view, int direction)
    {
        if (view.canScrollVertically(direction))
            return true;
        if (view instanceof ViewGroup)
        {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
            {
                final View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && canScrollVertically(child, direction))
                    return true;
            }
        }
        return false;
    }

    private boolean canPullFromHeader()
    {
        if (mMode != Mode.PULL_BOTH && mMode != Mode.PULL_FROM_HEADER)
            return false;
        final View view = getRefreshView();
        if (view != null && canScrollVertically(view, -1))
            return false;
        return mPullCondition == null || mPullCondition.canPullFromHeader(this);
    }

    private boolean canPullFromFooter()
    {
        if (mMode != Mode.PULL_BOTH && mMode != Mode.PULL_FROM_FOOTER)
            return false;
        final View view = getRefreshView();
        if (view != null && canScrollVertically(view, 1))
            return false;
        return mPullCondition == null || mPullCondition.canPullFromFooter(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        switch (ev.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mState != STATE_IDLE)
                    break;
                final float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && canPullFromHeader())
                {
                    setState(STATE_PULL_HEADER);
                    return true;
                }
                if (dy < -mTouchSlop && canPullFromFooter())
                {
                    setState(STATE_PULL_FOOTER);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (mState != STATE_PULL_HEADER && mState != STATE_PULL_FOOTER)
            return super.onTouchEvent(event);

        final float offset = (event.getY() - mDownY) / 2;
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_MOVE:
                if (mState == STATE_PULL_HEADER)
                    moveContent(Math.max(0, offset));
                else
                    moveContent(Math.min(0, offset));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                final boolean over = Math.abs(offset) >= mThreshold && event.getActionMasked() == MotionEvent.ACTION_UP;
                if (!over)
                    setState(STATE_IDLE);
                else
                    setState(mState == STATE_PULL_HEADER ? STATE_REFRESHING_HEADER : STATE_REFRESHING_FOOTER);
                return true;
        }
        return true;
    }

    private void moveContent(float offset)
    {
        final View view = getRefreshView();
        if (view != null)
            view.setTranslationY(offset);

        final boolean over = Math.abs(offset) >= mThreshold;
        if (offset > 0)
            mHeaderView.setText(over ? "释放刷新" : "下拉刷新");
        else if (offset < 0)
            mFooterView.setText(over ? "释放加载" : "上拉加载");
    }

    private void setState(int state)
    {
        final int old = mState;
        mState = state;
        switch (state)
        {
            case STATE_IDLE:
                moveContent(0);
                mHeaderView.setVisibility(View.INVISIBLE);
                mFooterView.setVisibility(View.INVISIBLE);
                break;
            case STATE_PULL_HEADER:
                mHeaderView.setVisibility(View.VISIBLE);
                break;
            case STATE_PULL_FOOTER:
                mFooterView.setVisibility(View.VISIBLE);
                break;
            case STATE_REFRESHING_HEADER:
                mHeaderView.setVisibility(View.VISIBLE);
                moveContent(mThreshold);
                mHeaderView.setText("正在刷新...");
                if (old != state && mOnRefreshCallback != null)
                    mOnRefreshCallback.onRefreshingFromHeader(this);
                break;
            case STATE_REFRESHING_FOOTER:
                mFooterView.setVisibility(View.VISIBLE);
                moveContent(-mThreshold);
                mFooterView.setText("正在加载...");
                if (old != state && mOnRefreshCallback != null)
                    mOnRefreshCallback.onRefreshingFromFooter(this);
                break;
        }
    }
}
