/*
 * Text view that installs LinkMovementMethod at construction, so ClickableSpans in message text
 * receive taps.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 直播间消息文字，里面的可点击span（比如昵称）可以点击
 */
public class LiveMsgSpanTextView extends AppCompatTextView
{
    public LiveMsgSpanTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
