/*
 * A confirm dialog that passes null as the confirm text, labels its cancel button 取消连麦, and cannot
 * be dismissed by back or outside taps.
 */
package com.raltedex.module_live.room.module_link_mic.dialog;

import android.app.Activity;

import com.sd.lib.dialogview.impl.FDialogConfirmView;

public class ApplyLinkMicDialog extends FDialogConfirmView
{
    public ApplyLinkMicDialog(Activity activity)
    {
        super(activity);
        setTextConfirm(null);
        setTextCancel("取消连麦");
        getDialoger().setCancelable(false);
        getDialoger().setCanceledOnTouchOutside(false);
    }

}
