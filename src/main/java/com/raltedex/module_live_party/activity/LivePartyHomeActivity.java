/*
 * Screen that shows the current party name in its title bar. It makes the status bar transparent,
 * inflates the layout and closes itself when no party name is available. onInitContentView turns
 * off fitsSystemWindows so the content is laid out under the transparent status bar.
 */
package com.raltedex.module_live_party.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.title.FTitle;

public class LivePartyHomeActivity extends BaseActivity
{
    private FTitle view_title;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        FStatusBarUtils.setTransparent(this);

        setContentView(R.layout.act_party_home);

        view_title = (FTitle) findViewById(R.id.view_title);

        String partyName = AppRuntimeWorker.getPartyName();
        // Without a party name there is nothing to title, so the activity finishes and returns
        // before the title view is touched.
        if (TextUtils.isEmpty(partyName))
        {
            finish();
            return;
        }

        view_title.getItemMiddle().textTop().setText(partyName);
    }

    @Override
    protected void onInitContentView(View view)
    {
        super.onInitContentView(view);
        view.setFitsSystemWindows(false);
    }
}
