/*
 * Handles link-mic (co-hosting) from the room creator's side: it screens viewers' IM applications,
 * accepts or rejects them, and stops a viewer's session. Incoming messages arrive through
 * onReceiveMsg, and the base class also hands link-mic info messages to onMsgDataLinkMicInfo.
 * Those info messages drive the shared in-link-mic flag and the current link count, and both feed
 * the screening of later applications. The pending applicant's id ties an application to its tips
 * UI, so a reject or stop from that same user can clear it. UI reactions go out through the
 * Callback stream, while accept, reject and stop reach the viewer as C2C IM messages.
 */
package com.raltedex.module_live.room.module_link_mic.bvc_business;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.custommsg.CustomMsgAcceptLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgRejectLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgStopLinkMic;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.log.LinkMicLogger;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.model.Video_start_lianmaiResponse;
import com.raltedex.module_live.room.module_link_mic.model.LinkMicInfoModel;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMResultCallback;
import com.sd.lib.im.common.SendMsgParam;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;

import java.util.UUID;

public class RoomCreatorLinkMicBusiness extends RoomLinkMicBusiness
{
    /**
     * Last link count from an info message whose count was above zero; a zero count leaves it
     * unchanged. It is compared with the runtime maximum when a new application arrives.
     */
    private int mLinkMicCount;
    /**
     * Id of the viewer whose application is awaiting the creator's answer, or null. It is cleared
     * on a reject for that user, on a stop message from that user, or when link-mic ends.
     */
    private String mApplyLinkMicUserId;

    public RoomCreatorLinkMicBusiness(String roomId)
    {
        super(roomId);
    }

    private void setLinkMicCount(int linkMicCount)
    {
        // Stores and logs only when the value actually changes, so repeated info messages with the
        // same count are silent.
        if (mLinkMicCount != linkMicCount)
        {
            mLinkMicCount = linkMicCount;
            FLogger.get(LinkMicLogger.class).info("creator setLinkMicCount:" + linkMicCount);
        }
    }

    /**
     * Implemented by the UI layer and reached through getStream(Callback.class); the business
     * decides and the UI shows or hides the tips.
     */
    public interface Callback extends FStream
    {
        /**
         * 主播收到观众的连麦申请消息
         */
        void bsCreatorReceiveApplyLinkMic(CustomMsgApplyLinkMic msg);

        /**
         * 主播是否正在显示连麦申请提示
         */
        boolean bsCreatorIsReceiveApplyLinkMicTipsShowing();

        /**
         * 连麦数量变为0后停止连麦回调
         */
        void bsCreatorLinkMicStopped();

        /**
         * 隐藏连麦提示
         */
        void bsCreatorHideApplyLinkMicTips();
    }

    /**
     * 设置正在申请连麦的用户id
     */
    private void setApplyLinkMicUserId(String userId)
    {
        mApplyLinkMicUserId = userId;
        FLogger.get(LinkMicLogger.class).info("creator setApplyLinkMicUserId:" + userId);
    }

    @Override
    protected void onLinkMicStateChanged(boolean isInLinkMic)
    {
        super.onLinkMicStateChanged(isInLinkMic);
        // Leaving link-mic forgets any pending applicant, so a stop or reject for that id later no
        // longer matches.
        if (!isInLinkMic)
        {
            setApplyLinkMicUserId(null);
        }
    }

    @Override
    protected void onReceiveMsg(FIMMsg imMsg)
    {
        super.onReceiveMsg(imMsg);
        switch (imMsg.getDataType())
        {
            // 申请连麦消息
            case CustomMsgType.MSG_APPLY_LINK_MIC:
            {
                final CustomMsgApplyLinkMic applyMsg = (CustomMsgApplyLinkMic) imMsg.getData();
                final String userId = applyMsg.getSender().getUser_id();

                FLogger.get(LinkMicLogger.class).info("creator MSG_APPLY_LINK_MIC from:" + userId);

                // The cap is checked only while already in link-mic. For example, with a maximum
                // of 3 and mLinkMicCount at 3, the applicant is rejected at once and the UI is
                // never told.
                if (isInLinkMic())
                {
                    final int maxLinkMicCount = AppRuntimeWorker.getMaxLinkMicCount();
                    if (mLinkMicCount >= maxLinkMicCount)
                    {
                        rejectLinkMic(userId, "当前主播连麦已上限，请稍候尝试");
                        return;
                    }
                }

                // Only one application can be pending at a time: while the tips for one viewer are
                // showing, any second applicant is rejected with a message.
                if (getStream(Callback.class).bsCreatorIsReceiveApplyLinkMicTipsShowing())
                {
                    rejectLinkMic(userId, "主播有未处理的连麦请求，请稍候再试");
                    return;
                }

                // The applicant is recorded before the UI is notified, so later reject and stop
                // calls can match it.
                setApplyLinkMicUserId(userId);
                getStream(Callback.class).bsCreatorReceiveApplyLinkMic(applyMsg);
            }
            break;

            // 停止连麦消息
            case CustomMsgType.MSG_STOP_LINK_MIC:
            {
                final CustomMsgStopLinkMic stopMsg = (CustomMsgStopLinkMic) imMsg.getData();
                final String userId = stopMsg.getSender().getUser_id();
                FLogger.get(LinkMicLogger.class).info("creator MSG_STOP_LINK_MIC from:" + userId);

                // A stop from the viewer whose application is pending withdraws that application
                // and hides its tips.
                if (userId.equals(mApplyLinkMicUserId))
                {
                    setApplyLinkMicUserId(null);
                    getStream(Callback.class).bsCreatorHideApplyLinkMicTips();
                }
                // false means the stop API is called but no stop IM is sent back to the viewer who
                // started it; it does nothing if not in link-mic.
                stopLinkMic(userId, false);
            }
            break;

            default:
                break;
        }
    }

