package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 观众退出房间
 */
@MsgData(type = 6)
public class CustomMsgViewerQuit extends CustomMsg
{
}
