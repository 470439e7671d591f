/*
 * One column of a rolling counter. It draws a list of strings stacked vertically, scrolls upward
 * from the first string to the last, and then notifies its Callback. setNumbers replaces the list,
 * resets the position and starts a ValueAnimator that moves mPosition from 0 to the last index.
 * onDraw splits that float into an index and a fraction, sliding the current string up and the
 * next one in from below. Size comes from the width of '0' and the font's line height, so text
 * size and font changes request a new layout.
 */
package com.raltedex.module_live.room.module_send_gift.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 翻动数字的一列：从列表第一个数字依次向上滚到最后一个
 */
public class FlipNumberChildView extends View
{
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mNumbers = new ArrayList<>();
    /**
     * Read only when an animation starts, so changing it during a scroll affects only the next
     * setNumbers.
     */
    private Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * 每秒滚过的数字个数
     */
    private int mVelocity = 15;
    /**
     * 当前滚到的位置，整数部分是数字下标
     */
    private float mPosition;
    /**
     * The current scroll; it is cancelled before a new one starts and when the view is detached.
     */
    private ValueAnimator mAnimator;
    private Callback mCallback;

    public FlipNumberChildView(Context context)
    {
        super(context);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 滚动结束回调
     */
    public interface Callback
    {
        void onFinish();
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * 设置要滚过的数字并开始滚动
     *
     * @param numbers 依次显示的数字
     * @param delay   延迟多少毫秒开始
     */
    public void setNumbers(List<String> numbers, int delay)
    {
        mNumbers.clear();
        if (numbers != null)
        {
            mNumbers.addAll(numbers);
        }
        // Reset so the first number shows during the start delay.
        mPosition = 0;
        requestLayout();
        startScroll(delay);
    }

    private void startScroll(int delay)
    {
        if (mAnimator != null)
        {
            mAnimator.cancel();
        }
        // Number of transitions between consecutive numbers, one less than the list size.
        final int steps = mNumbers.size() - 1;
        // With zero or one number nothing animates and onFinish is not called; a single number is
        // simply drawn.
        if (steps <= 0)
        {
            invalidate();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0, steps);
        mAnimator.setStartDelay(delay);
        // Duration is steps divided by velocity, in seconds; for example, 10 numbers at 15 per
        // second gives 9 * 1000 / 15 = 600ms. A velocity of zero or less is treated as 1.
        mAnimator.setDuration(Math.max(1, steps * 1000L / Math.max(1, mVelocity)));
        mAnimator.setInterpolator(mInterpolator);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                mPosition = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // ValueAnimator also calls onAnimationEnd after cancel on a started animator, so a
                // scroll that is replaced or detached still reports finish.
                if (mCallback != null)
                {
                    mCallback.onFinish();
                }
            }
        });
        mAnimator.start();
    }

    /**
     * @param textSize 单位px
     */
    public void setTextSize(int textSize)
    {
        mPaint.setTextSize(textSize);
        // The measured size depends on the text size, so a layout is requested as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color)
    {
        mPaint.setColor(color);
        invalidate();
    }

    public void setInterpolator(Interpolator interpolator)
    {
        // Takes effect on the next startScroll, not on a running animation.
        mInterpolator = interpolator;
    }

    /**
     * @param fileName assets里的字体文件
     */
    public void setTextFont(String fileName)
    {
        // Loads the typeface from assets again on each call.
        mPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fileName));
        requestLayout();
        invalidate();
    }

    public void setVelocity(int velocity)
    {
        mVelocity = velocity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        final Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Width fits a single '0', so every column has the same width regardless of the strings
        // set.
        final int width = (int) Math.ceil(mPaint.measureText("0")) + getPaddingLeft() + getPaddingRight();
        // Height is one line, descent minus ascent, plus vertical padding.
        final int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (mAnimator != null)
        {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (mNumbers.isEmpty())
        {
            return;
        }
        // The clamp keeps the index within the list even if mPosition goes past the last step.
        final int index = Math.min((int) mPosition, mNumbers.size() - 1);
        final float fraction = mPosition - index;
        final float height = getHeight();
        final Paint.FontMetrics fm = mPaint.getFontMetrics();
        // This baseline centres the glyphs vertically: ascent is negative, so subtracting half of
        // ascent plus descent places the baseline below the middle.
        final float baseline = height / 2 - (fm.ascent + fm.descent) / 2;
        final float x = getWidth() / 2f;

        // 当前数字往上移出，下一个数字从下面移入
        canvas.drawText(mNumbers.get(index), x, baseline - fraction * height, mPaint);
        // At fraction 0.25 the current string is a quarter of the height up and the next is three
        // quarters below; the last number has no successor.
        if (index + 1 < mNumbers.size())
        {
            canvas.drawText(mNumbers.get(index + 1), x, baseline + (1 - fraction) * height, mPaint);
        }
    }
}