    @Override
    protected void onMsgDataLinkMicInfo(LinkMicInfoModel model)
    {
        final int linkMicCount = model.getLinkMicCount();
        FLogger.get(LinkMicLogger.class).info("creator onMsgDataLinkMicInfo" + new FLogBuilder()
                .pair("linkMicCount", linkMicCount)
        );

        // Any positive count marks the creator as in link-mic and forwards the model to
        // LinkMicDataCallback on every message, even if the count is unchanged.
        if (linkMicCount > 0)
        {
            //连麦数量大于0，viewer肯定正在连麦中
            setInLinkMic(true);
            setLinkMicCount(model.getLinkMicCount());
            getStream(LinkMicDataCallback.class).bsLinkMicData(model);
        } else
        {
            // A zero count matters only after being in link-mic. setInLinkMic(false) runs
            // onLinkMicStateChanged, which clears the applicant, and only then is the UI told the
            // session stopped.
            if (isInLinkMic())
            {
                //连麦数量等于0，并且之前有连麦中，则停止连麦
                setInLinkMic(false);
                getStream(Callback.class).bsCreatorLinkMicStopped();
            }
        }
    }

    /**
     * 同意连麦
     */
    public void acceptLinkMic(final String userId)
    {
        // One random id is attached to every log line of this accept flow, so the HTTP and IM
        // steps can be linked.
        final String logId = UUID.randomUUID().toString();

        FLogger.get(LinkMicLogger.class).info("creator acceptLinkMic" + new FLogBuilder()
                .pair("userId", userId)
                .uuid(logId)
        );

        LiveInterface.requestStartLianmai(getRoomId(), userId, new AppRequestCallback<Video_start_lianmaiResponse>(getHttpTag())
        {
            @Override
            public void onStart()
            {
                super.onStart();
                // Progress shows when the request starts and is hidden in onFinish, which runs for
                // success and error alike.
                RoomCreatorLinkMicBusiness.this.getProgress().bsShowProgress("");
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(LinkMicLogger.class).info("creator requestStartLianmai onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(logId)
                );

                // An HTTP success with a non-ok status sends nothing to the viewer; only the log
                // records the status and error.
                if (getActModel().isOk())
                {
                    FLogger.get(LinkMicLogger.class).info("creator send IM CustomMsgAcceptLinkMic" + new FLogBuilder()
                            .pair("userId", userId)
                            .uuid(logId)
                    );

                    final CustomMsgAcceptLinkMic acceptMsg = new CustomMsgAcceptLinkMic();
                    // The accept message carries data filled from the start-lianmai response to
                    // the applicant, sent C2C to that one user.
                    acceptMsg.fillValue(getActModel());

                    final SendMsgParam param = new SendMsgParam.Builder()
                            .setPeer(userId)
                            .setConversationType(FIMConversationType.C2C)
                            .setOnlineMsg(true)
                            .build();

                    // An IM send failure is only logged; the server-side start is not rolled back.
                    FIMManager.getInstance().sendMsg(param, acceptMsg, new FIMResultCallback<FIMMsg>()
                    {
                        @Override
                        public void onSuccess(FIMMsg data)
                        {
                            FLogger.get(LinkMicLogger.class).info("creator send IM CustomMsgAcceptLinkMic onSuccess" + new FLogBuilder()
                                    .pair("userId", userId)
                                    .uuid(logId)
                            );
                        }

                        @Override
                        public void onError(int code, String desc)
                        {
                            FLogger.get(LinkMicLogger.class).severe("creator send IM CustomMsgAcceptLinkMic onError" + new FLogBuilder()
                                    .pair("userId", userId)
                                    .pair("code", code)
                                    .pair("desc", desc)
                                    .uuid(logId)
                            );
                        }
                    });
                }
            }

            @Override
            public void onError(Exception e)
            {
                // Base handling runs first; this override adds only a log line.
                super.onError(e);
                FLogger.get(LinkMicLogger.class).severe("creator requestStartLianmai onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(logId)
                );
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                RoomCreatorLinkMicBusiness.this.getProgress().bsHideProgress();
            }
        });
    }

