/*
 * A home title tab variant that calls showLocationMenu(false) on the parent tab and gives its
 * underline view equal 20dp left and right margins when it is constructed.
 */
package com.raltedex.live.appview.pagerindicator;

import android.content.Context;
import android.util.AttributeSet;

import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;

public class LiveSmvHomeTitleTab extends LiveHomeTitleTab
{
    public LiveSmvHomeTitleTab(Context context)
    {
        this(context, null);
    }

    public LiveSmvHomeTitleTab(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        showLocationMenu(false);

        final int dp20 = FResUtil.dp2px(20);
        FViewUtil.setMarginLeft(getViewUnderline(), dp20);
        FViewUtil.setMarginRight(getViewUnderline(), dp20);
    }
}
