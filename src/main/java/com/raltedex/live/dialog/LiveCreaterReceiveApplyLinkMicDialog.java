/*
 * Shows a confirm dialog that asks the host to accept or reject a viewer's link-mic request,
 * naming the sender in the message. Each button tap runs the base confirm callback first and then
 * goes to an optional ClickListener.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;

/**
 * 主播收到观众的连麦申请：接受或拒绝
 */
public class LiveCreaterReceiveApplyLinkMicDialog extends FDialogConfirmView
{
    /**
     * Null until setClickListener is called; clicks before then reach only the base callback.
     */
    private ClickListener mClickListener;

    /**
     * msg itself must be non-null, but its sender may be null.
     */
    public LiveCreaterReceiveApplyLinkMicDialog(Activity activity, CustomMsgApplyLinkMic msg)
    {
        super(activity);
        // Back key and outside taps are both disabled, so the host has to answer with one of the
        // two buttons.
        getDialoger().setCancelable(false);
        getDialoger().setCanceledOnTouchOutside(false);
        // A null sender gives an empty name, so the text starts directly with the request phrase.
        final String nickName = msg.getSender() == null ? "" : msg.getSender().getNick_name();
        setTextContent(nickName + "请求与您连麦");
        setTextConfirm("接受");
        setTextCancel("拒绝");
        setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogView)
            {
                super.onClickConfirm(v, dialogView);
                // The listener is read at click time, so it may be set after construction, even
                // after the dialog is shown.
                if (mClickListener != null)
                    mClickListener.onClickAccept();
            }

            @Override
            public void onClickCancel(View v, DialogConfirmView dialogView)
            {
                super.onClickCancel(v, dialogView);
                if (mClickListener != null)
                    mClickListener.onClickReject();
            }
        });
    }

    public void setClickListener(ClickListener clickListener)
    {
        mClickListener = clickListener;
    }

    public interface ClickListener
    {
        void onClickAccept();

        void onClickReject();
    }
}
