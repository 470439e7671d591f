/*
 * Runs the viewer side of a link-mic session in a room. applyLinkMic checks camera and record
 * permissions, then asks the server, then sends a one-to-one online IM apply message to the room
 * creator. Two fields hold the state of a pending request: mIsInApplyLinkMic marks it and
 * mLinkMicCreatorId names the peer it went to. Incoming accept and reject messages are acted on
 * only while that request is pending and the sender matches that peer. A stop message is acted on
 * only during an active session, which uses the base class's isInLinkMic/setInLinkMic flag, and
 * again only when the sender matches. Outcomes reach listeners through the Callback stream, and
 * session data goes through LinkMicDataCallback.
 */
package com.raltedex.module_live.room.module_link_mic.bvc_business;

import com.raltedex.live.model.custommsg.CustomMsgAcceptLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgRejectLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgStopLinkMic;
import com.raltedex.live.module.common.permission.CameraRecordPermissionChecker;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.log.LinkMicLogger;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.room.module_link_mic.model.LinkMicInfoModel;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMResultCallback;
import com.sd.lib.im.common.SendMsgParam;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;

import java.util.List;
import java.util.UUID;

/**
 * Adds the viewer's apply, cancel and stop flow on top of the base class's hooks for received
 * messages, link-mic info and session state changes.
 */
public class RoomViewerLinkMicBusiness extends RoomLinkMicBusiness
{
    public RoomViewerLinkMicBusiness(String roomId)
    {
        super(roomId);
    }

    /**
     * Holds the pending server check from applyLinkMicInternal so cancelApplyLinkMic can abort it.
     * onFinish resets it to null.
     */
    private RequestHandler mRequestCheckLianmaiHandler;

    /**
     * 是否已经申请连过麦
     */
    private boolean mIsInApplyLinkMic;
    /**
     * 主动申连麦的人的ID
     */
    private String mLinkMicCreatorId;


    /**
     * Assigns and logs only when the flag actually changes, so setting the same value again writes
     * no log line.
     */
    private void setInApplyLinkMic(boolean inApplyLinkMic) {
        if (mIsInApplyLinkMic!=inApplyLinkMic) {
            mIsInApplyLinkMic=inApplyLinkMic;
            FLogger.get(LinkMicLogger.class).info("viewer setInApplyLinkMic:"+mIsInApplyLinkMic);
        }
    }

    /**
     * Compares with != on the references and logs on each assignment, so the log shows every
     * creator id that was recorded or cleared.
     */
    private void setLinkMicCreatorId(String linkMicCreatorId) {
        if (mLinkMicCreatorId!=linkMicCreatorId) {
            mLinkMicCreatorId=linkMicCreatorId;

            FLogger.get(LinkMicLogger.class).info("viewer setLinkMicCreatorId:"+mLinkMicCreatorId);
        }
    }

    @Override
    protected void onLinkMicStateChanged(boolean isInLinkMic) {
        super.onLinkMicStateChanged(isInLinkMic);
        if (!isInLinkMic) {
            setLinkMicCreatorId(null);
        }
    }


    /**
     * 申请连麦
     */
    public void applyLinkMic()
    {
        // One uuid tags every log line of this call, which helps because the permission result
        // arrives in a later callback.
        final String uuid = UUID.randomUUID().toString();

        FLogger.get(LinkMicLogger.class).info("viewer applyLinkMic"+new FLogBuilder().uuid(uuid));

        // The server check and IM apply start only from onGranted. On denial the checker's own
        // onDenied handling runs after the log line.
        new CameraRecordPermissionChecker()
        {
            @Override
            protected void onGranted(List<String> permission)
            {
                FLogger.get(LinkMicLogger.class).info("viewer applyLinkMic onGranted"+new FLogBuilder().uuid(uuid));
                applyLinkMicInternal();
            }

            @Override
            protected void onDenied(List<String> permission)
            {
                FLogger.get(LinkMicLogger.class).severe("viewer applyLinkMic onDenied"+new FLogBuilder().uuid(uuid));
                super.onDenied(permission);
            }
        }.check();
    }

