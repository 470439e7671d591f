/*
 * Hosts the chat home view on its own screen: the view is built in code, placed into the
 * ll_content container of this layout and attached, and its title back button closes the activity.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveChatHomeView;
import com.raltedex.live.module.common.activity.BaseActivity;

public class LiveChatC2CActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_live_chat_c2c);

        init();
    }

    private void init()
    {
        final LiveChatHomeView view = new LiveChatHomeView(this, null);
        // The back click finishes this activity rather than acting inside the view.
        view.showTitleBack(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        view.setContainer(findViewById(R.id.ll_content));
        view.attach(true);
    }
}
