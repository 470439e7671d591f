/*
 * Drives an anchor's PK handshake with another anchor over one-to-one IM messages and reports each
 * step to the UI through FStream callback interfaces looked up by getStream. Two fields hold the
 * handshake. mInviteUser is the anchor this side is inviting, and mReceiveInviteMsg is an
 * invitation received but not yet answered. Each reply clears the matching field, and an invite
 * that arrives while either field is set, or while the state is not None, is rejected as busy. The
 * inviter checks the target over HTTP and then sends the invite. The invitee calls acceptPK, which
 * asks the server to start the PK and returns the inviter's parameters in the accept message.
 */
package com.raltedex.module_live_pk.bvc_business;

import android.text.TextUtils;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.live.module.log.RoomPKLogger;
import com.raltedex.module_live.model.App_plugin_statusResponse;
import com.raltedex.module_live.model.PluginModel;
import com.raltedex.module_live.room.module_creator_plugin.bvc_business.RoomCreatorPluginBusiness;
import com.raltedex.module_live_pk.common.PKInterface;
import com.raltedex.module_live_pk.immsg.CustomMsgAcceptPK;
import com.raltedex.module_live_pk.immsg.CustomMsgCancelInvitePK;
import com.raltedex.module_live_pk.immsg.CustomMsgInvitePK;
import com.raltedex.module_live_pk.immsg.CustomMsgRejectPK;
import com.raltedex.module_live_pk.model.InvitePKRandomResponse;
import com.raltedex.module_live_pk.model.PKParamsModel;
import com.raltedex.module_live_pk.model.StartPKResponse;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMResultCallback;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.im.msg.FIMMsgData;
import com.sd.lib.log.FLogger;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

import java.util.Arrays;
import java.util.List;

/**
 * 主播的PK：邀请其他主播(单聊91)，对方同意(92)、拒绝(93)，邀请方取消(94)。
 * 接受方同意时请求开始PK，之后服务端向双方直播间下发PK进行中、结果和结束消息
 */
public class RoomCreatorPKBusiness extends RoomPKBusiness
{
    /**
     * 可选的PK时长(分钟)
     */
    private static final List<String> PK_TIMES = Arrays.asList("3", "5", "10");

    /**
     * Defaults to "3", the first option. The invite sends it as is, and setPKTime can set any
     * string.
     */
    private String mPKTime = PK_TIMES.get(0);
    /**
     * 正在邀请的主播
     */
    private UserModel mInviteUser;
    /**
     * 收到的还没处理的邀请
     */
    private CustomMsgInvitePK mReceiveInviteMsg;

    public RoomCreatorPKBusiness(String tag)
    {
        super(tag);
    }

    @Override
    public void init()
    {
        // Base setup runs first. The plugin callback registered here is only heard after init, and
        // onDestroy unregisters it.
        super.init();
        FStreamManager.getInstance().register(mRequestPluginStateCallback);
    }

    /**
     * Reacts when the anchor's plugin-state request succeeds. Only an enabled normal plugin whose
     * class name is "pk", in any case, opens the prepare dialog with the three times, and only
     * while the state is None.
     */
    private final RoomCreatorPluginBusiness.RequestPluginStateCallback mRequestPluginStateCallback = new RoomCreatorPluginBusiness.RequestPluginStateCallback()
    {
        @Override
        public void bsCreatorRequestPluginStateSuccess(PluginModel model, App_plugin_statusResponse response)
        {
            if (response.getIs_enable() == 1 && model.isNormalPlugin() && "pk".equalsIgnoreCase(model.getClass_name()))
            {
                if (getState() == State.None)
                {
                    // The dialog receives PK_TIMES, the list whose first entry is the default
                    // mPKTime.
                    getStream(PreparePKDialogCallback.class).bsShowPreparePKDialog(PK_TIMES);
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            // Scopes the registration to this business's tag, the one it was constructed with.
            return RoomCreatorPKBusiness.this.getTag();
        }
    };

    public void setPKTime(String pkTime)
    {
        mPKTime = pkTime;
    }

    /**
     * 随机匹配一个主播
     */
    public void requestInvitePKRandom()
    {
        PKInterface.requestInvitePKRandom(new AppRequestCallback<InvitePKRandomResponse>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                final InvitePKRandomResponse response = getActModel();
                // Success needs isOk and a non-empty list. An ok response with a null or empty
                // list is reported as an error.
                if (response.isOk() && response.getList() != null && !response.getList().isEmpty())
                {
                    getStream(RequestInvitePKRandomCallback.class).bsRequestInvitePKRandomSuccess(response);
                } else
                {
                    // For example, an ok response with an empty list and a blank error reports
                    // 暂时没有可以PK的主播.
                    final String error = TextUtils.isEmpty(response.getError()) ? "暂时没有可以PK的主播" : response.getError();
                    getStream(RequestInvitePKRandomCallback.class).bsRequestInvitePKRandomError(error);
                }
            }

            @Override
            public void onError(Exception e)
            {
                // The base callback's handling runs before the PK-specific error is reported.
                super.onError(e);
                getStream(RequestInvitePKRandomCallback.class).bsRequestInvitePKRandomError("匹配失败");
            }
        });
    }

