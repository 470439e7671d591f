/*
 * Inflates the user-info header layout for the profile page.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.sd.libcore.view.FAppView;

/**
 * 我的页面头部的用户信息
 */
public class LiveUserInfoCommonView extends FAppView
{
    public LiveUserInfoCommonView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.include_user_info);
    }
}
