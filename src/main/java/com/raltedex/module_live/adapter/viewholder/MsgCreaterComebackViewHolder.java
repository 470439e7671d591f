/*
 * Shows a chat row for a CustomMsgCreaterComeback message. MsgViewHolder drives the binding, and
 * this class appends the shared live_msg_title string and then the message's desc text, both in
 * the live_msg_title color.
 */
package com.raltedex.module_live.adapter.viewholder;

import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgCreaterComeback;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.utils.context.FResUtil;

/**
 * 主播回来了
 */
public class MsgCreaterComebackViewHolder extends MsgViewHolder
{
    public MsgCreaterComebackViewHolder(int layoutId, ViewGroup parent)
    {
        super(layoutId, parent);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg baseMsg)
    {
        // The cast works only if the adapter maps this holder to CustomMsgCreaterComeback messages
        // alone; any other CustomMsg subtype throws ClassCastException here.
        final CustomMsgCreaterComeback msg = (CustomMsgCreaterComeback) baseMsg;
        appendContent(FResUtil.getResources().getString(R.string.live_msg_title), FResUtil.getResources().getColor(R.color.live_msg_title));
        appendContent(msg.getDesc(), FResUtil.getResources().getColor(R.color.live_msg_title));
    }
}
