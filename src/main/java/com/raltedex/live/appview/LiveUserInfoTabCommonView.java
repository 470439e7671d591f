/*
 * Inflates the user-info tab layout for the profile page.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.sd.libcore.view.FAppView;

/**
 * 我的页面的用户信息tab
 */
public class LiveUserInfoTabCommonView extends FAppView
{
    public LiveUserInfoTabCommonView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_user_info_tab);
    }
}
