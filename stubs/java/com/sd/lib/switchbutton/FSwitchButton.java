// Stand-in for FSwitchButton of the unserved com.sd.lib switchbutton library: written from the app's calls.
package com.sd.lib.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the switch-button library's FSwitchButton: a rounded track with a round thumb; a
 * click toggles it and tells the callback.
 */
public class FSwitchButton extends View implements SwitchButton
{
    private boolean mChecked;
    private OnCheckedChangeCallback mCallback;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public FSwitchButton(Context context)
    {
        this(context, null);
    }

    public FSwitchButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                setChecked(!mChecked, true, true);
            }
        });
    }

    @Override
    public boolean isChecked()
    {
        return mChecked;
    }

    @Override
    public boolean setChecked(boolean checked, boolean anim, boolean notifyCallback)
    {
        if (mChecked == checked)
            return false;
        mChecked = checked;
        setSelected(checked);
        invalidate();
        if (notifyCallback && mCallback != null)
            mCallback.onCheckedChanged(checked, this);
        return true;
    }

    @Override
    public void setOnCheckedChangeCallback(OnCheckedChangeCallback callback)
    {
        mCallback = callback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        final float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        final float width = getWidth() - getPaddingLeft() - getPaddingRight();
        final float height = getHeight() - getPaddingTop() - getPaddingBottom();
        final float radius = height / 2;

        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        mPaint.setColor(mChecked ? 0xff4cd964 : 0xffdddddd);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        final float inset = height * 0.08f;
        final float cx = mChecked ? mRect.right - radius : mRect.left + radius;
        mPaint.setColor(0xffffffff);
        canvas.drawCircle(cx, mRect.centerY(), radius - inset, mPaint);
    }
}
