package com.raltedex.live.module.common.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.raltedex.live.module.common.span.IMExpressionSpan;
import com.raltedex.live.module.common.utils.ExpressionMatchCallback;
import com.sd.lib.context.FContext;
import com.sd.lib.span.utils.FTextPattern;

/**
 * 聊天文字：[表情名]显示成表情图片
 */
public class IMSpanTextView extends AppCompatTextView
{
    private FTextPattern mTextPattern;

    public IMSpanTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type)
    {
        // TextView的构造方法里就会调用setText，所以mTextPattern延迟创建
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
                protected void onMatchExpression(String name, int start, int end, int resId, SpannableStringBuilder wrapper)
                {
                    wrapper.setSpan(new IMExpressionSpan(FContext.get(), resId), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            });
        }
        return mTextPattern;
    }
}
