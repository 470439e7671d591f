/*
 * Runs one private conversation with a single peer. The constructor registers receive and send
 * callbacks with FIMManager, and each callback acts only on private-type messages for that peer.
 * Results go back to the UI through the Callback stream, and the UI also supplies message indexes
 * back. History is paged with mLastMsg as the anchor. The permission check runs as a cancellable
 * HTTP request whose result is cached in fields. onDestroy must be called to unregister the IM
 * callbacks and cancel the pending request.
 */
package com.raltedex.live.module.chat.business;

import android.text.TextUtils;

import com.raltedex.live.module.chat.common.ChatInterface;
import com.raltedex.live.module.chat.model.ChatUrlMsgModel;
import com.raltedex.live.module.chat.model.CheckChatPermissionResponse;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateImage;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateText;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateUrl;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateVoice;
import com.raltedex.live.module.chat.stream.ChatStreamInfo;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamUserInfoGetter;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.imsdk.common.AppTIMMsgParser;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.FIMMsgParser;
import com.sd.lib.im.callback.FIMMsgCallback;
import com.sd.lib.im.callback.FIMMsgSendCallback;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.im.msg.FIMMsgState;
import com.sd.lib.stream.FStream;
import com.sd.libcore.business.FBusiness;
import com.sd.libcore.utils.FCommonCallback;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMValueCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 私聊业务
 */
public class PrivateChatBusiness extends FBusiness
{
    /**
     * Implemented by the UI and reached through getStream. The bsAdapter methods let this class
     * find and change rows in the UI's message list without holding the list itself.
     */
    public interface Callback extends FStream
    {
        /**
         * 刷新数据
         *
         * @param index
         */
        void bsAdapterUpdateData(int index);

        /**
         * 获取指定消息的index
         *
         * @param msg
         * @return
         */
        int bsAdapterIndexOf(FIMMsg msg);

        /**
         * 更新指定位置的消息
         *
         * @param msg
         */
        void bsAdapterUpdateData(int index, FIMMsg msg);

        /**
         * 删除指定位置的数据
         *
         * @param index
         */
        void bsAdapterRemoveData(int index);

        /**
         * 添加一条数据
         *
         * @param msg
         */
        void bsAdapterAppendData(FIMMsg msg);

        /**
         * 加载历史消息成功
         *
         * @param list
         */
        void bsLoadHistoryMessageSuccess(List<FIMMsg> list);

        /**
         * 加载历史消息失败
         */
        void bsLoadHistoryMessageError();

        /**
         * 用户信息请求成功
         *
         * @param userInfo
         */
        void bsRequestUserInfoSuccess(UserModel userInfo);

        /**
         * 是否在直播间
         *
         * @param isInLive
         */
        void bsIsInLive(boolean isInLive);

        /**
         * 检查聊天权限返回
         *
         * @param hasPermission
         */
        void bsCheckChatPermissionResult(boolean hasPermission);
    }

    /**
     * mUserId is read when a message arrives, after the constructor has set it. Messages from
     * other peers are ignored, and only private message types are appended.
     */
    private final FIMMsgCallback mMsgCallback = new FIMMsgCallback()
    {
        @Override
        public boolean ignoreMsg(FIMMsg msg)
        {
            return !msg.getConversation().getPeer().equals(mUserId);
        }

        @Override
        public void onReceiveMsg(FIMMsg msg)
        {
            if (CustomMsgType.isPrivateMsg(msg.getDataType()))
            {
                getCallback().bsAdapterAppendData(msg);
            }
        }
    };

    /**
     * A sent message is appended at onSend, then the same row is looked up by index and refreshed
     * on success or error. The send methods below pass no per-call callback, so list updates
     * depend on this one.
     */
    private final FIMMsgSendCallback mMsgSendCallback = new FIMMsgSendCallback()
    {
        private boolean checkMsg(FIMMsg msg)
        {
            return CustomMsgType.isPrivateMsg(msg.getDataType()) && msg.getConversation().getPeer().equals(mUserId);
        }

        @Override
        public void onSend(FIMMsg msg)
        {
            if (!checkMsg(msg))
            {
                return;
            }

            getCallback().bsAdapterAppendData(msg);
        }

        @Override
        public void onSendSuccess(FIMMsg msg)
        {
            if (!checkMsg(msg))
            {
                return;
            }

            // If no history has been loaded yet, the first message sent successfully becomes the
            // anchor for the next history query. This assumes the message is an AppTIMMsgParser.
            if (mLastMsg == null)
            {
                mLastMsg = ((AppTIMMsgParser) msg).getSDKMsg();
            }

            final int position = getCallback().bsAdapterIndexOf(msg);
            getCallback().bsAdapterUpdateData(position, msg);
        }

        @Override
        public void onSendError(FIMMsg msg, int code, String desc)
        {
            if (!checkMsg(msg))
            {
                return;
            }

            final int position = getCallback().bsAdapterIndexOf(msg);
            getCallback().bsAdapterUpdateData(position);
        }
    };

