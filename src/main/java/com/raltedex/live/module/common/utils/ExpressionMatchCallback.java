/*
 * Finds bracketed expression codes such as [smile] in chat text and hands each one whose drawable
 * exists to a subclass. The subclass does the actual replacement in the SpannableStringBuilder.
 * Codes with no matching drawable resource are skipped and stay as plain text.
 */
package com.raltedex.live.module.common.utils;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import androidx.core.content.ContextCompat;

import com.sd.lib.context.FContext;
import com.sd.lib.span.utils.FRegexHandler;
import com.sd.lib.utils.context.FResUtil;

import java.util.regex.Matcher;

public abstract class ExpressionMatchCallback extends FRegexHandler.MatchCallback
{
    @Override
    public final void onMatch(Matcher matcher, SpannableStringBuilder wrapper)
    {
        // start and end cover the whole match, brackets included, as positions in the text being
        // scanned.
        final String match = matcher.group();
        final int matchStart = matcher.start();
        final int matchEnd = matcher.end();

        // Drops the surrounding brackets: "[smile]" gives the resource name "smile".
        final String name = match.substring(1, match.length() - 1);

        // An id of 0 means no drawable has that name, so the match is ignored.
        final int id = FResUtil.getIdentifierForDrawable(name);
        if (id != 0)
        {
            Drawable drawable = null;
            try
            {
                // The drawable is loaded only to confirm that it can be resolved; a failure just
                // logs and skips the match.
                drawable = ContextCompat.getDrawable(FContext.get(), id);
            } catch (Exception e)
            {
                e.printStackTrace();
            }

            if (drawable != null)
            {
                onMatchExpression(name, matchStart, matchEnd, id, wrapper);
            }
        }
    }

    @Override
    public final String getRegex()
    {
        // Matches one '[' followed by one or more characters other than brackets and then ']', so
        // "[]" and nested brackets never match.
        return "\\[([^\\[\\]]+)\\]";
    }

    /**
     * 表情匹配预处理
     *
     * @param name    表情名称
     * @param start   匹配字符串的开始位置
     * @param end     匹配字符串的结束位置
     * @param resId   表情id
     * @param wrapper StringBuilder对象
     */
    protected abstract void onMatchExpression(String name, int start, int end, int resId, SpannableStringBuilder wrapper);
}
