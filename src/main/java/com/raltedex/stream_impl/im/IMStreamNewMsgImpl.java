package com.raltedex.stream_impl.im;

import com.raltedex.live.module.chat.utils.ModuleChatUtils;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.live.module.im.stream.IMStreamNewMsg;
import com.raltedex.live.module.im.utils.IMUtils;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;

public class IMStreamNewMsgImpl implements IMStreamNewMsg
{
    @Override
    public void imOnNewMsg(FIMMsg msg)
    {
        String peer = msg.getConversation().getPeer();

        // 有消息并且当前正在c2c页面
        if (msg.getConversation().getType() == FIMConversationType.C2C
                && peer.equals(ModuleChatUtils.getLastChatPeer()))
        {
            IMUtils.setC2CReadMessage(peer);
        }

        // Every message reaching this handler is expected to carry CustomMsg data; the cast throws
        // otherwise.
        CustomMsg customMsg = (CustomMsg) msg.getData();

        // 更新等级
        UserModelDao.updateLevelUp(customMsg.getSender());

        // 更新IM消息未读数量
        int type = customMsg.getType();
        if (CustomMsgType.isPrivateMsg(type))
        {
            // Only private message types post the unread-count event.
            IMUtils.postIMUnreadEvent();
        }
    }

    /**
     * 获得流类型的标识对象
     *
     * @param streamClass 流类型
     * @return
     */
    @Override
    public Object getTagForStream(Class<? extends FStream> streamClass)
    {
        return null;
    }
}
