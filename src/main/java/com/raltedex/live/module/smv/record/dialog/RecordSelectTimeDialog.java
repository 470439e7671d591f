/*
 * Shows a bottom-anchored dialog holding a RecordSelectTimeView, and closes itself when the view's
 * start-record action fires.
 */
package com.raltedex.live.module.smv.record.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.raltedex.live.module.smv.record.appview.RecordSelectTimeView;
import com.sd.lib.dialoger.impl.FDialoger;

/**
 * 选择倒计时录制的结束时间，点击开始录制后关闭
 */
public class RecordSelectTimeDialog extends FDialoger
{
    private final RecordSelectTimeView mSelectTimeView;

    public RecordSelectTimeDialog(Activity activity)
    {
        super(activity);
        mSelectTimeView = new RecordSelectTimeView(activity, null)
        {
            @Override
            protected void onClickStartRecord(int duration)
            {
                // Dismissing before calling super closes the dialog first, then runs the view's
                // own start handling with the chosen duration.
                dismiss();
                super.onClickStartRecord(duration);
            }
        };
        setContentView(mSelectTimeView);
        setGravity(Gravity.BOTTOM);
        setPadding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);
    }

    public RecordSelectTimeView getSelectTimeView()
    {
        return mSelectTimeView;
    }
}
