/*
 * Light-up message carrying an image name and a showMsg flag; through LiveMsg it reports MSG_LIGHT
 * as its chat row type.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.constant.LiveMsgType;
import com.sd.lib.im.annotation.MsgData;

/**
 * 点亮消息，showMsg为1时显示在聊天列表
 */
@MsgData(type = CustomMsgType.MSG_LIGHT)
public class CustomMsgLight extends CustomMsg implements LiveMsg
{
    private String imageName;
    /**
     * Int flag, not boolean; per the class comment only 1 means show, so the unset 0 hides it.
     */
    private int showMsg;

    public String getImageName()
    {
        return imageName;
    }

    public void setImageName(String imageName)
    {
        this.imageName = imageName;
    }

    public int getShowMsg()
    {
        return showMsg;
    }

    public void setShowMsg(int showMsg)
    {
        this.showMsg = showMsg;
    }

    @Override
    public int getLiveMsgType()
    {
        // Ignores showMsg, so this type alone does not decide whether the row appears.
        return LiveMsgType.MSG_LIGHT;
    }
}
