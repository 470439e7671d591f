// Stand-in for FImageSpan of the unserved com.sd.lib span library: written from the app's calls.
package com.sd.lib.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the span library's FImageSpan: draws a drawable in text, optionally scaled to a
 * width (keeping its ratio), with right/bottom margins and a vertical alignment.
 */
public class FImageSpan extends ReplacementSpan
{
    private final Drawable mDrawable;
    private int mWidth;
    private int mMarginLeft;
    private int mMarginRight;
    private int mMarginBottom;
    private ImageSpanHelper.VerticalAlignType mVerticalAlignType = ImageSpanHelper.VerticalAlignType.ALIGN_BASELINE;

    public FImageSpan(Context context, int resId)
    {
        mDrawable = ContextCompat.getDrawable(context, resId);
    }

    public void setWidth(int width)
    {
        mWidth = width;
    }

    public void setMarginLeft(int margin)
    {
        mMarginLeft = margin;
    }

    public void setMarginRight(int margin)
    {
        mMarginRight = margin;
    }

    public void setMarginBottom(int margin)
    {
        mMarginBottom = margin;
    }

    public void setVerticalAlignType(ImageSpanHelper.VerticalAlignType type)
    {
        if (type != null)
            mVerticalAlignType = type;
    }

    private Rect getBounds()
    {
        final Rect rect = new Rect();
        if (mDrawable == null)
            return rect;
        int width = mDrawable.getIntrinsicWidth();
        int height = mDrawable.getIntrinsicHeight();
        if (mWidth > 0 && width > 0)
        {
            height = height * mWidth / width;
            width = mWidth;
        }
        rect.set(0, 0, Math.max(width, 0), Math.max(height, 0));
        return rect;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
    {
        final Rect bounds = getBounds();
        if (fm != null)
        {
            final Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            fm.ascent = Math.min(metrics.ascent, metrics.descent - bounds.height() - mMarginBottom);
            fm.top = Math.min(metrics.top, fm.ascent);
            fm.descent = metrics.descent;
            fm.bottom = metrics.bottom;
        }
        return mMarginLeft + bounds.width() + mMarginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
        if (mDrawable == null)
            return;
        final Rect bounds = getBounds();
        mDrawable.setBounds(bounds);
        final int base = mVerticalAlignType == ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM ? bottom : y;
        canvas.save();
        canvas.translate(x + mMarginLeft, base - mMarginBottom - bounds.height());
        mDrawable.draw(canvas);
        canvas.restore();
    }
}
