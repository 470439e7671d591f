/*
 * Network image span with its height fixed at 15dp; the image URL is set through setImage.
 */
package com.raltedex.module_live.span;

import android.view.View;

import com.sd.lib.utils.context.FResUtil;

public class LiveMsgGiftSpan extends NetImageSpan
{
    public LiveMsgGiftSpan(View view)
    {
        super(view);
        setHeight(FResUtil.dp2px(15));
    }
}
