/*
 * Shows members' requests to leave the society and lets the user agree to or reject each one
 * through a confirmation dialog. Loading, paging, row removal and the adapter come from
 * SocietyDetailsListApplyView. This class adds only the two button handlers and the list type sent
 * with the details request. A confirmed choice goes through requestDealApplyQuit.
 */
package com.raltedex.live.module.society.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.society.model.SocietyDetailListModel;
import com.raltedex.live.module.society.stream.SocietyStreamTitleGetter;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;

public class SocietyDetailsListApplyQuitView extends SocietyDetailsListApplyView
{
    public SocietyDetailsListApplyQuitView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Nothing is sent until confirm is pressed. Calling super first keeps the dialog's own confirm
     * handling, and then false is sent, which requestDealApplyQuit turns into 0.
     */
    @Override
    public void onClickReject(final SocietyDetailListModel model, View itemView)
    {
        final FDialogConfirmView dialog = new FDialogConfirmView(getActivity());
        dialog.setTextContent("是否拒绝该成员退出" + SocietyStreamTitleGetter.DEFAULT.getSocietyTitle() + "？");
        dialog.setTextConfirm("拒绝");
        dialog.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView dialog)
            {
                super.onClickConfirm(v, dialog);
                requestDealApplyQuit(model, false);
            }
        });
        dialog.getDialoger().show();
    }

    /**
     * Same flow as onClickReject, except true is sent, which becomes 1 in the quit check request.
     */
    @Override
    public void onClickAgree(final SocietyDetailListModel model, View itemView)
    {
        final FDialogConfirmView dialog = new FDialogConfirmView(getActivity());
        dialog.setTextContent("是否同意该成员退出" + SocietyStreamTitleGetter.DEFAULT.getSocietyTitle() + "？");
        dialog.setTextConfirm("同意");
        dialog.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView dialog)
            {
                super.onClickConfirm(v, dialog);
                requestDealApplyQuit(model, true);
            }
        });
        dialog.getDialoger().show();
    }

    /**
     * Sent as the list type in every details request for this view; the other lists here use 0 and
     * 1.
     */
    @Override
    protected int getListType()
    {
        return 3;
    }
}