    /**
     * 拒绝连麦申请
     *
     * @param reason 拒绝原因
     */
    public void rejectLinkMic(final String userId, String reason)
    {
        final String logId = UUID.randomUUID().toString();

        FLogger.get(LinkMicLogger.class).info("creator rejectLinkMic" + new FLogBuilder()
                .pair("userId", userId)
                .pair("reason", reason)
                .uuid(logId)
        );

        // The pending applicant is cleared only when the rejected user is that applicant.
        // Automatic rejects of other viewers (cap reached, tips showing) leave the pending one
        // untouched.
        if (userId.equals(mApplyLinkMicUserId))
        {
            setApplyLinkMicUserId(null);
        }

        final CustomMsgRejectLinkMic rejectMsg = new CustomMsgRejectLinkMic();
        rejectMsg.setMsg(reason);

        final SendMsgParam param = new SendMsgParam.Builder()
                .setPeer(userId)
                .setConversationType(FIMConversationType.C2C)
                .setOnlineMsg(true)
                .build();

        // The result of sending the reject is only logged; nothing depends on it.
        FIMManager.getInstance().sendMsg(param, rejectMsg, new FIMResultCallback<FIMMsg>()
        {
            @Override
            public void onSuccess(FIMMsg data)
            {
                FLogger.get(LinkMicLogger.class).info("creator rejectLinkMic send IM onSuccess" + new FLogBuilder()
                        .pair("userId", userId)
                        .uuid(logId)
                );
            }

            @Override
            public void onError(int code, String desc)
            {
                FLogger.get(LinkMicLogger.class).severe("creator rejectLinkMic send IM onError" + new FLogBuilder()
                        .pair("userId", userId)
                        .pair("code", code)
                        .pair("desc", desc)
                        .uuid(logId)
                );
            }
        });
    }

    /**
     * 停止把某人连麦
     *
     * @param isCreatorStop true-主播主动发起停止连麦，false-主播接收到观众的停止连麦消息
     */
    public void stopLinkMic(final String userId, boolean isCreatorStop)
    {
        // Read once and used both for the log and the guard below.
        final boolean isInLinkMic = isInLinkMic();

        FLogger.get(LinkMicLogger.class).info("creator stopLinkMic" + new FLogBuilder()
                .pair("userId", userId)
                .pair("sendStopMsg", isCreatorStop)
                .pair("isInLinkMic", isInLinkMic)
        );

        // Outside link-mic, neither the stop API nor any IM is sent.
        if (!isInLinkMic)
        {
            return;
        }

        //停止连麦接口不关心返回结果
        LiveInterface.requestStopLianmai(getRoomId(), userId, null);

        // Only a stop the creator starts notifies the viewer by IM. A stop the viewer started is
        // not echoed back.
        if (isCreatorStop)
        {
            final String logId = UUID.randomUUID().toString();
            FLogger.get(LinkMicLogger.class).info("creator send IM CustomMsgStopLinkMic" + new FLogBuilder()
                    .pair("userId", userId)
                    .uuid(logId)
            );

            final SendMsgParam param = new SendMsgParam.Builder()
                    .setPeer(userId)
                    .setConversationType(FIMConversationType.C2C)
                    .setOnlineMsg(true)
                    .build();

            FIMManager.getInstance().sendMsg(param, new CustomMsgStopLinkMic(), new FIMResultCallback<FIMMsg>()
            {
                @Override
                public void onSuccess(FIMMsg data)
                {
                    FLogger.get(LinkMicLogger.class).info("creator send IM CustomMsgStopLinkMic onSuccess" + new FLogBuilder()
                            .pair("userId", userId)
                            .uuid(logId)
                    );
                }

                @Override
                public void onError(int code, String desc)
                {
                    FLogger.get(LinkMicLogger.class).severe("creator send IM CustomMsgStopLinkMic onError" + new FLogBuilder()
                            .pair("userId", userId)
                            .pair("code", code)
                            .pair("desc", desc)
                            .uuid(logId)
                    );
                }
            });
        }
    }
}
