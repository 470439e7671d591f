// Stand-in for FBlingButton of the unserved com.sd.lib blingbutton library: written from the app's calls.
package com.sd.lib.blingbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the bling-button library's FBlingButton: a round button (outer ring, inner disc);
 * selected, the ring grows and the disc shrinks. It takes no taps itself: they go to its parent.
 */
public class FBlingButton extends View
{
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mColor = 0xffff4081;

    public FBlingButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        final int size = (int) (80 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public void setSelected(boolean selected)
    {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        final float cx = getWidth() / 2f;
        final float cy = getHeight() / 2f;
        final float radius = Math.min(cx, cy);
        final boolean selected = isSelected();

        mPaint.setColor(mColor & 0x66ffffff);
        canvas.drawCircle(cx, cy, radius * (selected ? 1f : 0.85f), mPaint);
        mPaint.setColor(mColor);
        canvas.drawCircle(cx, cy, radius * (selected ? 0.45f : 0.7f), mPaint);
    }
}
