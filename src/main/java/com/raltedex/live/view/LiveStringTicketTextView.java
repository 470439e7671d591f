/*
 * Text view that, on every setText, replaces each 印票 in the text with the ticket name from
 * AppRuntimeWorker; the text is left unchanged if either one is empty.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.raltedex.live.common.AppRuntimeWorker;

/**
 * 显示后台配置的印票名称的文本：把文字里的"印票"换成配置的名称
 */
public class LiveStringTicketTextView extends AppCompatTextView
{
    public LiveStringTicketTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Runs the text inflated from XML through the replacement again.
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type)
    {
        final String name = AppRuntimeWorker.getTicketName();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(text))
            text = text.toString().replace("印票", name);
        super.setText(text, type);
    }
}
