/*
 * End-of-live message holding one int, show_num. It does not implement LiveMsg, so it declares no
 * chat-list view type.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 直播结束，show_num为观看人数
 */
@MsgData(type = CustomMsgType.MSG_END_VIDEO)
public class CustomMsgEndVideo extends CustomMsg
{
    private int show_num;

    public int getShow_num()
    {
        return show_num;
    }

    public void setShow_num(int show_num)
    {
        this.show_num = show_num;
    }
}
