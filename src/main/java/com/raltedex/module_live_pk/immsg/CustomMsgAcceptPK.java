/*
 * IM message registered through @MsgData as MSG_PK_ACCEPT_PK for accepting a PK invitation. It
 * carries the PKParamsModel the inviting anchor uses to pull the accepting anchor's stream.
 */
package com.raltedex.module_live_pk.immsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live_pk.model.PKParamsModel;
import com.sd.lib.im.annotation.MsgData;

/**
 * 同意PK(主播间单聊)：pk_params为邀请方拉接受方流的参数
 */
@MsgData(type = CustomMsgType.MSG_PK_ACCEPT_PK)
public class CustomMsgAcceptPK extends CustomMsg
{
    private PKParamsModel pk_params;

    public PKParamsModel getPk_params()
    {
        return pk_params;
    }

    public void setPk_params(PKParamsModel pk_params)
    {
        this.pk_params = pk_params;
    }
}
