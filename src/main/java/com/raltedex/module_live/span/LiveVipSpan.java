/*
 * Image span for a drawable resource, fixed at 20dp wide and aligned to the bottom, with a 5dp
 * right margin and a 2dp bottom margin.
 */
package com.raltedex.module_live.span;

import android.content.Context;

import com.sd.lib.span.FImageSpan;
import com.sd.lib.span.ImageSpanHelper;
import com.sd.lib.utils.context.FResUtil;

public class LiveVipSpan extends FImageSpan
{
    public LiveVipSpan(Context context, int resId)
    {
        super(context, resId);
        setWidth(FResUtil.dp2px(20));
        setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
        setMarginRight(FResUtil.dp2px(5));
        setMarginBottom(FResUtil.dp2px(2));
    }
}
