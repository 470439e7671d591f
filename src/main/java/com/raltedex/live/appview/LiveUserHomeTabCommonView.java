/*
 * Inflates the tab bar layout for the user home page.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.sd.libcore.view.FAppView;

/**
 * 用户主页的tab栏
 */
public class LiveUserHomeTabCommonView extends FAppView
{
    public LiveUserHomeTabCommonView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_user_home_tab);
    }
}
