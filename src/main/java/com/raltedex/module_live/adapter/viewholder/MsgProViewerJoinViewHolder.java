/*
 * Shows a viewer-join row whose body color comes from the message. The sender info is appended
 * first, then desc is drawn in the color parsed from getFonts_color, and the holder falls back to
 * live_msg_title when parsing fails.
 */
package com.raltedex.module_live.adapter.viewholder;

import android.graphics.Color;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.utils.context.FResUtil;

/**
 * 特殊用户（vip、靓号）进入直播间，文字用服务端给的颜色
 */
public class MsgProViewerJoinViewHolder extends MsgViewHolder
{
    public MsgProViewerJoinViewHolder(int layoutId, ViewGroup parent)
    {
        super(layoutId, parent);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg baseMsg)
    {
        final CustomMsgViewerJoin msg = (CustomMsgViewerJoin) baseMsg;
        appendUserInfo(msg.getSender());
        int color = FResUtil.getResources().getColor(R.color.live_msg_title);
        try
        {
            // Color.parseColor throws on a null or badly formed string, and the catch keeps the
            // default. For example, "#FF8800" is used as given, while "abc" leaves live_msg_title.
            color = Color.parseColor(msg.getFonts_color());
        } catch (Exception e)
        {
            // 没有颜色或者格式不对时用默认颜色
        }
        appendContent(msg.getDesc(), color);
        setUserInfoClickListener(tv_content);
    }
}
