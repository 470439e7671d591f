/*
 * Confirm dialog that shows a mobile-network notice with "否" as the cancel button and "是" as the
 * confirm button.
 */
package com.raltedex.live.dialog;

import android.app.Activity;

import com.raltedex.live.R;
import com.sd.lib.dialogview.impl.FDialogConfirmView;

public class LiveNetTipDialog extends FDialogConfirmView
{
    public LiveNetTipDialog(Activity activity)
    {
        super(activity);

        setTextContent(activity.getString(R.string.mobile_network_text_2))
                .setTextCancel("否")
                .setTextConfirm("是");

    }

}
