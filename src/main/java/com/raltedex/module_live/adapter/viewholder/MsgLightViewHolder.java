/*
 * Shows a chat row for a CustomMsgLight message: the sender's level icon and nickname, followed by
 * fixed text in the title color. Tapping the row opens the sender's info.
 */
package com.raltedex.module_live.adapter.viewholder;

import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgLight;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.utils.context.FResUtil;

/**
 * 点亮
 */
public class MsgLightViewHolder extends MsgViewHolder
{
    public MsgLightViewHolder(int layoutId, ViewGroup parent)
    {
        super(layoutId, parent);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg baseMsg)
    {
        final CustomMsgLight msg = (CustomMsgLight) baseMsg;
        appendUserInfo(msg.getSender());
        appendContent("点亮了", FResUtil.getResources().getColor(R.color.live_msg_title));
        // Must run after customMsg is set in onBindData, because the no-argument overload reads
        // the sender from it.
        setUserInfoClickListener(tv_content);
    }
}