    /**
     * 申请连麦
     */
    private void applyLinkMicInternal()
    {
        // An active session makes the call a no-op, so no second apply is sent during a session.
        boolean isInLinkMic = isInLinkMic();
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(LinkMicLogger.class).info("viewer applyLinkMicInternal"+new FLogBuilder().pair("isInLinkMic",isInLinkMic).uuid(uuid));
        if (isInLinkMic)
        {
            return;
        }

        // The progress indicator is shown in onStart and hidden in onFinish. onFinish runs on
        // every outcome here and also clears the stored handle.
        mRequestCheckLianmaiHandler = LiveInterface.requestCheckLianmai(getRoomId(), new AppRequestCallback<BaseResponse>(getHttpTag())
        {
            @Override
            public void onStart()
            {
                super.onStart();
                getProgress().bsShowProgress("");
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(LinkMicLogger.class).info("viewer requestCheckLianmai onSuccess"+new FLogBuilder().pair("status",getActModel().getStatus()).pair("msg",getActModel().getError()).uuid(uuid));
                // Only an OK status leads on to the IM apply. Any other status sends the status
                // and error text to bsViewerApplyLinkMicError and leaves the apply state
                // unchanged.
                if (getActModel().isOk())
                {
                    // The creator id is read once, so the message peer and the sender later
                    // matched against are the same id.
                    final String creatorId = getCreatorId();

                    FLogger.get(LinkMicLogger.class).info("viewer send IM CustomMsgApplyLinkMic"+new FLogBuilder().pair("creatorId",creatorId).uuid(uuid));

                    SendMsgParam param = new SendMsgParam.Builder()
                            .setPeer(creatorId)
                            .setConversationType(FIMConversationType.C2C)
                            .setOnlineMsg(true)
                            .build();
                    // Recorded before the send, so a cancel during it still sends the stop. Accept and
                    // reject messages are honoured only from this sender while mIsInApplyLinkMic is set.
                    setInApplyLinkMic(true);
                    setLinkMicCreatorId(creatorId);
                    FIMManager.getInstance().sendMsg(param, new CustomMsgApplyLinkMic(), new FIMResultCallback<FIMMsg>()
                    {
                        @Override
                        public void onSuccess(FIMMsg data)
                        {
                            FLogger.get(LinkMicLogger.class).info("viewer send IM CustomMsgApplyLinkMic onSuccess"+new FLogBuilder().uuid(uuid));
                            // A cancel during the send has already cleared the apply state.
                            if (!mIsInApplyLinkMic)
                            {
                                return;
                            }
                            getStream(Callback.class).bsViewerShowApplyLinkMic(true);
                        }

                        @Override
                        public void onError(int code, String desc)
                        {
                            FLogger.get(LinkMicLogger.class).severe("viewer send IM CustomMsgApplyLinkMic onError"+new FLogBuilder().uuid(uuid));
                            // Resetting both fields after a failed send means a late accept or
                            // reject from the creator is ignored, and a new apply can start.
                            setInApplyLinkMic(false);
                            setLinkMicCreatorId(null);
                            getStream(Callback.class).bsViewerApplyLinkMicError("申请连麦失败:" + code + "," + desc+" "+uuid);
                        }
                    });

                } else
                {
                    getStream(Callback.class).bsViewerApplyLinkMicError("申请连麦失败:status:" + getActModel().getStatus() + " " + getActModel().getError());
                }
            }

            @Override
            public void onError(Exception e)
            {
                // The apply state is never set on this path because only onSuccess sets it. The
                // only work left is reporting the exception with the uuid.
                super.onError(e);
                FLogger.get(LinkMicLogger.class).info("viewer requestCheckLianmai onError"+new FLogBuilder().pair("exception",e).uuid(uuid));
                getStream(Callback.class).bsViewerApplyLinkMicError("申请连麦失败:" + e+" "+uuid);
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                mRequestCheckLianmaiHandler = null;
                getProgress().bsHideProgress();
            }
        });
    }

