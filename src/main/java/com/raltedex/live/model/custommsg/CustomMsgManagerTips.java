/*
 * Room-manager tip carrying a title and a desc, both strings. It does not implement LiveMsg, so
 * this class declares no chat-list view type.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 房管提示
 */
@MsgData(type = CustomMsgType.MSG_MANAGER_TIPS)
public class CustomMsgManagerTips extends CustomMsg
{
    private String title;
    private String desc;

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }
}
