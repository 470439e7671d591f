// Stand-in for FDynamicDrawableSpan of the unserved com.sd.lib span library: written from the app's calls.
package com.sd.lib.span;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the span library's FDynamicDrawableSpan: draws the bitmap onGetBitmap gives (or the
 * default drawable while there is none) in the text of a view, at a given height.
 */
public abstract class FDynamicDrawableSpan extends ReplacementSpan
{
    private final View mView;
    private int mHeight;

    public FDynamicDrawableSpan(View view)
    {
        mView = view;
        mHeight = (int) (16 * view.getResources().getDisplayMetrics().density);
    }

    public View getView()
    {
        return mView;
    }

    public void setHeight(int height)
    {
        mHeight = height;
    }

    private int getWidth(Bitmap bitmap, Drawable drawable)
    {
        if (bitmap != null && bitmap.getHeight() > 0)
            return bitmap.getWidth() * mHeight / bitmap.getHeight();
        if (drawable != null && drawable.getIntrinsicHeight() > 0)
            return drawable.getIntrinsicWidth() * mHeight / drawable.getIntrinsicHeight();
        return mHeight;
    }

    private Drawable getDefaultDrawable()
    {
        final int resId = getDefaultDrawableResId();
        return resId == 0 ? null : ContextCompat.getDrawable(mView.getContext(), resId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
    {
        final Bitmap bitmap = onGetBitmap();
        if (fm != null)
        {
            final Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            fm.ascent = Math.min(metrics.ascent, metrics.descent - mHeight);
            fm.top = Math.min(metrics.top, fm.ascent);
            fm.descent = metrics.descent;
            fm.bottom = metrics.bottom;
        }
        return getWidth(bitmap, bitmap == null ? getDefaultDrawable() : null);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
        final Bitmap bitmap = onGetBitmap();
        final int drawTop = bottom - mHeight;
        if (bitmap != null)
        {
            final RectF dst = new RectF(x, drawTop, x + getWidth(bitmap, null), bottom);
            canvas.drawBitmap(bitmap, null, dst, paint);
            return;
        }
        final Drawable drawable = getDefaultDrawable();
        if (drawable != null)
        {
            drawable.setBounds(new Rect((int) x, drawTop, (int) x + getWidth(null, drawable), bottom));
            drawable.draw(canvas);
        }
    }

    /**
     * The bitmap to draw now, or null to draw the default drawable.
     */
    protected abstract Bitmap onGetBitmap();

    /**
     * Drawn while onGetBitmap has no bitmap; 0 for none.
     */
    protected abstract int getDefaultDrawableResId();
}
