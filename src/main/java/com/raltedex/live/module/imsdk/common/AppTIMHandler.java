package com.raltedex.live.module.imsdk.common;

import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.FIMHandler;
import com.sd.lib.im.FIMMsgParser;
import com.sd.lib.im.callback.FIMResultCallback;
import com.sd.lib.im.common.SendMsgParam;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.im.msg.FIMMsgData;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

/**
 * FIMManager通过腾讯IM收发消息、加群退群
 */
public class AppTIMHandler extends FIMHandler<TIMMessage>
{
    @Override
    public FIMMsgParser<TIMMessage> newMsgParser()
    {
        return new AppTIMMsgParser();
    }

    @Override
    public FIMMsg sendMsg(SendMsgParam param, FIMMsgData<TIMMessage> data, final FIMResultCallback<FIMMsg> callback)
    {
        final TIMMessage message = data.parseToSDKMsg();
        if (message == null)
        {
            callback.onError(-1, "parseToSDKMsg return null");
            return null;
        }

        final TIMConversationType type = param.conversationType == FIMConversationType.Group ? TIMConversationType.Group : TIMConversationType.C2C;
        final TIMConversation conversation = TIMManager.getInstance().getConversation(type, param.peer);
        if (conversation == null)
        {
            callback.onError(-1, "conversation is null, peer:" + param.peer);
            return null;
        }

        final AppTIMMsgParser parser = new AppTIMMsgParser();
        parser.setData(message, data, data instanceof CustomMsg ? ((CustomMsg) data).getType() : -1);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>()
        {
            @Override
            public void onError(int code, String desc)
            {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage)
            {
                callback.onSuccess(parser);
            }
        });
        return parser;
    }

    @Override
    public void joinGroup(String groupId, final FIMResultCallback<Object> callback)
    {
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "", new ResultCallBack(callback));
    }

    @Override
    public void quitGroup(String groupId, final FIMResultCallback<Object> callback)
    {
        TIMGroupManager.getInstance().quitGroup(groupId, new ResultCallBack(callback));
    }

    /**
     * 把TIM的结果转给FIMResultCallback，callback可以为null
     */
    private static final class ResultCallBack implements TIMCallBack
    {
        private final FIMResultCallback<Object> mCallback;

        ResultCallBack(FIMResultCallback<Object> callback)
        {
            mCallback = callback;
        }

        @Override
        public void onError(int code, String desc)
        {
            if (mCallback != null)
            {
                mCallback.onError(code, desc);
            }
        }

        @Override
        public void onSuccess()
        {
            if (mCallback != null)
            {
                mCallback.onSuccess(null);
            }
        }
    }
}
