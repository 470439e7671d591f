/*
 * Rationale step for an overlay-permission request: it shows a confirm dialog explaining the need
 * and hands the user's choice back to the request executor.
 */
package com.raltedex.module_merchant.permission;

import android.content.Context;
import android.view.View;

import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

/**
 * 申请悬浮窗权限前的说明，确定后继续申请，取消则放弃
 */
public class OverlayRationale implements Rationale<Void>
{
    @Override
    public void showRationale(Context context, Void data, final RequestExecutor executor)
    {
        final FDialogConfirmView view = new FDialogConfirmView(context);
        view.setTextContent("需要开启悬浮窗权限，才能在离开直播间后继续小窗观看");
        view.setTextConfirm("去开启");
        view.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogView)
            {
                super.onClickConfirm(v, dialogView);
                // Resumes the pending permission request only after the user confirms.
                executor.execute();
            }

            @Override
            public void onClickCancel(View v, DialogConfirmView dialogView)
            {
                super.onClickCancel(v, dialogView);
                // Cancelling ends the request, so no permission prompt follows.
                executor.cancel();
            }
        });
        view.getDialoger().show();
    }
}
