// Stand-in for FSpanUtil of the unserved com.sd.lib span library: written from the app's calls.
package com.sd.lib.span.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

/**
 * Stand-in for the span library's FSpanUtil: appends a text carrying a span.
 */
public class FSpanUtil
{
    private FSpanUtil()
    {
    }

    public static void appendSpan(SpannableStringBuilder builder, CharSequence text, Object span)
    {
        if (text == null || text.length() == 0)
            text = " ";
        final int start = builder.length();
        builder.append(text);
        builder.setSpan(span, start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
