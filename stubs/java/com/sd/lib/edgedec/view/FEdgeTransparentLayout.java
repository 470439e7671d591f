// Stand-in for FEdgeTransparentLayout of the unserved com.sd.lib edgedec library: written from the app's calls.
package com.sd.lib.edgedec.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the edge-decoration library's FEdgeTransparentLayout: its content fades out over
 * the decorate size at the chosen edges (flags: 1 left, 2 top, 4 right, 8 bottom).
 */
public class FEdgeTransparentLayout extends FrameLayout
{
    public static final int EDGE_LEFT = 1;
    public static final int EDGE_TOP = 2;
    public static final int EDGE_RIGHT = 4;
    public static final int EDGE_BOTTOM = 8;

    private int mDecorateEdge = EDGE_TOP;
    private int mDecorateSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FEdgeTransparentLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mDecorateSize = (int) (20 * getResources().getDisplayMetrics().density);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public void setDecorateEdge(int edge)
    {
        mDecorateEdge = edge;
        invalidate();
    }

    public void setDecorateSize(int size)
    {
        mDecorateSize = size;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        final int width = getWidth();
        final int height = getHeight();
        if (mDecorateEdge == 0 || mDecorateSize <= 0 || width <= 0 || height <= 0)
        {
            super.dispatchDraw(canvas);
            return;
        }

        final int layer = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        final int size = mDecorateSize;
        if ((mDecorateEdge & EDGE_TOP) != 0)
            fade(canvas, 0, 0, 0, size, 0, 0, width, size);
        if ((mDecorateEdge & EDGE_BOTTOM) != 0)
            fade(canvas, 0, height, 0, height - size, 0, height - size, width, height);
        if ((mDecorateEdge & EDGE_LEFT) != 0)
            fade(canvas, 0, 0, size, 0, 0, 0, size, height);
        if ((mDecorateEdge & EDGE_RIGHT) != 0)
            fade(canvas, width, 0, width - size, 0, width - size, 0, width, height);
        canvas.restoreToCount(layer);
    }

    /**
     * Erases the content from fully (at x0, y0) to not at all (at x1, y1) over the rectangle.
     */
    private void fade(Canvas canvas, float x0, float y0, float x1, float y1, float left, float top, float right, float bottom)
    {
        mPaint.setShader(new LinearGradient(x0, y0, x1, y1, 0xff000000, 0x00000000, Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, right, bottom, mPaint);
    }
}
