/*
 * Shows a CustomMsgPopMsg chat row. The sender's level and nickname come first, then the message's
 * desc in the viewer text color, and tapping the row reports the sender through the stream
 * callback.
 */
package com.raltedex.module_live.adapter.viewholder;

import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgPopMsg;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.utils.context.FResUtil;

/**
 * 弹幕
 */
public class MsgPopViewHolder extends MsgViewHolder
{
    public MsgPopViewHolder(int layoutId, ViewGroup parent)
    {
        super(layoutId, parent);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg baseMsg)
    {
        final CustomMsgPopMsg msg = (CustomMsgPopMsg) baseMsg;
        appendUserInfo(msg.getSender());
        // live_msg_text_viewer sets the body apart from the nickname, which appendUserInfo draws
        // in live_msg_title.
        appendContent(msg.getDesc(), FResUtil.getResources().getColor(R.color.live_msg_text_viewer));
        setUserInfoClickListener(tv_content);
    }
}
