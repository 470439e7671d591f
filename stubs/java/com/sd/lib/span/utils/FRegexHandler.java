// Stand-in for FRegexHandler of the unserved com.sd.lib span library: written from the app's calls.
package com.sd.lib.span.utils;

import android.text.SpannableStringBuilder;

import java.util.regex.Matcher;

/**
 * Stand-in for the span library's FRegexHandler; the app uses its MatchCallback, told of each
 * match of its regex in a text.
 */
public class FRegexHandler
{
    public abstract static class MatchCallback
    {
        public abstract String getRegex();

        public abstract void onMatch(Matcher matcher, SpannableStringBuilder builder);
    }
}
