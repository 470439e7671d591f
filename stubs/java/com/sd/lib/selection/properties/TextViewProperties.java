// Stand-in for TextViewProperties of the unserved com.sd.lib selection library: written from the app's calls.
package com.sd.lib.selection.properties;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the selection library's TextViewProperties: text color, size (px), typeface and
 * padding a TextView takes in one state.
 */
public class TextViewProperties extends ViewProperties
{
    private Integer mTextColor;
    private Float mTextSize;
    private Typeface mTypeface;
    private Integer mPaddingLeft;
    private Integer mPaddingTop;
    private Integer mPaddingRight;
    private Integer mPaddingBottom;

    public TextViewProperties setTextColor(int color)
    {
        mTextColor = color;
        return this;
    }

    public TextViewProperties setTextSize(float size)
    {
        mTextSize = size;
        return this;
    }

    public TextViewProperties setTypeface(Typeface typeface)
    {
        mTypeface = typeface;
        return this;
    }

    public TextViewProperties setPaddingLeft(int padding)
    {
        mPaddingLeft = padding;
        return this;
    }

    public TextViewProperties setPaddingTop(int padding)
    {
        mPaddingTop = padding;
        return this;
    }

    public TextViewProperties setPaddingRight(int padding)
    {
        mPaddingRight = padding;
        return this;
    }

    public TextViewProperties setPaddingBottom(int padding)
    {
        mPaddingBottom = padding;
        return this;
    }

    @Override
    public void apply(View view)
    {
        super.apply(view);
        final TextView textView = (TextView) view;
        if (mTextColor != null)
            textView.setTextColor(mTextColor);
        if (mTextSize != null)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        if (mTypeface != null)
            textView.setTypeface(mTypeface);
        textView.setPadding(mPaddingLeft != null ? mPaddingLeft : view.getPaddingLeft(),
                mPaddingTop != null ? mPaddingTop : view.getPaddingTop(),
                mPaddingRight != null ? mPaddingRight : view.getPaddingRight(),
                mPaddingBottom != null ? mPaddingBottom : view.getPaddingBottom());
    }
}
