package com.raltedex.live.model.custommsg;

/**
 * 直播间聊天列表中显示的消息
 */
public interface LiveMsg
{
    /**
     * 聊天列表中的显示类型，对应LiveMsgRecyclerAdapter的viewType
     */
    int getLiveMsgType();
}