    /**
     * 邀请随机匹配到的主播(第一个)
     */
    public void inviteUser(List<UserModel> list)
    {
        // Only the first matched anchor is invited. A null or empty list becomes null and reports
        // that there is no anchor to invite.
        inviteUser(list == null || list.isEmpty() ? null : list.get(0));
    }

    /**
     * 邀请主播：先检查对方能否PK，再单聊发送邀请
     */
    public void inviteUser(final UserModel user)
    {
        if (user == null)
        {
            // Nothing is stored and no request is made.
            getStream(InvitePKFailedCallback.class).bsInvitePKFailed("没有可以邀请的主播");
            return;
        }
        // Set before the check request, so cancelInviting during the check has a target to cancel
        // and clear.
        mInviteUser = user;
        // The connecting dialog opens before the check finishes.
        getStream(PKConnectingDialogCallback.class).bsShowPKConnectingDialog(user);

        PKInterface.requestCheckPK(user.getUser_id(), new AppRequestCallback<BaseResponse>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                // Reference check that drops a stale result. If the invite was cancelled, failed,
                // or replaced by a newer one while the check was in flight, mInviteUser is no
                // longer this user and nothing is sent.
                if (mInviteUser != user)
                {
                    return;
                }
                if (getActModel().isOk())
                {
                    final CustomMsgInvitePK msg = new CustomMsgInvitePK();
                    msg.setRoom_id(getRoomId());
                    // Carries the inviter's room id and chosen time, which the invitee later
                    // passes to requestStartPK.
                    msg.setPk_time(mPKTime);
                    // isInvite is true, so a failed IM send clears mInviteUser and reports the
                    // failure.
                    sendMsg(user.getUser_id(), msg, true);
                } else
                {
                    // The server's refusal text goes straight to the failure callback.
                    onInviteFailed(getActModel().getError());
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                // Only the invite still pending reports the network failure.
                if (mInviteUser == user)
                {
                    onInviteFailed("邀请失败");
                }
            }
        });
    }

    /**
     * Clears the pending invite before reporting, so a later reply from that anchor fails isFrom
     * and is ignored.
     */
    private void onInviteFailed(String error)
    {
        mInviteUser = null;
        getStream(InvitePKFailedCallback.class).bsInvitePKFailed(error);
    }

    /**
     * 取消正在进行的邀请
     */
    public void cancelInviting()
    {
        // The cancel is sent only while an invite is pending. Calling this twice sends one cancel,
        // and a failed cancel send is only logged.
        if (mInviteUser != null)
        {
            sendMsg(mInviteUser.getUser_id(), new CustomMsgCancelInvitePK(), false);
            mInviteUser = null;
        }
    }

    /**
     * 不再邀请(关闭了准备PK的窗口)，还没开始PK时取消邀请
     */
    public void stopInvite()
    {
        // Outside State.None the invite is left alone.
        if (getState() == State.None)
        {
            cancelInviting();
        }
    }

    /**
     * 同意收到的邀请：请求开始PK，成功后通知邀请方
     */
    public void acceptPK()
    {
        // Takes the invitation and clears it first. A second tap, a rejectPK, or a late cancel
        // message then finds nothing to act on.
        final CustomMsgInvitePK invite = mReceiveInviteMsg;
        if (invite == null)
        {
            return;
        }
        mReceiveInviteMsg = null;
        // Captured before the request because the field holding the invite is already cleared.
        final String inviterId = invite.getSender().getUser_id();
        // Starts the PK with the inviter's room id and chosen time from the invite.
        PKInterface.requestStartPK(String.valueOf(invite.getRoom_id()), invite.getPk_time(), new AppRequestCallback<StartPKResponse>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                final StartPKResponse response = getActModel();
                if (response.isOk())
                {
                    final CustomMsgAcceptPK msg = new CustomMsgAcceptPK();
                    // The accept message carries to_pk_params for the inviter. pk_params for this
                    // side goes to PKParamsCallback locally and is skipped when null.
                    msg.setPk_params(response.getTo_pk_params());
                    sendMsg(inviterId, msg, false);
                    if (response.getPk_params() != null)
                    {
                        getStream(PKParamsCallback.class).bsPKParams(response.getPk_params());
                    }
                } else
                {
                    // A server refusal still answers the inviter with a reject, so it does not
                    // wait, and the local UI gets the server's error.
                    final CustomMsgRejectPK reject = new CustomMsgRejectPK();
                    reject.setDesc("开始PK失败");
                    sendMsg(inviterId, reject, false);
                    getStream(AcceptPKFailedCallback.class).bsAcceptPKFailed(response.getError());
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                // A network failure takes the same path as a refusal, with a fixed message on both
                // sides.
                final CustomMsgRejectPK reject = new CustomMsgRejectPK();
                reject.setDesc("开始PK失败");
                sendMsg(inviterId, reject, false);
                getStream(AcceptPKFailedCallback.class).bsAcceptPKFailed("开始PK失败");
            }
        });
    }

    /**
     * 拒绝收到的邀请
     */
    public void rejectPK()
    {
        // Same take-and-clear order as acceptPK, so only one answer goes out per invitation.
        final CustomMsgInvitePK invite = mReceiveInviteMsg;
        if (invite == null)
        {
            return;
        }
        mReceiveInviteMsg = null;
        final CustomMsgRejectPK msg = new CustomMsgRejectPK();
        msg.setDesc("对方拒绝了你的PK邀请");
        sendMsg(invite.getSender().getUser_id(), msg, false);
    }

    /**
     * 主播结束PK，服务端下发PK结束消息
     */
    public void stopPK()
    {
        // The response is ignored; nothing changes here, and PK state changes only through later
        // messages.
        PKInterface.requestStopPK(new AppRequestCallback<BaseResponse>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
            }
        });
    }

    /**
     * Sends one C2C message and ignores success. On failure it logs, and only invite sends
     * (isInvite true) roll back through onInviteFailed. Replies and cancels are not retried.
     */
    private void sendMsg(String userId, FIMMsgData<?> data, final boolean isInvite)
    {
        FIMManager.getInstance().sendMsgC2C(userId, data, new FIMResultCallback<FIMMsg>()
        {
            @Override
            public void onSuccess(FIMMsg result)
            {
            }

            @Override
            public void onError(int code, String desc)
            {
                FLogger.get(RoomPKLogger.class).severe("send pk msg error:" + code + " " + desc);
                if (isInvite)
                {
                    onInviteFailed("邀请发送失败");
                }
            }
        });
    }

    private static boolean isFrom(CustomMsg msg, UserModel user)
    {
        // False when user is null or the sender is missing. Otherwise the user ids are compared as
        // strings with TextUtils.equals.
        return user != null && msg.getSender() != null && TextUtils.equals(msg.getSender().getUser_id(), user.getUser_id());
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        // Base handling runs before the handshake messages below.
        super.onReceiveMsg(msg);
        final int dataType = msg.getDataType();
        if (dataType == CustomMsgType.MSG_PK_INVITE_PK)
        {
            final CustomMsgInvitePK invite = msg.getData();
            // Busy check: while in a PK, while inviting, or while holding an unanswered invite,
            // the new invite is rejected with a busy text and not stored. For example, if A
            // invites B while B still holds C's invite, A gets the reject and C's invite stays.
            if (getState() != State.None || mInviteUser != null || mReceiveInviteMsg != null)
            {
                final CustomMsgRejectPK reject = new CustomMsgRejectPK();
                reject.setDesc("对方正忙，请稍后再试");
                sendMsg(invite.getSender().getUser_id(), reject, false);
                return;
            }
            mReceiveInviteMsg = invite;
            getStream(ReceivePKDialogCallback.class).bsShowReceivePKDialog(invite);
        } else if (dataType == CustomMsgType.MSG_PK_ACCEPT_PK)
        {
            final CustomMsgAcceptPK accept = msg.getData();
            // Only an accept from the anchor being invited counts. One that arrives after
            // cancelInviting cleared mInviteUser is ignored.
            if (isFrom(accept, mInviteUser))
            {
                mInviteUser = null;
                getStream(InvitePKResultCallback.class).bsInvitePKAccepted();
                if (accept.getPk_params() != null)
                {
                    // The inviter gets its own PK parameters from the accept message; a null value
                    // skips this.
                    getStream(PKParamsCallback.class).bsPKParams(accept.getPk_params());
                }
            }
        } else if (dataType == CustomMsgType.MSG_PK_REJECT_PK)
        {
            final CustomMsgRejectPK reject = msg.getData();
            // A reject from anyone other than the current invitee is ignored.
            if (isFrom(reject, mInviteUser))
            {
                mInviteUser = null;
                getStream(InvitePKResultCallback.class).bsInvitePKRejected(reject.getDesc());
            }
        } else if (dataType == CustomMsgType.MSG_PK_CANCEL_INVITE_PK)
        {
            final CustomMsgCancelInvitePK cancel = msg.getData();
            // A cancel clears the stored invite only when it comes from the same sender.
            if (mReceiveInviteMsg != null && isFrom(cancel, mReceiveInviteMsg.getSender()))
            {
                mReceiveInviteMsg = null;
                getStream(CancelInvitePKCallback.class).bsCancelInvitePK(cancel);
            }
        }
    }

    @Override
    protected void onStateChanged(State state)
    {
        super.onStateChanged(state);
        // The close-PK control shows only in State.PK.
        getStream(ShowClosePKCallback.class).bsShowClosePK(state == State.PK);
    }

    @Override
    public void onDestroy()
    {
        // A pending invite is cancelled before the callback is unregistered and base teardown
        // runs.
        cancelInviting();
        FStreamManager.getInstance().unregister(mRequestPluginStateCallback);
        super.onDestroy();
    }

    public interface PreparePKDialogCallback extends FStream
    {
        void bsShowPreparePKDialog(List<String> pkTimes);
    }

    public interface RequestInvitePKRandomCallback extends FStream
    {
        void bsRequestInvitePKRandomSuccess(InvitePKRandomResponse response);

        void bsRequestInvitePKRandomError(String error);
    }

    public interface PKConnectingDialogCallback extends FStream
    {
        void bsShowPKConnectingDialog(UserModel user);
    }

    public interface InvitePKFailedCallback extends FStream
    {
        void bsInvitePKFailed(String error);
    }

    /**
     * bsInvitePKRejected receives the desc text from the peer's reject message.
     */
    public interface InvitePKResultCallback extends FStream
    {
        void bsInvitePKAccepted();

        void bsInvitePKRejected(String error);
    }

    public interface ReceivePKDialogCallback extends FStream
    {
        void bsShowReceivePKDialog(CustomMsgInvitePK msg);
    }

    public interface CancelInvitePKCallback extends FStream
    {
        void bsCancelInvitePK(CustomMsgCancelInvitePK msg);
    }

    /**
     * Receives either the server's error or the fixed start-failure text.
     */
    public interface AcceptPKFailedCallback extends FStream
    {
        void bsAcceptPKFailed(String error);
    }

    public interface ShowClosePKCallback extends FStream
    {
        void bsShowClosePK(boolean show);
    }

    /**
     * Both roles get their own side's parameters here: the inviter from the accept message, the
     * invitee from StartPKResponse.
     */
    public interface PKParamsCallback extends FStream
    {
        void bsPKParams(PKParamsModel pkParams);
    }
}
