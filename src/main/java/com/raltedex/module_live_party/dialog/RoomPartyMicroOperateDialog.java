/*
 * Confirmation dialog for a party mic action. Callers chain the setters for action type, user
 * name, mic position and callbacks, then call show. Just before the dialog appears, show picks the
 * title and body strings from the action type. Either button closes the dialog and then runs its
 * callback, if one is set.
 */
package com.raltedex.module_live_party.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_live_party.constant.OperateType;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.utils.FViewUtil;

public class RoomPartyMicroOperateDialog extends FDialoger implements View.OnClickListener
{
    private Button btn_cancel, btn_confirm;
    private TextView tv_title, tv_content, tv_content_tip;

    private OperateType operateType;
    /**
     * Used in the remove and generic confirm texts when setUserName is never called.
     */
    private String userName = "Unknown";
    /**
     * Defaults to 0; only the forbid and unblock texts read it.
     */
    private int microPosition;
    private ConfirmCallback confirmCallback;
    private CancelCallback cancelCallback;

    public RoomPartyMicroOperateDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.party_dialog_operate);
        initView();
        initListener();
    }

    private void initView()
    {
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_content_tip = findViewById(R.id.tv_content_tip);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_confirm = findViewById(R.id.btn_confirm);

    }

    private void initListener()
    {
        btn_cancel.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Dismissal comes first, so the callbacks run with the dialog already closed, and a button
        // with no callback still closes it.
        dismiss();
        if (v == btn_confirm)
        {
            onClickConfirm();
        }
        if (v == btn_cancel)
        {
            onClickCancel();
        }

    }

    private void onClickConfirm()
    {
        if(confirmCallback != null)
        {
            confirmCallback.onClickConfirm();
        }
    }

    private void onClickCancel()
    {
        if(cancelCallback != null)
        {
            cancelCallback.onClickCancel();
        }
    }

    /**
     * The setters only store values; text is built in show, so they must be called before show to
     * take effect.
     */
    public RoomPartyMicroOperateDialog setOperateType(OperateType operateType)
    {
        this.operateType = operateType;
        return this;
    }

    public RoomPartyMicroOperateDialog setUserName(String userName)
    {
        this.userName = userName;
        return this;
    }

    public RoomPartyMicroOperateDialog setMicroPosition(int microPosition)
    {
        this.microPosition = microPosition;
        return this;
    }

    public RoomPartyMicroOperateDialog setConfirmCallback(ConfirmCallback confirmCallback)
    {
        this.confirmCallback = confirmCallback;
        return this;
    }

    public RoomPartyMicroOperateDialog setCancelCallback(CancelCallback cancelCallback)
    {
        this.cancelCallback = cancelCallback;
        return this;
    }

    @Override
    public void show()
    {
        // Texts are recomputed on every show, so a reused dialog reflects the latest setter
        // values.
        initShowInfo();
        super.show();
    }

    private void initShowInfo()
    {
        // Chooses strings by action. REMOVE, FORBID and UNBLOCK use title format 2; APPLY uses
        // format 1 with a fixed body; QUIT and INVITED use their labels as titles; AGREE, REFUSE
        // and INVITE fall to the last branch. A null type also reaches that branch, where getText
        // on null throws, so setOperateType is required before show.
        String title, content;
        if (operateType == OperateType.REMOVE ||
                operateType == OperateType.FORBID ||
                operateType == OperateType.UNBLOCK
        )
        {
            title = getOwnerActivity().getString(R.string.party_micro_operate_title_2, operateType.getText());

            if(operateType == OperateType.REMOVE)
            {
                content = getOwnerActivity().getString(R.string.party_micro_operate_remove, userName);
            }else if(operateType == OperateType.FORBID)
            {
                // E.g. FORBID with microPosition 3 formats the body with 3, while the title uses
                // the forbid label.
                content = getOwnerActivity().getString(R.string.party_micro_operate_forbid, microPosition);
            }else
            {
                content = getOwnerActivity().getString(R.string.party_micro_operate_unblock, microPosition);
            }
        } else if (operateType == OperateType.APPLY)
        {
            title = getOwnerActivity().getString(R.string.party_micro_operate_title_1, operateType.getText());
            content = getOwnerActivity().getString(R.string.party_micro_operate_apply_confirm);
        } else if (operateType == OperateType.QUIT)
        {
            title = OperateType.QUIT.getText();
            content = getOwnerActivity().getString(R.string.party_micro_operate_quit_confirm);
        } else if (operateType == OperateType.INVITED)
        {
            title = OperateType.INVITED.getText();
            content = getOwnerActivity().getString(R.string.party_micro_operate_invited);
        } else
        {
            title = getOwnerActivity().getString(R.string.party_micro_operate_title_1, operateType.getText());
            content = getOwnerActivity().getString(R.string.party_micro_operate_confirm, operateType.getText(), userName);
        }

        tv_title.setText(title);
        tv_content.setText(content);
        // The extra tip line is visible only for FORBID and gone otherwise.
        FViewUtil.setVisibleOrGone(tv_content_tip, operateType == OperateType.FORBID);
    }

    public interface ConfirmCallback
    {
        void onClickConfirm();
    }

    public interface CancelCallback
    {
        void onClickCancel();
    }
}
