/*
 * Centered join prompt, inset 38dp on each side, whose join button shows the price of joining the
 * current live room's fan group. Every time the dialog starts it asks the server for that room
 * creator's join info and rewrites the button text when the answer is ok. Close dismisses the
 * dialog; join is handed to the Callback set by the owner, and this class does nothing else on
 * join.
 */
package com.raltedex.module_fan.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_fan.common.FanInterface;
import com.raltedex.module_fan.model.FansJoinModel;
import com.raltedex.module_live.common.LiveInfo;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.utils.context.FResUtil;

public class FanLiveJoinGiftDialog extends FDialoger implements View.OnClickListener
{
    private View ll_close;

    private TextView tv_join;

    /**
     * setCallback has to be called before the join button can be tapped, because onClick calls the
     * callback directly.
     */
    private Callback mCallback;

    public FanLiveJoinGiftDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.fan_dialog_live_join_gift);
        setCanceledOnTouchOutside(true);
        setPadding(FResUtil.dp2px(38), 0, FResUtil.dp2px(38), 0);
        setGravity(Gravity.CENTER);

        initView();
    }

    public interface Callback
    {
        void onClickJoin();
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    private void initView()
    {
        ll_close = findViewById(R.id.ll_close);
        tv_join = (TextView) findViewById(R.id.tv_join);

        ll_close.setOnClickListener(this);
        tv_join.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        if (v == ll_close)
        {
            dismiss();
        } else if (v == tv_join)
        {
            mCallback.onClickJoin();
        }
    }

    @Override
    protected void onStart()
    {
        // The request runs in onStart, so each showing refreshes the price; until an ok response
        // arrives the button keeps its layout text.
        super.onStart();
        FanInterface.requestUserJoinIndex(LiveInfo.get(getOwnerActivity()).getCreatorId(), new AppRequestCallback<FansJoinModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    String fans_join_money = getActModel().getFans_join_money();
                    // The amount sits between the label and the currency name with no space before
                    // the name, e.g. label + " " + "100" + diamond name.
                    tv_join.setText(getContext().getString(R.string.fan_live_join_group_text_6) + " " + fans_join_money + AppRuntimeWorker.getDiamondName());
                }
            }
        });
    }
}
