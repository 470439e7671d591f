package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 主播退出
 */
@MsgData(type = CustomMsgType.MSG_CREATER_QUIT)
public class CustomMsgCreaterQuit extends CustomMsg
{
}
