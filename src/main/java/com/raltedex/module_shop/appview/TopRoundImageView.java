/*
 * Clips the image so its top two corners are rounded by a 5dp radius while the bottom corners stay
 * square, rebuilding the clip path on every draw.
 */
package com.raltedex.module_shop.appview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sd.lib.utils.context.FResUtil;

/**
 * 只有上面两个角是圆角的图片
 */
public class TopRoundImageView extends AppCompatImageView
{
    private final Path mPath = new Path();
    private final float mRadius = FResUtil.dp2px(5);

    public TopRoundImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        mPath.reset();
        // The radii array holds x/y pairs in top-left, top-right, bottom-right, bottom-left order,
        // so only the first four values round corners.
        mPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()),
                new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0}, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
