package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.model.Video_start_lianmaiResponse;
import com.sd.lib.im.annotation.MsgData;

/**
 * 同意连麦，主播发给申请的观众
 */
@MsgData(type = CustomMsgType.MSG_ACCEPT_LINK_MIC)
public class CustomMsgAcceptLinkMic extends CustomMsg
{
    /**
     * 用开始连麦接口的返回填充消息；连麦的地址由数据消息(LinkMicInfoModel)下发，返回中没有要带给观众的字段
     */
    public void fillValue(Video_start_lianmaiResponse response)
    {
    }
}
