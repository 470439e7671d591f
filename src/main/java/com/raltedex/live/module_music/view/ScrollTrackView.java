/*
 * Draws a song as a row of bars whose total length grows with duration, measured against a fixed
 * 15-second visible window. The user drags the row sideways to pick a start offset, and a
 * highlight moves across the bars during playback. Dragging changes mScrollX, which onDraw
 * subtracts from each bar's x; on release the offset is converted to milliseconds for the
 * listener. startMove runs a linear ValueAnimator from 0 to 1 whose value onDraw turns into a
 * highlight edge; stopMove cancels it and resets the progress, and detaching from the window calls
 * stopMove.
 */
package com.raltedex.live.module_music.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 选择音乐起点的音轨：整首歌画成一排竖条，可见宽度代表{@link #WINDOW_DURATION}毫秒；
 * 左右拖动改变起点，播放时高亮从起点向右走
 */
public class ScrollTrackView extends View
{
    /**
     * 可见宽度代表的时长，单位毫秒
     */
    private static final int WINDOW_DURATION = 15000;
    /**
     * Each bar slot is width/40 pixels wide, so the visible window always holds 40 bars whatever
     * the view width.
     */
    private static final int BAR_COUNT_PER_WINDOW = 40;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintPlayed = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Song length in milliseconds; zero or less draws nothing.
     */
    private int mDuration;
    private boolean mLoopRun;
    private OnProgressRunListener mListener;

    /**
     * 音轨向左滚动的距离，决定起点
     */
    private float mScrollX;
    /**
     * Raw x of the previous touch event, so each move scrolls by the change since the last event.
     */
    private float mLastTouchX;
    /**
     * 播放高亮的进度[0-1]，相对可见宽度与音轨长度中较短者
     */
    private float mRunProgress;
    private ValueAnimator mAnimator;

    public ScrollTrackView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaintPlayed.setColor(Color.YELLOW);
    }

    public interface OnProgressRunListener
    {
        /**
         * 开始播放，参数是音轨总长度（像素）
         */
        void onTrackStart(int trackLength);

        /**
         * 拖动后起点变化，单位毫秒
         */
        void onTrackStartTimeChange(int startTime);

        /**
         * 播完一遍
         */
        void onTrackEnd();
    }

    public void setOnProgressRunListener(OnProgressRunListener listener)
    {
        mListener = listener;
    }

    /**
     * @param duration 音乐总时长，单位毫秒
     */
    public void setDuration(int duration)
    {
        mDuration = duration;
        invalidate();
    }

    /**
     * 播完一遍后是否从起点重新走
     */
    public void setLoopRun(boolean loopRun)
    {
        mLoopRun = loopRun;
    }

    public void startMove()
    {
        // Stopping first means only one animator ever drives mRunProgress.
        stopMove();
        mAnimator = ValueAnimator.ofFloat(0, 1);
        // The run lasts the song or the 15-second window, whichever is shorter, and at least 1 ms.
        // Example: a 9000 ms song runs 9000 ms, a 60000 ms song runs 15000 ms.
        mAnimator.setDuration(Math.min(WINDOW_DURATION, Math.max(1, mDuration)));
        mAnimator.setInterpolator(new LinearInterpolator());
        // With looping on, the animation repeats forever and each repeat fires onTrackEnd; with
        // looping off, onTrackEnd fires once when it ends.
        mAnimator.setRepeatCount(mLoopRun ? ValueAnimator.INFINITE : 0);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                mRunProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationRepeat(android.animation.Animator animation)
            {
                if (mListener != null)
                {
                    mListener.onTrackEnd();
                }
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation)
            {
                if (mListener != null)
                {
                    mListener.onTrackEnd();
                }
            }
        });
        if (mListener != null)
        {
            mListener.onTrackStart((int) getTrackLength());
        }
        mAnimator.start();
    }

    public void stopMove()
    {
        if (mAnimator != null)
        {
            // Listeners are removed before cancel because cancel also triggers onAnimationEnd,
            // which would otherwise report onTrackEnd for a stopped run.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        mRunProgress = 0;
        invalidate();
    }

    /**
     * 整首歌的长度（像素）
     */
    private float getTrackLength()
    {
        // Track length is width * duration / 15000. Example: a 600 px view and a 45000 ms song
        // give 1800 px.
        return getWidth() * (float) mDuration / WINDOW_DURATION;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The track can scroll until its end reaches the right edge; a track shorter than
                // the view cannot scroll at all.
                final float maxScroll = Math.max(0, getTrackLength() - getWidth());
                // Moving the finger left raises mScrollX, and the result is clamped to [0,
                // maxScroll].
                mScrollX = Math.max(0, Math.min(maxScroll, mScrollX + mLastTouchX - event.getX()));
                mLastTouchX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null && getWidth() > 0)
                {
                    // Pixels convert back to milliseconds at 15000 ms per view width. Example: 300
                    // px scrolled in a 600 px view reports 7500.
                    mListener.onTrackStartTimeChange((int) (mScrollX / getWidth() * WINDOW_DURATION));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        stopMove();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        final int width = getWidth();
        final int height = getHeight();
        // This also guards the divisions below against a zero-sized view.
        if (width <= 0 || height <= 0 || mDuration <= 0)
        {
            return;
        }
        final float barSpace = (float) width / BAR_COUNT_PER_WINDOW;
        final float barWidth = barSpace / 2;
        // One bar per slot along the whole track, plus one for the remainder. Example: 1800 px at
        // 15 px per slot gives 121 bars.
        final int barCount = (int) (getTrackLength() / barSpace) + 1;
        // The highlight edge crosses the visible width, or the whole track when the track is
        // shorter. It is measured from the view's left edge, like left below.
        final float runX = mRunProgress * Math.min(width, getTrackLength());
        for (int i = 0; i < barCount; i++)
        {
            final float left = i * barSpace - mScrollX;
            // Bars lying fully outside the view are not drawn.
            if (left + barWidth < 0 || left > width)
            {
                continue;
            }
            // 竖条高度按位置起伏，只是示意音轨
            final float barHeight = height * (0.3f + 0.6f * Math.abs((float) Math.sin(i * 0.7)));
            final float top = (height - barHeight) / 2;
            canvas.drawRect(left, top, left + barWidth, top + barHeight, left < runX ? mPaintPlayed : mPaint);
        }
    }
}