    /**
     * 取消申请连麦
     */
    public void cancelApplyLinkMic()
    {
        final String uuid = UUID.randomUUID().toString();

        FLogger.get(LinkMicLogger.class).info("viewer cancelApplyLinkMic"+new FLogBuilder().pair("mIsInApplyLinkMic",mIsInApplyLinkMic).uuid(uuid));

        // Any server check still pending is aborted first, before the IM withdrawal is considered.
        cancelRequestCheckLianmaiHandler();
        // A stop message is sent only when an apply was recorded. The peer is the current
        // getCreatorId(), not the stored mLinkMicCreatorId.
        if (mIsInApplyLinkMic)
        {
            SendMsgParam param = new SendMsgParam.Builder()
                    .setPeer(getCreatorId())
                    .setConversationType(FIMConversationType.C2C)
                    .setOnlineMsg(true)
                    .build();
            FIMManager.getInstance().sendMsg(param, new CustomMsgStopLinkMic(), new FIMResultCallback<FIMMsg>()
            {
                @Override
                public void onSuccess(FIMMsg data)
                {
                    FLogger.get(LinkMicLogger.class).info("viewer send IM CustomMsgStopLinkMic onSuccess"+new FLogBuilder().uuid(uuid));
                }

                @Override
                public void onError(int code, String desc)
                {
                    FLogger.get(LinkMicLogger.class).info("viewer send IM CustomMsgStopLinkMic onError"+new FLogBuilder().pair("code",code).pair("desc",desc).uuid(uuid));
                }
            });
            // The state is cleared right away rather than in the send callback. A late accept from
            // the creator then finds mIsInApplyLinkMic false and is dropped. Send errors are only
            // logged.
            setInApplyLinkMic(false);
            setLinkMicCreatorId(null);
        }
    }

    @Override
    protected void onReceiveMsg(FIMMsg fimMsg)
    {
        super.onReceiveMsg(fimMsg);
        // The type selects the branch, and each branch casts getData() to the message class for
        // that type.
        final int type = fimMsg.getDataType();
        // 14: 接受连麦
        if (type == CustomMsgType.MSG_ACCEPT_LINK_MIC)
        {
            final CustomMsgAcceptLinkMic data = (CustomMsgAcceptLinkMic) fimMsg.getData();
            final String userId = data.getSender().getUser_id();

            FLogger.get(LinkMicLogger.class).info("viewer MSG_ACCEPT_LINK_MIC"+new FLogBuilder().pair("userId",userId).pair("mIsInApplyLinkMic",mIsInApplyLinkMic).pair("mLinkMicCreatorId",mLinkMicCreatorId));

            // For example, an accept from user "B" while mLinkMicCreatorId is "A" is dropped, and
            // so is an accept after a cancel or a failed send.
            if (mIsInApplyLinkMic && userId.equals(mLinkMicCreatorId))
            {
                linkMicAccepted();
            }
        } else if (type == CustomMsgType.MSG_REJECT_LINK_MIC)
        {
            // 15: 拒绝连麦
            CustomMsgRejectLinkMic data = (CustomMsgRejectLinkMic) fimMsg.getData();
            final String userId = data.getSender().getUser_id();

            FLogger.get(LinkMicLogger.class).info("viewer MSG_REJECT_LINK_MIC"+new FLogBuilder().pair("userId",userId).pair("mIsInApplyLinkMic",mIsInApplyLinkMic).pair("mLinkMicCreatorId",mLinkMicCreatorId));

            // A matching rejection clears the apply state and passes the whole message to
            // bsViewerApplyLinkMicRejected.
            if (mIsInApplyLinkMic && userId.equals(mLinkMicCreatorId))
            {
                setInApplyLinkMic(false);
                setLinkMicCreatorId(null);
                getStream(Callback.class).bsViewerApplyLinkMicRejected(data);
            }
        }else if (16 == type) {
            // 16: 停止连麦
            CustomMsgStopLinkMic data = (CustomMsgStopLinkMic) fimMsg.getData();
            final String userId = data.getSender().getUser_id();
            FLogger.get(LinkMicLogger.class).info("viewer MSG_REJECT_LINK_MIC"+new FLogBuilder().pair("userId",userId).pair("mIsInApplyLinkMic",mIsInApplyLinkMic).pair("mLinkMicCreatorId",mLinkMicCreatorId));

            //被连麦主播断开连麦 自己也要断开连麦
            if (isInLinkMic() && userId.equals(mLinkMicCreatorId)) {
                stopLinkMic(false,"主播关闭了连麦");
            }
        }
    }

    /**
     * The accept message and onMsgDataLinkMicInfo both end up here. It clears the pending apply,
     * marks the session active and hides the apply display.
     */
    private void linkMicAccepted()
    {
        FLogger.get(LinkMicLogger.class).info("viewer linkMicAccepted");
        //已同意连麦

        setInApplyLinkMic(false);
        setInLinkMic(true);

        getStream(Callback.class).bsViewerShowApplyLinkMic(false);
    }

