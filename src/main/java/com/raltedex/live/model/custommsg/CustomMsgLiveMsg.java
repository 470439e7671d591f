package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 直播间的提示消息(管理员)，初始化返回的listmsg也是此消息
 */
@MsgData(type = 9)
public class CustomMsgLiveMsg extends CustomMsg implements LiveMsg
{
    private String desc;

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    @Override
    public int getLiveMsgType()
    {
        return 5;
    }
}
