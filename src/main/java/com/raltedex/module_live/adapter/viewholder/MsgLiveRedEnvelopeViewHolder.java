/*
 * Shows a red-envelope message as the sender's info plus its description in the gift color.
 * Tapping the text opens RedEnvelopeDialog's countdown view for that message.
 */
package com.raltedex.module_live.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgLiveRedEnvelope;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.live.module.red_envelope.dialog.RedEnvelopeDialog;
import com.sd.lib.utils.context.FResUtil;

public class MsgLiveRedEnvelopeViewHolder extends MsgTextViewHolder {
    public MsgLiveRedEnvelopeViewHolder(int LayoutId, ViewGroup parent) {
        super(LayoutId, parent);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg baseMsg) {
        // Declared final so the click listener below opens the dialog for this bound message.
        final CustomMsgLiveRedEnvelope msg = (CustomMsgLiveRedEnvelope) baseMsg;
        appendUserInfo(msg.getSender());
        final int color = FResUtil.getResources().getColor(R.color.live_msg_send_gift);
        appendContent(msg.getDesc(), color);
        // Sets no user-info click listener, unlike the text holders. A tap on the content opens
        // the dialog instead.
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Under LiveMsgRecyclerAdapter the cast holds, because that adapter is constructed
                // with an Activity.
                RedEnvelopeDialog.showCountDownView((Activity) getAdapter().getContext(), msg);
            }
        });
    }
}
