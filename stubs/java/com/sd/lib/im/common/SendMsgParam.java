package com.sd.lib.im.common;

import com.sd.lib.im.conversation.FIMConversationType;

/**
 * Stand-in for the support library's SendMsgParam: where a message goes.
 */
public class SendMsgParam
{
    public final FIMConversationType conversationType;
    /**
     * The user id (C2C) or group id (Group).
     */
    public final String peer;
    /**
     * An online message is not stored for offline peers.
     */
    public final boolean onlineMsg;

    private SendMsgParam(Builder builder)
    {
        conversationType = builder.mConversationType;
        peer = builder.mPeer;
        onlineMsg = builder.mOnlineMsg;
    }

    public static class Builder
    {
        private FIMConversationType mConversationType = FIMConversationType.C2C;
        private String mPeer;
        private boolean mOnlineMsg;

        public Builder setConversationType(FIMConversationType conversationType)
        {
            mConversationType = conversationType;
            return this;
        }

        public Builder setPeer(String peer)
        {
            mPeer = peer;
            return this;
        }

        public Builder setOnlineMsg(boolean onlineMsg)
        {
            mOnlineMsg = onlineMsg;
            return this;
        }

        public SendMsgParam build()
        {
            return new SendMsgParam(this);
        }
    }
}
