/*
 * Draws a 47dp-wide bottom-aligned badge image from a drawable resource, then paints two texts
 * over it: a level string and a fan name cut to three characters. Each text is drawn at its own
 * left offset, in its own size and colour. Both texts sit on one baseline, which is worked out
 * from the text size of the surrounding line.
 */
package com.raltedex.module_live.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.sd.lib.span.FImageSpan;
import com.sd.lib.span.ImageSpanHelper;
import com.sd.lib.utils.context.FResUtil;

public class LiveFanSpan extends FImageSpan
{
    private String mTextLevel;
    private int mTextLevelSize;
    private int mTextLevelColor;
    private int mOffsetLevelLeft;

    private String mTextFan;
    private int mTextFanSize;
    private int mTextFanColor;
    private int mOffsetFanLeft;

    public LiveFanSpan(Context context, String textLevel, int textLevelSize, int textLevelColor, int offsetLevelLeft, String textFan, int textFanSize, int textFanColor, int offsetFanLeft, int resId)
    {
        super(context, resId);
        setWidth(FResUtil.dp2px(47));
        setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
        setMarginRight(FResUtil.dp2px(5));
        setMarginBottom(FResUtil.dp2px(2));

        mTextLevel = textLevel;
        mTextLevelSize = textLevelSize;
        mTextLevelColor = textLevelColor;
        mOffsetLevelLeft = offsetLevelLeft;

        // Only the first three characters of the fan name are kept, so "ABCDE" is drawn as "ABC"
        // and "AB" stays unchanged; textFan must not be null, since length() is called on it.
        if (textFan.length() > 3)
        {
            mTextFan = textFan.substring(0, 3);
        } else
        {
            mTextFan = textFan;
        }
        mTextFanSize = textFanSize;
        mTextFanColor = textFanColor;
        mOffsetFanLeft = offsetFanLeft;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
        // The image is drawn first so that both texts appear on top of it.
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);

        paint.setAntiAlias(true);

        // Taken before the text size is changed, so it measures the font of the surrounding line;
        // the sum of ascent and descent is twice the offset of the text's vertical centre from its
        // baseline.
        final float originalLevel = paint.descent() + paint.ascent();

        // 绘制level
        paint.setTextSize(mTextLevelSize);
        paint.setColor(mTextLevelColor);

        // level和fanLevel共用同一基线
        final int tempY = (int) (y * 2 + originalLevel - (paint.descent() + paint.ascent())) / 2;
        {
            // Lifts the text 1dp above the computed baseline.
            final int startY = tempY - FResUtil.dp2px(1);
            canvas.drawText(mTextLevel, mOffsetLevelLeft + x, startY, paint);
        }

        // 绘制fanLevel
        {
            // The fan text reuses tempY, which was computed for the level text size, so the two
            // line up on one baseline even when their sizes differ.
            paint.setTextSize(mTextFanSize);
            paint.setColor(mTextFanColor);

            paint.descent();
            paint.ascent();
            final int startY = tempY - FResUtil.dp2px(1);
            canvas.drawText(mTextFan, x + mOffsetFanLeft, startY, paint);
        }
    }
}
