// Stand-in for FTitle of the unserved com.sd.lib title library: written from the app's calls.
package com.sd.lib.title;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the title library's FTitle: a title bar with a left, a middle and a right item. The
 * left item shows a back arrow and goes back (the activity's onBackPressed) until the app gives it
 * another image or click listener.
 */
public class FTitle extends FrameLayout
{
    private final FTitleItem mItemLeft;
    private final FTitleItem mItemMiddle;
    private final FTitleItem mItemRight;

    public FTitle(Context context)
    {
        this(context, null);
    }

    public FTitle(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        // without a background of its own the bar takes the app's colour lib_title_bg_title_bar
        final int colorId = getResources().getIdentifier("lib_title_bg_title_bar", "color", context.getPackageName());
        if (colorId != 0 && getBackground() == null)
            setBackgroundColor(getResources().getColor(colorId, context.getTheme()));

        mItemMiddle = new FTitleItem(context);
        addView(mItemMiddle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mItemLeft = new FTitleItem(context);
        mItemLeft.imageLeft().setImageDrawable(new BackDrawable(getResources().getDisplayMetrics().density));
        addView(mItemLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        mItemLeft.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                final Activity activity = findActivity(getContext());
                if (activity != null)
                    activity.onBackPressed();
            }
        });

        mItemRight = new FTitleItem(context);
        addView(mItemRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private static Activity findActivity(Context context)
    {
        while (context instanceof ContextWrapper)
        {
            if (context instanceof Activity)
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The default back arrow of the left item: a chevron pointing left.
     */
    private static final class BackDrawable extends Drawable
    {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mSize;

        BackDrawable(float density)
        {
            mSize = (int) (20 * density);
            mPaint.setColor(0xff333333);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2 * density);
        }

        @Override
        public void draw(Canvas canvas)
        {
            final Rect b = getBounds();
            final Path path = new Path();
            path.moveTo(b.left + b.width() * 0.65f, b.top + b.height() * 0.2f);
            path.lineTo(b.left + b.width() * 0.3f, b.centerY());
            path.lineTo(b.left + b.width() * 0.65f, b.top + b.height() * 0.8f);
            canvas.drawPath(path, mPaint);
        }

        @Override
        public int getIntrinsicWidth()
        {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight()
        {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha)
        {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter)
        {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity()
        {
            return PixelFormat.TRANSLUCENT;
        }
    }

    public FTitleItem getItemLeft()
    {
        return mItemLeft;
    }

    public FTitleItem getItemMiddle()
    {
        return mItemMiddle;
    }

    public FTitleItem getItemRight()
    {
        return mItemRight;
    }
}
