// Stand-in for ClearEditText of the unserved com.sd.libcore library: only a binding field type in the app.
package com.sd.libcore.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框
 */
public class ClearEditText extends AppCompatEditText
{
    public ClearEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
