/*
 * Custom IM message, registered under the anchor-rank message type, that carries the anchor's
 * current rank as text through a plain getter and setter.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;

@MsgData(type = CustomMsgType.MSG_ANCHOR_RANK)
public class CustomMsgAnchorRank extends CustomMsg
{
    private String now_rank; // 主播当前排行榜名次

    public String getNow_rank()
    {
        return now_rank;
    }

    public void setNow_rank(String now_rank)
    {
        this.now_rank = now_rank;
    }
}
