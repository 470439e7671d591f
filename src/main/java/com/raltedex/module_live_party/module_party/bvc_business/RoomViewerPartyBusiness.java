/*
 * Runs the viewer's side of the party flow. It shows the party image from room info and routes
 * party-info IM messages of party_type 1 to 4 to stream callbacks. It also sends HTTP requests to
 * apply for a seat, cancel the application, change location, reply to an invite, leave and send
 * gifts. Applying checks record permission first and then allows one join request in flight,
 * guarded by a flag and tracked by mRequestJoinPartyHandler so that cancelApplyLinkMic can abort
 * it. Each request logs its start, success and error to ViewerLogger under one fresh UUID, so the
 * log lines of a single call can be matched.
 */
package com.raltedex.module_live_party.module_party.bvc_business;

import android.text.TextUtils;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.permission.RecordPermissionChecker;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.log.ViewerLogger;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.utils.UserInfoUpdater;
import com.raltedex.module_live_party.common.PartyCommonInterface;
import com.raltedex.module_live_party.immsg.CustomMsgPartyInfo;
import com.raltedex.module_live_party.model.LiveJoinPartyListActModel;
import com.raltedex.module_live_party.model.LivePartyInfoModel;
import com.raltedex.module_live_party.model.PartySeat;
import com.raltedex.module_live_party.model.SeatInfoModel;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;

import java.util.List;
import java.util.UUID;

/**
 * 观众连麦相关业务
 */
public class RoomViewerPartyBusiness extends BaseRoomBusiness
{
    /**
     * 申请连麦状态
     */
    private boolean mIsRequestApplyLinkMic = false;

    /**
     * Set while a join request runs; cleared in that request's onFinish or by
     * cancelRequestJoinParty.
     */
    private RequestHandler mRequestJoinPartyHandler;

    /**
     * Read once when the object is built and compared as text with the to_user_id of incoming
     * messages.
     */
    private final String mLocalUserId = UserModelDao.getUserId();

    public RoomViewerPartyBusiness(String tag)
    {
        super(tag);
    }

