/*
 * Shows a row for an ordinary viewer joining. The sender's level and nickname come first, then
 * either the message's desc or fixed join text, and tapping the row reports the sender.
 */
package com.raltedex.module_live.adapter.viewholder;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.utils.context.FResUtil;

/**
 * 普通观众进入直播间
 */
public class MsgViewerJoinViewHolder extends MsgViewHolder
{
    public MsgViewerJoinViewHolder(int layoutId, ViewGroup parent)
    {
        super(layoutId, parent);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg baseMsg)
    {
        final CustomMsgViewerJoin msg = (CustomMsgViewerJoin) baseMsg;
        appendUserInfo(msg.getSender());
        // 普通加入的消息只带发送者（昵称、等级），没有文字
        appendContent(TextUtils.isEmpty(msg.getDesc()) ? "进入直播间" : msg.getDesc(), FResUtil.getResources().getColor(R.color.live_msg_title));
        setUserInfoClickListener(tv_content);
    }
}
