/*
 * Join-application list that reports list type 2 and puts a confirm dialog in front of each
 * decision. Reject and agree each open a dialog whose message includes the society title. Only the
 * confirm button sends requestDealApplyJoin, with false for reject and true for agree. Dismissing
 * the dialog sends nothing.
 */
package com.raltedex.live.module.society.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.society.model.SocietyDetailListModel;
import com.raltedex.live.module.society.stream.SocietyStreamTitleGetter;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;

public class SocietyDetailsListApplyJoinView extends SocietyDetailsListApplyView
{
    public SocietyDetailsListApplyJoinView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected int getListType()
    {
        return 2;
    }

    @Override
    public void onClickReject(final SocietyDetailListModel model, View v)
    {
        FDialogConfirmView dialogView = new FDialogConfirmView(getActivity());
        dialogView.setTextContent("是否拒绝该成员加入" + SocietyStreamTitleGetter.DEFAULT.getSocietyTitle() + "？");
        dialogView.setTextConfirm("拒绝");
        dialogView.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView view)
            {
                // The default confirm handling runs first, before the decision request is sent.
                super.onClickConfirm(v, view);
                // false records a rejection for this row's applicant.
                requestDealApplyJoin(model, false);
            }
        });
        dialogView.getDialoger().show();
    }

    @Override
    public void onClickAgree(final SocietyDetailListModel model, View v)
    {
        FDialogConfirmView dialogView = new FDialogConfirmView(getActivity());

        dialogView.setTextContent("是否同意该成员加入" + SocietyStreamTitleGetter.DEFAULT.getSocietyTitle() + "？");
        dialogView.setTextConfirm("同意");
        dialogView.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView view)
            {
                super.onClickConfirm(v, view);
                // true records approval for this row's applicant.
                requestDealApplyJoin(model, true);
            }
        });
        dialogView.getDialoger().show();
    }
}
