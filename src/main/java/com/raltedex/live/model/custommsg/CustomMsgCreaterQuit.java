package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 主播退出
 */
@MsgData(type = 3)
public class CustomMsgCreaterQuit extends CustomMsg
{
}
