// Stand-in for FBlurImageView of the unserved com.sd.lib blur library: written from the app's calls.
package com.sd.lib.blur.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the blur library's FBlurImageView: an ImageView that shows its image blurred (drawn
 * small, then scaled back up with filtering) under a blur colour.
 */
public class FBlurImageView extends ImageView
{
    private static final int DOWN_SAMPLING = 8;

    private int mBlurColor = 0x33000000;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public FBlurImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setBlurColor(int color)
    {
        mBlurColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        final int width = getWidth();
        final int height = getHeight();
        if (getDrawable() == null || width <= 0 || height <= 0)
        {
            super.onDraw(canvas);
            canvas.drawColor(mBlurColor);
            return;
        }

        final int smallWidth = Math.max(1, width / DOWN_SAMPLING);
        final int smallHeight = Math.max(1, height / DOWN_SAMPLING);
        final Bitmap small = Bitmap.createBitmap(smallWidth, smallHeight, Bitmap.Config.ARGB_8888);
        final Canvas smallCanvas = new Canvas(small);
        smallCanvas.scale(smallWidth / (float) width, smallHeight / (float) height);
        super.onDraw(smallCanvas);

        canvas.drawBitmap(small, null, new Rect(0, 0, width, height), mPaint);
        small.recycle();
        canvas.drawColor(mBlurColor);
    }
}
