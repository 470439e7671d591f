/*
 * Shows a chat row for a CustomMsgForbidSendMsg message. It appends the shared title string and
 * then the message's desc in the live_msg_title color, using the MsgViewHolder append helpers.
 */
package com.raltedex.module_live.adapter.viewholder;

import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgForbidSendMsg;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.utils.context.FResUtil;

/**
 * 禁言提示
 */
public class MsgForbidSendMsgViewHolder extends MsgViewHolder
{
    public MsgForbidSendMsgViewHolder(int layoutId, ViewGroup parent)
    {
        super(layoutId, parent);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg baseMsg)
    {
        final CustomMsgForbidSendMsg msg = (CustomMsgForbidSendMsg) baseMsg;
        appendContent(FResUtil.getResources().getString(R.string.live_msg_title), FResUtil.getResources().getColor(R.color.live_msg_title));
        // If desc is null or empty, appendContent skips it, so the row shows only the title text.
        appendContent(msg.getDesc(), FResUtil.getResources().getColor(R.color.live_msg_title));
    }
}
