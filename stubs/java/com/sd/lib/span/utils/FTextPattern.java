// Stand-in for FTextPattern of the unserved com.sd.lib span library: written from the app's calls.
package com.sd.lib.span.utils;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the span library's FTextPattern: runs each match callback over a text and returns
 * the text with the spans they set.
 */
public class FTextPattern
{
    private final List<FRegexHandler.MatchCallback> mCallbacks = new ArrayList<>();

    public void addMatchCallback(FRegexHandler.MatchCallback callback)
    {
        if (callback != null && !mCallbacks.contains(callback))
            mCallbacks.add(callback);
    }

    /**
     * Null for a null text.
     */
    public SpannableStringBuilder process(CharSequence text)
    {
        if (text == null)
            return null;
        final SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (FRegexHandler.MatchCallback callback : mCallbacks)
        {
            final Matcher matcher = Pattern.compile(callback.getRegex()).matcher(text);
            while (matcher.find())
            {
                callback.onMatch(matcher, builder);
            }
        }
        return builder;
    }
}
