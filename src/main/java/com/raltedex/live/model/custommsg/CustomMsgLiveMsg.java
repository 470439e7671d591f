/*
 * Admin tip message with one desc string, shown as an MSG_LIVE_MSG chat row. parseToMsg turns it
 * into a local FIMMsg without sending it.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.constant.LiveMsgType;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.FIMMsgParser;
import com.sd.lib.im.annotation.MsgData;
import com.sd.lib.im.msg.FIMMsg;

/**
 * 直播间的提示消息(管理员)，初始化返回的listmsg也是此消息
 */
@MsgData(type = CustomMsgType.MSG_LIVE_MSG)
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
        return LiveMsgType.MSG_LIVE_MSG;
    }

    /**
     * 转为本地显示的消息(不发送)，解析失败返回null
     */
    public FIMMsg parseToMsg()
    {
        final FIMMsgParser parser = FIMManager.getInstance().newMsgParser();
        // Converts this message to the SDK form, feeds it to a fresh parser from FIMManager, and
        // on a non-null parse returns the parser itself, which the language lets stand in as the
        // FIMMsg result.
        return parser.parse(parseToSDKMsg()) == null ? null : parser;
    }
}
