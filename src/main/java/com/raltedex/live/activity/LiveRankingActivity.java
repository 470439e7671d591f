/*
 * Hosts the same LiveMainRankingView used by the main ranking tab as the whole content, with a
 * title bar created through onCreateTitleView.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.view.View;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.module_main.appview.LiveMainRankingView;
import com.sd.lib.title.FTitle;

/**
 * 排行榜界面：显示和首页排行tab相同的LiveMainRankingView（功勋榜、贡献榜）
 */
public class LiveRankingActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The view is created with a null attribute set because it is built in code, not inflated
        // from XML.
        setContentView(new LiveMainRankingView(this, null));
    }

    @Override
    protected View onCreateTitleView()
    {
        final FTitle title = new FTitle(this);
        title.getItemMiddle().textTop().setText("排行榜");
        return title;
    }
}
