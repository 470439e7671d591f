/*
 * Builds the guild screen: it sets the title from the runtime-provided guild name and places a
 * newly created society list into the layout's container.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.module.society.appview.SocietyListView;
import com.sd.libcore.view.FViewGroup;

/**
 * 公会
 */
public class LiveMainSocietyView extends FViewGroup
{
    public LiveMainSocietyView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_main_society);
        TextView textView = (TextView) findViewById(R.id.tv_title);
        textView.setText(AppRuntimeWorker.getSociatyNmae());
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_container);
        // The list is built in code with no attributes and added as the container's only child
        // from this class.
        SocietyListView societyListView = new SocietyListView(getActivity(), null);
        frameLayout.addView(societyListView);

    }
}
