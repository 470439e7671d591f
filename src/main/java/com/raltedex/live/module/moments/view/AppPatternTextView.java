/*
 * A text view that swaps expression tokens in any text set on it for inline drawable images before
 * showing it. setText runs the text through a lazily built FTextPattern whose
 * ExpressionMatchCallback puts an ImageSpan over each match, and if processing returns null the
 * text is shown unchanged.
 */
package com.raltedex.live.module.moments.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.emoji.widget.EmojiAppCompatTextView;

import com.raltedex.live.module.common.utils.ExpressionMatchCallback;
import com.sd.lib.context.FContext;
import com.sd.lib.span.utils.FTextPattern;

public class AppPatternTextView extends EmojiAppCompatTextView
{
    private FTextPattern mTextPattern;

    public AppPatternTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type)
    {
        // TextView's constructor already calls setText before this class's fields are set, so the
        // pattern is fetched through the lazy getter and never read straight from the field.
        final SpannableStringBuilder ssb = getTextPattern().process(text);
        super.setText(ssb != null ? ssb : text, type);
    }

    private FTextPattern getTextPattern()
    {
        if (mTextPattern == null)
        {
            mTextPattern = new FTextPattern();
            mTextPattern.addMatchCallback(new ExpressionMatchCallback()
            {
                @Override
                protected void onMatchExpression(String text, int start, int end, int drawableId, SpannableStringBuilder ssb)
                {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match
                    // outside the image span.
                    ssb.setSpan(new ImageSpan(FContext.get(), drawableId), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            });
        }
        return mTextPattern;
    }
}
