/*
 * Shows a chat row for a CustomMsgLiveMsg room message. It appends the shared title string and
 * then the message's desc, both in live_msg_title color, with no user info and no click action.
 */
package com.raltedex.module_live.adapter.viewholder;

import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgLiveMsg;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.utils.context.FResUtil;

/**
 * 直播间系统消息
 */
public class MsgLiveMsgViewHolder extends MsgViewHolder
{
    public MsgLiveMsgViewHolder(int layoutId, ViewGroup parent)
    {
        super(layoutId, parent);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg baseMsg)
    {
        final CustomMsgLiveMsg msg = (CustomMsgLiveMsg) baseMsg;
        appendContent(FResUtil.getResources().getString(R.string.live_msg_title), FResUtil.getResources().getColor(R.color.live_msg_title));
        // An empty desc adds nothing, and the row then shows only the title.
        appendContent(msg.getDesc(), FResUtil.getResources().getColor(R.color.live_msg_title));
    }
}
