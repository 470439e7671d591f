package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 观众退出房间
 */
@MsgData(type = CustomMsgType.MSG_VIEWER_QUIT)
public class CustomMsgViewerQuit extends CustomMsg
{
}