    @Override
    protected void onRoomInfoChanged(Video_get_videoResponse roomInfo)
    {
        super.onRoomInfoChanged(roomInfo);
        if (!roomInfo.isOk())
        {
            return;
        }

        final LivePartyInfoModel partyInfo = roomInfo.getParty_info();
        if (partyInfo == null)
        {
            return;
        }

        final String partyImage = partyInfo.getParty_image();
        // A null or empty image is skipped; no callback is sent to clear an image shown before.
        if (!TextUtils.isEmpty(partyImage))
        {
            getStream(PartyImageCallback.class).bsShowPartyImage(partyImage);
        }
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);
        final int dataType = msg.getDataType();
        switch (dataType)
        {
            // 连麦消息
            case CustomMsgType.MSG_PARTY_INFO:
                final CustomMsgPartyInfo info = (CustomMsgPartyInfo) msg.getData();
                final int partyType = info.getParty_type();
                FLogger.get(ViewerLogger.class).info("receive party msg" + new FLogBuilder()
                        .pair("party_type", partyType));

                // party_type 0 carries seat snapshots and has no case here; other unknown types
                // are ignored.
                switch (partyType)
                {
                    case 1:
                        //主播回应
                        final boolean isToMe = String.valueOf(info.getTo_user_id()).equals(mLocalUserId);
                        getStream(AnchorReplyCallback.class).anchorReply(isToMe, toPartySeat(info.getLocation_info()), info.getDesc());
                        break;
                    case 2:
                        //邀请你上麦
                        if (String.valueOf(info.getTo_user_id()).equals(mLocalUserId))
                        {
                            // Unlike the anchor reply, an invite reaches listeners only when it is
                            // addressed to the local user.
                            getStream(InviteUserCallback.class).inviteUser(info.getLocation_id());
                        }
                        break;
                    case 3:
                        //你的状态改变回应
                        getStream(UserReplyCallback.class).userReply(toPartySeat(info.getLocation_info()), info.getDesc());
                        break;
                    case 4:
                        //主播断开的时候
                        getStream(LeavePartyCallback.class).leaveParty(info.getLocation_info(), info.getDesc());
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a standalone seat that is not stored anywhere. The mic is enabled only when
     * mic_status is 1; any other value disables it. seatInfo must be non-null.
     */
    private PartySeat toPartySeat(SeatInfoModel seatInfo)
    {
        final PartySeat seat = new PartySeat(seatInfo.getLocation_id());
        seat.setLocalUserId(mLocalUserId);
        seat.setUser(seatInfo.getUser());
        seat.setMicEnable(seatInfo.getMic_status() == 1);
        seat.setSeatEnable(seatInfo.isSeatEnable());
        return seat;
    }

    /**
     * 切换麦位
     *
     * @param locationId
     */
    public void requestChangeLocation(int locationId)
    {
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(ViewerLogger.class).info("requestChangeLocation" + new FLogBuilder()
                .pair("locationId", locationId)
                .uuid(uuid)
        );

        // The result is only logged; no callback reports success or failure of the location
        // change.
        PartyCommonInterface.requestChangeLocation(getRoomId(), locationId, new AppRequestCallback<BaseResponse>(getHttpTag())
        {
            @Override
            public void onStart()
            {
                super.onStart();
                // Turns off showResponseMsg before the request goes out.
                getConfig().showResponseMsg = false;
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(ViewerLogger.class).info("requestChangeLocation onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid)
                );
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(ViewerLogger.class).severe("requestChangeLocation onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(uuid)
                );
            }
        });
    }

    /**
     * 申请连麦
     */
    public void applyLinkMic()
    {
        // requestJoinParty runs only from onGranted; if permission is denied, nothing in this
        // class reacts.
        new RecordPermissionChecker()
        {
            @Override
            protected void onGranted(List<String> listGranted)
            {
                requestJoinParty();
            }
        }.check();
    }

    //申请连麦
    private void requestJoinParty()
    {
        // A second apply while one is in flight returns silently, and no callback fires for it.
        if (mIsRequestApplyLinkMic)
        {
            return;
        }
        mIsRequestApplyLinkMic = true;
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(ViewerLogger.class).info("requestJoinParty" + new FLogBuilder()
                .uuid(uuid)
        );

        // The handler is kept so that cancelApplyLinkMic can abort this request.
        mRequestJoinPartyHandler = PartyCommonInterface.requestJoinParty(getRoomId(), new AppRequestCallback<LiveJoinPartyListActModel>(getHttpTag())
        {
            @Override
            public void onStart()
            {
                super.onStart();
                getConfig().showResponseMsg = false;
                // The progress shown here is hidden in onFinish.
                getProgress().bsShowProgress("");
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(ViewerLogger.class).info("requestJoinParty onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid)
                );

                // A server-level failure is reported as "status:<status> msg:<error>"; for
                // example, status 0 with error "full" gives "status:0 msg:full".
                if (getActModel().isOk())
                {
                    getStream(ApplyLinkMicCallback.class).bsApplyLinkMicSuccess();
                } else
                {
                    getStream(ApplyLinkMicCallback.class).bsApplyLinkMicError("status:" + getActModel().getStatus() + " msg:" + getActModel().getError());
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(ViewerLogger.class).severe("requestJoinParty onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(uuid)
                );
                // A transport failure passes the exception's string form to listeners.
                getStream(ApplyLinkMicCallback.class).bsApplyLinkMicError(String.valueOf(e));
            }

            @Override
            public void onFinish()
            {
                // Resetting the flag and handler here is what allows the next apply to go through.
                super.onFinish();
                getProgress().bsHideProgress();
                mIsRequestApplyLinkMic = false;
                mRequestJoinPartyHandler = null;
            }
        });
    }

    /**
     * 取消申请连麦
     */
    public void cancelApplyLinkMic()
    {
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(ViewerLogger.class).info("cancelApplyLinkMic" + new FLogBuilder()
                .uuid(uuid)
        );
        // cancelRequestJoinParty only clears the handler; the in-flight flag is reset solely in
        // the join request's onFinish.
        cancelRequestJoinParty();

        // Unlike the join request, repeated cancels are not guarded and each one sends a request.
        PartyCommonInterface.requestJoinPartyCancel(getRoomId(), new AppRequestCallback<BaseResponse>(getHttpTag())
        {
            @Override
            public void onStart()
            {
                super.onStart();
                getConfig().showResponseMsg = false;
                getProgress().bsShowProgress("");
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(ViewerLogger.class).info("cancelApplyLinkMic onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid)
                );

                if (getActModel().isOk())
                {
                    getStream(CancelApplyLinkMicCallback.class).bsCancelApplyLinkMicSuccess();
                } else
                {
                    getStream(CancelApplyLinkMicCallback.class).bsCancelApplyLinkMicError("status:" + getActModel().getStatus() + " msg:" + getActModel().getError());
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(ViewerLogger.class).severe("cancelApplyLinkMic onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(uuid)
                );
                getStream(CancelApplyLinkMicCallback.class).bsCancelApplyLinkMicError(String.valueOf(e));
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                getProgress().bsHideProgress();
            }
        });
    }

    /**
     * 用户（粉丝）回应
     *
     * @param agree true-同意
     */
    public void requestUserReply(boolean agree)
    {
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(ViewerLogger.class).info("requestUserReply" + new FLogBuilder()
                .pair("isAgree", agree)
                .uuid(uuid)
        );

        // agree is sent as 1 and disagree as 0. The outcome is only logged.
        PartyCommonInterface.requestJoinPartyUserReply(getRoomId(), agree ? 1 : 0, new AppRequestCallback<BaseResponse>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                FLogger.get(ViewerLogger.class).info("requestUserReply onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid)
                );
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(ViewerLogger.class).severe("requestUserReply onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(uuid)
                );
            }
        });
    }

    /**
     * 用户（粉丝）断开连麦
     */
    public void requestLeaveParty()
    {
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(ViewerLogger.class).info("requestLeaveParty" + new FLogBuilder()
                .uuid(uuid)
        );

        // Built without getHttpTag(), unlike the join, cancel and change-location requests.
        PartyCommonInterface.requestLeaveParty(getRoomId(), new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                getConfig().showResponseMsg = false;
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(ViewerLogger.class).info("requestLeaveParty onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid)
                );
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(ViewerLogger.class).severe("requestLeaveParty onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(uuid)
                );
            }
        });
    }