    /**
     * Peer id; the constructor ensures it is neither null nor empty.
     */
    private final String mUserId;
    /**
     * Changed through setHasChatPermission, except in onDestroy, which resets it without sending
     * an event.
     */
    private boolean mHasChatPermission;
    /**
     * Error text from the last refused check; a later successful check does not clear it.
     */
    private String mCheckPermissionMsg;
    /**
     * True only while a permission request is in flight.
     */
    private boolean mIsCheckPermission;
    /**
     * 检查聊天权限
     */
    private RequestHandler mRequestCheckChatPermissionHandler;

    /**
     * Anchor for history paging. When null, getMessage starts from the newest message; otherwise
     * it continues from the earliest message already loaded.
     */
    private TIMMessage mLastMsg;

    public PrivateChatBusiness(String name, String userId)
    {
        // Throws for a null or empty userId. Each instance registers two global callbacks, so it
        // must be destroyed to stop receiving events.
        super(name);

        if (TextUtils.isEmpty(userId))
        {
            throw new IllegalArgumentException("userId is null for Chat business");
        }
        mUserId = userId;

        FIMManager.getInstance().addMsgCallback(mMsgCallback);
        FIMManager.getInstance().addMsgSendCallback(mMsgSendCallback);
    }

    private Callback getCallback()
    {
        // Returns a stream proxy; the calls on it are sent to the registered Callback
        // implementations.
        return getStream(Callback.class);
    }

    public String getUserId()
    {
        return mUserId;
    }

    public boolean isCheckPermission()
    {
        return mIsCheckPermission;
    }

    public boolean hasChatPermission()
    {
        return mHasChatPermission;
    }

    public String getCheckPermissionMsg()
    {
        return mCheckPermissionMsg;
    }

    /**
     * 检测用户是否有聊天权限
     */
    public void requestCheckChatPermission()
    {
        // Only one check runs at a time. Permission is reset to false first, which sends
        // bsCheckChatPermissionResult(false) only if it was true before.
        cancelRequestCheckChatPermissionHandler();
        setHasChatPermission(false);
        mIsCheckPermission = true;

        mRequestCheckChatPermissionHandler = ChatInterface.requestCheckChatPermission(mUserId,
                new AppRequestCallback<CheckChatPermissionResponse>()
                {
                    @Override
                    public void onStart()
                    {
                        super.onStart();
                        // The failure text is stored in mCheckPermissionMsg for the caller to
                        // read, instead of being shown by the request callback.
                        getConfig().showResponseMsg = false;
                    }

                    @Override
                    public void onSuccess()
                    {
                        if (getActModel().isOk())
                        {
                            setHasChatPermission(true);
                        } else
                        {
                            mCheckPermissionMsg = getActModel().getError();
                            setHasChatPermission(false);
                        }
                    }

                    @Override
                    public void onFinish()
                    {
                        // Clears the in-flight state after success and after failure alike.
                        super.onFinish();
                        mIsCheckPermission = false;
                        mRequestCheckChatPermissionHandler = null;
                    }
                });
    }

    /**
     * Sends an event only when the value changes. For example, false to false at the start of a
     * check sends nothing.
     */
    private void setHasChatPermission(boolean hasChatPermission)
    {
        if (mHasChatPermission != hasChatPermission)
        {
            mHasChatPermission = hasChatPermission;
            getCallback().bsCheckChatPermissionResult(hasChatPermission);
        }
    }

    /**
     * 检测是否在直播间
     */
    public void checkInLive()
    {
        // Reads the state synchronously from the stream and reports it through the callback.
        boolean isInLive = ChatStreamInfo.DEFAULT.chatIsInLive();
        getCallback().bsIsInLive(isInLive);
    }

    /**
     * 是否可发送礼物
     *
     * @return
     */
    public boolean isSendCoinsEnable()
    {
        return ChatStreamInfo.DEFAULT.chatIsSendCoinsEnable();
    }

    /**
     * 是否可发送余额
     *
     * @return
     */
    public boolean isSendDiamondsEnable()
    {
        return ChatStreamInfo.DEFAULT.chatIsSendDiamondsEnable();
    }

