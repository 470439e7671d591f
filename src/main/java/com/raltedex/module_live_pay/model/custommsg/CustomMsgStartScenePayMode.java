/*
 * IM message registered under MSG_START_SCENE_PAY_MODE that signals the anchor started per-session
 * charging, with a desc text.
 */
package com.raltedex.module_live_pay.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

/**
 * 主播开始按场收费
 */
@MsgData(type = CustomMsgType.MSG_START_SCENE_PAY_MODE)
public class CustomMsgStartScenePayMode extends CustomMsg
{
    private String desc;

    public String getDesc()
    {
        return desc;
    }
}
