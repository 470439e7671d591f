/*
 * Decides whether a live room may go on over the current network and reports the result through
 * CheckResultListener. On mobile data it reads viaWWANShowAlert from the stored init model. A
 * value of 1 shows a notice and accepts, 2 accepts silently, and any other value shows a confirm
 * dialog whose buttons map to rejected or accepted. Wi-Fi and ethernet accept at once, and any
 * other network type only shows a toast.
 */
package com.raltedex.live.utils;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.dialog.LiveNetTipDialog;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.receiver.FNetworkReceiver;
import com.sd.lib.utils.context.FToast;

/**
 * 房间内的网络状态检测
 */
public class LiveNetChecker
{
    /**
     * At most one method is called for each check, and neither is called when there is no network.
     */
    public interface CheckResultListener
    {
        /**
         * 通过检测或者确认了流量继续
         */
        void onAccepted();

        /**
         * 用户取消了流量继续
         */
        void onRejected();
    }

    public static void check(Activity activity, final CheckResultListener listener)
    {
        switch (FNetworkReceiver.getNetworkType(activity))
        {
            case 0: // 移动网络

                // The stored model is used without a null check, so this branch needs a saved init
                // model to exist.
                InitActModel model = InitActModelDao.query();
                if (model.getViaWWANShowAlert() == 1)
                {
                    FToast.show(activity.getString(R.string.mobile_network_text_1));
                    // The listener may be null, and every branch checks it before making a call.
                    if (listener != null)
                    {
                        listener.onAccepted();
                    }
                } else if (model.getViaWWANShowAlert() == 2)
                {
                    if (listener != null)
                    {
                        listener.onAccepted();
                    }
                } else
                {
                    LiveNetTipDialog dialog = new LiveNetTipDialog(activity);
                    dialog.setCallback(new DialogConfirmView.Callback()
                    {
                        @Override
                        public void onClickCancel(View v, DialogConfirmView dialogView)
                        {
                            super.onClickCancel(v, dialogView);
                            if (listener != null)
                            {
                                listener.onRejected();
                            }
                        }

                        @Override
                        public void onClickConfirm(View v, DialogConfirmView dialogView)
                        {
                            super.onClickConfirm(v, dialogView);
                            if (listener != null)
                            {
                                listener.onAccepted();
                            }
                        }
                    });

                    // In the dialog case, the result arrives after check has returned, when the
                    // user taps a button.
                    dialog.getDialoger().show();
                }

                break;

            case 1: // wifi
            case 9: // 以太网

                if (listener != null)
                {
                    listener.onAccepted();
                }
                break;
            // The listener gets no callback here, so a caller waiting for onAccepted or onRejected
            // must handle the no-network case itself.
            default:
                FToast.show("无网络");
                break;
        }
    }
}