    public void sendGift(String giftId, int clickCount, String groupSendId, String ids)
    {
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(ViewerLogger.class).info("sendGiftMulti" + new FLogBuilder()
                .pair("giftId", giftId)
                .pair("clickCount", clickCount)
                .pair("groupSendId", groupSendId)
                .pair("ids", ids)
                .uuid(uuid)
        );

        // clickCount only decides bigAnimate: 1 gives false and 2 or more gives true. Apart from
        // that it is only logged.
        final boolean bigAnimate = clickCount > 1;
        LiveInterface.requestSendGiftMultiple(getRoomId(), giftId, groupSendId, bigAnimate, ids, new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                FLogger.get(ViewerLogger.class).info("sendGiftMulti onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid)
                );
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(ViewerLogger.class).severe("sendGiftMulti onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(uuid)
                );
                // After a failed gift send, UserInfoUpdater is started to refresh the user's info.
                UserInfoUpdater.getInstance().start();
            }
        });
    }

    /**
     * Does nothing when no join request is pending.
     */
    private void cancelRequestJoinParty()
    {
        if (mRequestJoinPartyHandler != null)
        {
            mRequestJoinPartyHandler.cancel();
            mRequestJoinPartyHandler = null;
        }
    }

    /**
     * 系统消息“主播处理申请连麦回应”消息
     */
    public interface AnchorReplyCallback extends FStream
    {
        /**
         * isToMe is true when the message's to_user_id matches the local user id.
         */
        void anchorReply(boolean isToMe, PartySeat seat, String desc);
    }

    /**
     * 系统消息“主播邀请你上麦”消息
     */
    public interface InviteUserCallback extends FStream
    {
        /**
         * locationId comes straight from the invite message.
         */
        void inviteUser(int locationId);
    }

    /**
     * 系统消息“你的状态改变回应”消息
     */
    public interface UserReplyCallback extends FStream
    {
        void userReply(PartySeat seat, String desc);
    }

    /**
     * 系统消息“主播断开连麦”消息
     */
    public interface LeavePartyCallback extends FStream
    {
        /**
         * Gets the seat info model from the message, not a converted PartySeat.
         */
        void leaveParty(SeatInfoModel seatInfo, String desc);
    }

    /**
     * 申请连麦接口回调
     */
    public interface ApplyLinkMicCallback extends FStream
    {
        void bsApplyLinkMicSuccess();

        void bsApplyLinkMicError(String msg);
    }


    /**
     * 取消申请连麦接口回调
     */
    public interface CancelApplyLinkMicCallback extends FStream
    {
        void bsCancelApplyLinkMicSuccess();

        void bsCancelApplyLinkMicError(String msg);
    }

    /**
     * 接口返回的连麦图
     */
    public interface PartyImageCallback extends FStream
    {
        void bsShowPartyImage(String imageUrl);
    }
}
