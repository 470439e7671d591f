/*
 * Shows a red-envelope row: the sender's level and nickname, then fixed text in the
 * live_msg_send_gift color. Tapping the row reports the sender.
 */
package com.raltedex.module_live.adapter.viewholder;

import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgRedEnvelope;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.utils.context.FResUtil;

/**
 * 发红包
 */
public class MsgRedEnvelopeViewHolder extends MsgViewHolder
{
    public MsgRedEnvelopeViewHolder(int layoutId, ViewGroup parent)
    {
        super(layoutId, parent);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg baseMsg)
    {
        final CustomMsgRedEnvelope msg = (CustomMsgRedEnvelope) baseMsg;
        appendUserInfo(msg.getSender());
        // The text is fixed, so nothing from the message apart from its sender appears in the row.
        appendContent("发了一个红包", FResUtil.getResources().getColor(R.color.live_msg_send_gift));
        setUserInfoClickListener(tv_content);
    }
}
