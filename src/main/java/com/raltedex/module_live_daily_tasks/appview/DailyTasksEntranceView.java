/*
 * Shows an icon view that opens a daily-task dialog when tapped; the dialog is built on the first
 * tap and reused after that, and the creator flag given at construction decides which dialog
 * variant is made.
 */
package com.raltedex.module_live_daily_tasks.appview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_live_daily_tasks.dialog.DailyTaskDialog;
import com.sd.libcore.view.FViewGroup;

public class DailyTasksEntranceView extends FViewGroup
{
    private ImageView iv_daily;
    private DailyTaskDialog mTaskDialog;
    /**
     * Passed unchanged to the dialog, where it chooses between the creator and the regular request
     * endpoints.
     */
    private boolean mIsCreator;

    public DailyTasksEntranceView(Context context, boolean isCreator)
    {
        super(context, null);
        mIsCreator = isCreator;
        setContentView(R.layout.bm_view_daily_tasks_entrance);
        iv_daily = (ImageView) findViewById(R.id.iv_daily);

        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getTaskDialog().show();
            }
        });
    }

    public void setIcon(String iconUrl)
    {
        // A null or empty URL leaves the current image in place instead of starting a load.
        if (!TextUtils.isEmpty(iconUrl))
        {
            GlideUtil.load(iconUrl).into(iv_daily);
        }
    }


    private DailyTaskDialog getTaskDialog()
    {
        if (mTaskDialog == null)
        {
            mTaskDialog = new DailyTaskDialog(getActivity(), mIsCreator);
        }
        return mTaskDialog;
    }
}
