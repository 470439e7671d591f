/*
 * Inflates the bottom action bar layout for the user home page.
 */
package com.raltedex.live.appview.userhome;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.sd.libcore.view.FAppView;

/**
 * 用户主页底部的操作栏
 */
public class LiveUserHomeBottomView extends FAppView
{
    public LiveUserHomeBottomView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_user_home_bottom);
    }
}