    @Override
    protected void onMsgDataLinkMicInfo(LinkMicInfoModel model)
    {
        // When the info names another user, the else branch ends this viewer's session through
        // stopLinkMic(false). If there is no active session, that call does nothing.
        if (model.isLocalUserLinkMic())
        {
            FLogger.get(LinkMicLogger.class).info("viewer onMsgDataLinkMicInfo:"+model.getPlay_rtmp_acc());

            // With a pending apply, the info counts as an acceptance. Without one, the session is
            // set directly and the creator id is taken from getCreatorId(), so later stop messages
            // from the creator match.
            if (mIsInApplyLinkMic)
            {
                //梳理状态：主播暗中允许了连麦
                linkMicAccepted();
            }else {
                setInLinkMic(true);
                setLinkMicCreatorId(getCreatorId());
            }

            // The state is checked again after either branch changed it, and the data is forwarded
            // only while a session is active.
            if (isInLinkMic())
            {
                getStream(LinkMicDataCallback.class).bsLinkMicData(model);
            }
        } else
        {
            //主播允许了其他人连麦，则自己取消连麦
            stopLinkMic(false);
        }
    }

    public void stopLinkMic(boolean isFromUser)
    {
        // The hint is empty, so bsViewerLinkMicStopped receives "".
        stopLinkMic(isFromUser, "");
    }

    public void stopLinkMic(boolean isFromUser, String hint)
    {
        final String uuid = UUID.randomUUID().toString();
        // When no session is active, the whole method does nothing: no server request, no IM
        // message and no callback.
        boolean isInLinkMic = isInLinkMic();

        FLogger.get(LinkMicLogger.class).info("viewer stopLinkMic"+new FLogBuilder().pair("sendStopMsg",isFromUser).pair("reason",hint).pair("isInLinkMic",isInLinkMic).uuid(uuid));

        if (isInLinkMic)
        {
            //请求停止连麦，无论接口是否成功，都回调通知事件
            final String userId = UserModelDao.getUserId();
            // The id is copied before setInLinkMic(false) because the onLinkMicStateChanged
            // override above clears mLinkMicCreatorId when a session ends.
            final String creatorId = mLinkMicCreatorId;

            setInLinkMic(false);

            // The callback is null, so the server's answer is never handled.
            LiveInterface.requestStopLianmai(getRoomId(), userId, null);

            // Only a stop started by the user tells the creator. Stops caused by the creator's
            // message or by link-mic info send nothing back.
            if (isFromUser)
            {
                FLogger.get(LinkMicLogger.class).info("viewer send IM CustomMsgStopLinkMic"+new FLogBuilder().pair("creatorId",creatorId).uuid(uuid));

                SendMsgParam param = new SendMsgParam.Builder()
                        .setPeer(creatorId)
                        .setConversationType(FIMConversationType.C2C)
                        .setOnlineMsg(true)
                        .build();
                FIMManager.getInstance().sendMsg(param, new CustomMsgStopLinkMic(), new FIMResultCallback<FIMMsg>()
                {
                    @Override
                    public void onSuccess(FIMMsg data)
                    {
                        FLogger.get(LinkMicLogger.class).info("viewer send IM CustomMsgStopLinkMic onSuccess"+new FLogBuilder().uuid(uuid));
                    }

                    @Override
                    public void onError(int code, String desc)
                    {
                        FLogger.get(LinkMicLogger.class).severe("viewer send IM CustomMsgStopLinkMic onError"+new FLogBuilder().pair("code",code).pair("desc",desc).uuid(uuid));
                    }
                });
            }
            // This fires once for each stop of an active session and passes the hint through, for
            // example "" or the host-closed text.
            getStream(Callback.class).bsViewerLinkMicStopped(hint);
        }
    }

    //---------- cancel start ----------

    private void cancelRequestCheckLianmaiHandler()
    {
        // The null check makes repeated cancels, and cancels with no pending check, harmless.
        if (mRequestCheckLianmaiHandler != null)
        {
            mRequestCheckLianmaiHandler.cancel();
            mRequestCheckLianmaiHandler = null;
        }
    }

    //---------- cancel end ----------

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    //---------- callback start ----------

    public interface Callback extends FStream
    {
        /**
         * show is true after the apply message is sent, unless the apply was cancelled in the
         * meantime, and false once the apply is accepted.
         */
        void bsViewerShowApplyLinkMic(boolean show);

        void bsViewerApplyLinkMicError(String error);

        void bsViewerApplyLinkMicRejected(CustomMsgRejectLinkMic msgReject);

        /**
         * The parameter receives the stop hint, which can be empty, not only error text.
         */
        void bsViewerLinkMicStopped(String error);
    }
    //---------- callback end ----------
}
