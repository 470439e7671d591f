/*
 * Single-line text that scrolls endlessly as a marquee without ever taking focus, because it
 * always reports itself as focused.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯文本（音乐名），不需要焦点也一直滚动
 */
public class SMVScrollTextView extends AppCompatTextView
{
    public SMVScrollTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused()
    {
        return true;
    }
}