    /**
     * 判断个人等级是否满足私信要求
     *
     * @return true满足
     */
    private boolean checkPrivateChatLevel()
    {
        UserModel user = ComStreamUserInfoGetter.DEFAULT.comGetUserInfo();
        if (user == null)
        {
            return false;
        }

        // 私信要求的等级
        final int privateChatLevel = ChatStreamInfo.DEFAULT.chatGetPrivateChatLevel();
        // 个人当前等级
        int curLevel = user.getUser_level();

        if (curLevel >= privateChatLevel)
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * 获取用户信息
     */
    public void requestUserInfo()
    {
        // Failures are swallowed, so the UI gets no event when the request fails.
        ComStreamUserInfoGetter.DEFAULT.comRequestUserInfo(mUserId, new FCommonCallback<UserModel>()
        {
            @Override
            public void onSuccess(UserModel resp)
            {
                getCallback().bsRequestUserInfoSuccess(resp);
            }

            @Override
            public void onError(int error, String message)
            {

            }
        });
    }

    /**
     * 请求聊天记录
     *
     * @param count
     */
    public void loadHistoryMessage(int count)
    {
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, mUserId);
        if (conversation == null)
        {
            // With no conversation, the method returns without calling either the success or the
            // error callback.
            return;
        }

        final List<FIMMsg> listLocal = new ArrayList<>();

        // The first call passes null, so it reads from the latest message. Later calls continue
        // from mLastMsg.
        conversation.getMessage(count, mLastMsg, new TIMValueCallBack<List<TIMMessage>>()
        {
            @Override
            public void onError(int code, String desc)
            {
                getCallback().bsLoadHistoryMessageError();
            }

            @Override
            public void onSuccess(List<TIMMessage> list)
            {
                if (list != null && !list.isEmpty())
                {
                    // The list is copied before reversing so the SDK's list is left unchanged. If
                    // the SDK returns [a, b, c], the UI gets [c, b, a] and c becomes the new
                    // anchor.
                    list = new ArrayList<>(list);
                    Collections.reverse(list);

                    mLastMsg = list.get(0);

                    for (TIMMessage item : list)
                    {
                        // Deleted and non-private messages are left out of the result but still
                        // count toward count and can still be the anchor.
                        if (item.status() == TIMMessageStatus.HasDeleted)
                        {
                            continue;
                        }

                        FIMMsgParser msg = FIMManager.getInstance().newMsgParser();
                        msg.parse(item);

                        if (CustomMsgType.isPrivateMsg(msg.getDataType()))
                        {
                            listLocal.add(msg);
                        }
                    }
                }

                // Success is reported even for a null or empty page, with an empty list.
                getCallback().bsLoadHistoryMessageSuccess(listLocal);
            }
        });
    }

    /**
     * 发送文字消息
     *
     * @param text
     */
    public void sendIMText(String text)
    {
        CustomMsgPrivateText msgText = new CustomMsgPrivateText();
        msgText.setText(text);
        // Passes null as the per-call callback, so list updates for this message come only from
        // mMsgSendCallback.
        FIMManager.getInstance().sendMsgC2C(mUserId, msgText, null);
    }

    /**
     * 发送图文消息
     *
     * @param url
     */
    public void sendIMUrl(ChatUrlMsgModel url)
    {
        CustomMsgPrivateUrl msgUrl = new CustomMsgPrivateUrl();
        msgUrl.setCustomMsg(url);
        FIMManager.getInstance().sendMsgC2C(mUserId, msgUrl, null);
    }

    /**
     * 发送图片消息
     *
     * @param file
     */
    public void sendIMImage(File file)
    {
        CustomMsgPrivateImage msgImg = new CustomMsgPrivateImage();
        // file must be non-null; only its absolute path is stored in the message.
        msgImg.setPath(file.getAbsolutePath());
        FIMManager.getInstance().sendMsgC2C(mUserId, msgImg, null);
    }

    /**
     * 发送语音消息
     *
     * @param file
     */
    public void sendIMVoice(File file, long duration)
    {
        CustomMsgPrivateVoice msgVoice = new CustomMsgPrivateVoice();
        msgVoice.setDuration(duration);
        msgVoice.setPath(file.getAbsolutePath());
        FIMManager.getInstance().sendMsgC2C(mUserId, msgVoice, null);
    }

    /**
     * 重发发送失败的消息
     *
     * @param msg
     */
    public void sendFailedMsg(FIMMsg msg)
    {
        // Only messages in the SendFail state may be resent; any other state throws.
        if (msg.getState() != FIMMsgState.SendFail)
        {
            throw new IllegalArgumentException("msg state is not FIMMsgState.SendFail");
        }

        final int position = getCallback().bsAdapterIndexOf(msg);
        // A message the UI list does not contain is ignored.
        if (position < 0)
        {
            return;
        }

        // The failed copy is removed locally and from the list, and its payload is then sent as a
        // new message. The retry appears as a fresh entry through onSend.
        msg.remove();
        getCallback().bsAdapterRemoveData(position);
        FIMManager.getInstance().sendMsgC2C(mUserId, msg.getData(), null);
    }

    /**
     * 取消检测聊天权限的请求
     */
    private void cancelRequestCheckChatPermissionHandler()
    {
        if (mRequestCheckChatPermissionHandler != null)
        {
            mRequestCheckChatPermissionHandler.cancel();
            mRequestCheckChatPermissionHandler = null;

            // The in-flight flag is cleared here as well as in onFinish, so a cancelled check
            // never leaves it set.
            mIsCheckPermission = false;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        cancelRequestCheckChatPermissionHandler();
        // Unregisters the two callbacks added in the constructor so this instance gets no more IM
        // events.
        FIMManager.getInstance().removeMsgCallback(mMsgCallback);
        FIMManager.getInstance().removeMsgSendCallback(mMsgSendCallback);

        mHasChatPermission = false;
    }

}
