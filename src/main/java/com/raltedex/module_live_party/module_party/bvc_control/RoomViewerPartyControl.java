/*
 * Drives the viewer side of a party room, with one anchor seat and several viewer mic seats,
 * turning events from three room-tagged business objects into UI changes and turning user actions
 * into requests. Listeners held in fields are bound to this view in the constructor. The
 * close-room listener is registered only between attach and detach, the same span in which the
 * businesses are initialised and then destroyed. Seat updates feed a lazily built main view and a
 * gift seat picker. Seat clicks open the apply dialog, move an existing seat or preselect gift
 * targets, and the gift interceptors use the picker's selection to block, scale or send gifts.
 */
package com.raltedex.module_live_party.module_party.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamQuitRoom;
import com.raltedex.module_live.room.common.stream.StreamRoomLoadingImage;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.raltedex.module_live.room.module_page.bvc_business.RoomViewerBusiness;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftInterceptClickSend;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftInterceptEnterGraffitiMode;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftInterceptSendGift;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftView;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftViewVisibility;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftViewVisibilityListener;
import com.raltedex.module_live_party.appview.RoomPartyGiftMicroView;
import com.raltedex.module_live_party.appview.RoomPartyMainView;
import com.raltedex.module_live_party.appview.RoomPartyMicroApplyView;
import com.raltedex.module_live_party.appview.RoomPartySideBarView;
import com.raltedex.module_live_party.constant.OperateType;
import com.raltedex.module_live_party.dialog.LivePartyRoomApplyDialog;
import com.raltedex.module_live_party.dialog.RoomPartyMicroOperateDialog;
import com.raltedex.module_live_party.model.LivePartyMicroSeatModel;
import com.raltedex.module_live_party.model.PartySeat;
import com.raltedex.module_live_party.model.SeatInfoModel;
import com.raltedex.module_live_party.module_party.bvc_business.RoomPartySeatBusiness;
import com.raltedex.module_live_party.module_party.bvc_business.RoomViewerPartyBusiness;
import com.raltedex.module_live_party.module_party.bvc_business.RoomViewerPartySDKBusiness;
import com.raltedex.module_live_party.module_party.stream.StreamPartySeat;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.context.FToast;

import java.util.List;

/**
 * Holds its views and dialogs in lazily filled fields. Each getter builds its object on first use,
 * and removeSideBarView and dismissApplyDialog null the field so that the next getter call builds
 * and wires a fresh one.
 */
public class RoomViewerPartyControl extends BaseRoomControl
{
    /**
     * Stream implemented by the hosting layout to receive the party views. It is built with the
     * room tag only at the moment the main view or side bar is first created, so each view is
     * handed over once per instance.
     */
    public interface Callback extends FStream
    {
        void attachMainView(View view);

        void attachSideBarView(View view);
    }

    private RoomPartyMainView mMainView;
    private RoomPartySideBarView mSideBarView;
    private LivePartyRoomApplyDialog mApplyDialog;
    private RoomPartyGiftMicroView mGiftMicroView;

    /**
     * The three businesses share the room stream tag, which every listener below also returns from
     * getTagForStream, so their events reach this control.
     */
    private final RoomViewerPartyBusiness mBusiness = new RoomViewerPartyBusiness(getStreamTagRoom());
    private final RoomViewerPartySDKBusiness mSDKBusiness = new RoomViewerPartySDKBusiness(getStreamTagRoom());
    private final RoomPartySeatBusiness mSeatBusiness = new RoomPartySeatBusiness(getStreamTagRoom());

    /**
     * 主播view点击回调
     */
    private final RoomPartyMainView.PartyMainClickCallback mPartyMainClickCallback = new RoomPartyMainView.PartyMainClickCallback()
    {
        @Override
        public void onClickAnchor(UserModel user)
        {
            // Marks the anchor as selected in the gift picker before the send-gift panel opens, so
            // the panel starts with the anchor chosen as target.
            getGiftMicroView().setMicroSelected(user.getUser_id());
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamSendGiftViewVisibility.class)
                    .showSendGiftView(true);
        }

        @Override
        public void onClickMicro(LivePartyMicroSeatModel microSeatModel)
        {
            // Empty seat: a user who already holds a viewer seat is asked to move to this position
            // instead of applying. Otherwise the apply dialog opens for this position.
            if (microSeatModel.getMicroState() == LivePartyMicroSeatModel.MicroState.EMPTY)
            {
                if (mSeatBusiness.hasMyViewerSeat())
                {
                    mBusiness.requestChangeLocation(microSeatModel.getMicro_position());
                    return;
                }

                getApplyDialog().setMicroLocation(microSeatModel.getMicro_position());
                getApplyDialog().show();
            } else
            {
                // Occupied seat: someone else's seat becomes the preselected gift target, while
                // tapping one's own seat does nothing.
                if (!microSeatModel.getSeatInfo().isSelf())
                {
                    getGiftMicroView().setMicroSelected(microSeatModel.getUser_id());
                    new RoomStreamFactory(getStreamTagRoom())
                            .build(StreamSendGiftViewVisibility.class)
                            .showSendGiftView(true);
                }
            }
        }

        @Override
        public void onClickDelete(LivePartyMicroSeatModel microSeatModel)
        {
            // Leaving the seat needs confirmation; only the confirm button sends the leave
            // request, and dismissing the dialog keeps the seat.
            new RoomPartyMicroOperateDialog(getActivity())
                    .setOperateType(OperateType.QUIT)
                    .setConfirmCallback(new RoomPartyMicroOperateDialog.ConfirmCallback()
                    {
                        @Override
                        public void onClickConfirm()
                        {
                            mBusiness.requestLeaveParty();
                        }
                    })
                    .show();
        }
    };

    /**
     * 侧边栏开关点击回调
     */
    private final RoomPartySideBarView.ToggleCallback mToggleCallback = new RoomPartySideBarView.ToggleCallback()
    {
        @Override
        public boolean toggleAudio()
        {
            // Both toggles are delegated to the SDK business, and its boolean result is passed
            // straight back to the side bar.
            return mSDKBusiness.toggleAudio();
        }

        @Override
        public boolean toggleMic()
        {
            return mSDKBusiness.toggleMic();
        }
    };

    /**
     * 申请上麦界面回调
     */
    private final RoomPartyMicroApplyView.ApplyCallback mApplyCallback = new RoomPartyMicroApplyView.ApplyCallback()
    {
        @Override
        public void onClose()
        {
            // Closing goes through dismissApplyDialog, which also drops the reference, so the next
            // empty-seat tap builds a new dialog with this callback set again.
            dismissApplyDialog();
        }

        @Override
        public void onJoinApply()
        {
            mBusiness.applyLinkMic();
        }

        @Override
        public void onCancelApply()
        {
            mBusiness.cancelApplyLinkMic();
        }
    };

    /**
     * 用户加入房间回调
     */
    private final RoomViewerBusiness.ViewerJoinRoomCallback mViewerJoinRoomCallback = new RoomViewerBusiness.ViewerJoinRoomCallback()
    {
        // Entering the room as a viewer also joins the SDK room.
        @Override
        public void bsViewerJoinRoom()
        {
            //加入直播间
            mSDKBusiness.joinRoom();
        }

        // Ties this listener to the room stream tag; every listener in this class returns the same
        // tag.
        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 用户退出房间回调
     */
    private final RoomViewerBusiness.ViewerQuitRoomCallback mViewerQuitRoomCallback = new RoomViewerBusiness.ViewerQuitRoomCallback()
    {
        @Override
        public void bsViewerQuitRoom()
        {
            // The seat is given up with a leave request before the SDK room is quit.
            mBusiness.requestLeaveParty();
            mSDKBusiness.quitRoom();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 主播位更新
     */
    private final RoomPartySeatBusiness.CreatorSeatCallback mCreatorSeatCallback = new RoomPartySeatBusiness.CreatorSeatCallback()
    {
        // The creator seat goes to two places: the main view's anchor area and the gift picker's
        // anchor slot.
        @Override
        public void bsUpdateCreatorSeat(PartySeat creatorSeat)
        {
            // 更新主播信息
            getMainView().setAnchorInfo(creatorSeat);

            // 更新礼物主播位信息
            LivePartyMicroSeatModel microSeatModel = new LivePartyMicroSeatModel(0);
            // For the picker, the creator seat is wrapped in a seat model built with 0 and carries
            // the creator seat as its info.
            microSeatModel.setSeatInfo(creatorSeat);
            getGiftMicroView().updateAnchorMicroSeat(microSeatModel);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 观众位更新
     */
    private final RoomPartySeatBusiness.ViewerSeatCallback mViewerSeatCallback = new RoomPartySeatBusiness.ViewerSeatCallback()
    {
        @Override
        public void bsUpdateViewerSeat(List<PartySeat> viewerSeatList)
        {
            // Link mic follows seat ownership as reported by the seat business. On every full list
            // update, the SDK starts linking if the current user holds a viewer seat and stops it
            // otherwise.
            if (mSeatBusiness.hasMyViewerSeat())
            {
                mSDKBusiness.startLinkMic();
            } else
            {
                mSDKBusiness.stopLinkMic();
            }

            // 更新UI
            List<LivePartyMicroSeatModel> microSeatModelList = getMainView().updateMicroList(viewerSeatList);
            // The main view turns the seats into seat models and returns them, and the picker
            // receives those same models, so both show the same seats.
            getGiftMicroView().updateMicroSeatList(microSeatModelList);
        }

        @Override
        public void bsUpdateViewerSeat(PartySeat viewerSeat)
        {
            // 更新UI
            List<LivePartyMicroSeatModel> microSeatModelList = getMainView().updateMicro(viewerSeat);
            // A single-seat change also refreshes the picker, using the list that the main view
            // returns after applying the change.
            getGiftMicroView().updateMicroSeatList(microSeatModelList);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 申请上麦人数更新
     */
    private final RoomPartySeatBusiness.SeatApplyCountCallback mSeatApplyCountCallback = new RoomPartySeatBusiness.SeatApplyCountCallback()
    {
        @Override
        public void bsUpdateSeatApplyCount(int applyCount)
        {
            // 更新申请人数
            getMainView().updateApplyCount(applyCount);

            // 如果dialog显示 那么需要更新
            if (mApplyDialog != null && mApplyDialog.isShowing() && mApplyDialog.getItemCount() != applyCount)
            {
                // Reloads only when the open dialog's item count differs from the new count. For
                // example, a count of 3 while the dialog lists 2 items triggers a reload, and
                // equal counts skip it. A closed or never-built dialog is left alone.
                mApplyDialog.refreshData();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 是否在上麦中回调
     */
    private final RoomViewerPartySDKBusiness.LinkMicStateCallback mLinkMicStateCallback = new RoomViewerPartySDKBusiness.LinkMicStateCallback()
    {
        @Override
        public void bsIsInLinkMic(boolean isInLinkMic)
        {
            if (isInLinkMic)
            {
                // Entering link mic creates and attaches the side bar on first use and sets it to
                // the current audio and mic flags. Leaving link mic detaches it and clears the
                // field.
                getSideBarView().setStatus(mSDKBusiness.isAudioEnable(), mSDKBusiness.isMicEnable());
            } else
            {
                removeSideBarView();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * sdk相关事件回调
     */
    private final RoomViewerPartySDKBusiness.Callback mSDKBusinessCallback = new RoomViewerPartySDKBusiness.Callback()
    {
        // A stop request coming from the SDK side is answered with a leave-party request to the
        // party business, not with a direct SDK stop.
        @Override
        public void bsRequestStopLinkMic()
        {
            // 主动下麦
            mBusiness.requestLeaveParty();
        }

        @Override
        public void bsLinkMicError(int errorCode, String errorMsg)
        {
            // Link mic errors are only reported through a dialog; nothing else is changed here.
            showLinkMicErrorDialog(errorCode, errorMsg);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 直播间显示加载图片回调
     */
    private final RoomViewerPartySDKBusiness.RoomLoadingImageCallback mRoomLoadingImageCallback = new RoomViewerPartySDKBusiness.RoomLoadingImageCallback()
    {
        @Override
        public void bsShowRoomLoadingImage(boolean show)
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamRoomLoadingImage.class)
                    .showRoomLoadingImage(show);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 邀请用户上麦
     */
    private final RoomViewerPartyBusiness.InviteUserCallback mInviteUserCallback = new RoomViewerPartyBusiness.InviteUserCallback()
    {
        @Override
        public void inviteUser(int seatLocation)
        {
            // Invitation prompt: confirm sends a reply of true and cancel sends false, so the user
            // answers the invitation either way.
            new RoomPartyMicroOperateDialog(getActivity())
                    .setOperateType(OperateType.INVITED)
                    .setConfirmCallback(new RoomPartyMicroOperateDialog.ConfirmCallback()
                    {
                        @Override
                        public void onClickConfirm()
                        {
                            mBusiness.requestUserReply(true);
                        }
                    })
                    .setCancelCallback(new RoomPartyMicroOperateDialog.CancelCallback()
                    {
                        @Override
                        public void onClickCancel()
                        {
                            mBusiness.requestUserReply(false);
                        }
                    })
                    .show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 房主回复用户上麦请求回调
     */
    private final RoomViewerPartyBusiness.AnchorReplyCallback mAnchorReplyCallback = new RoomViewerPartyBusiness.AnchorReplyCallback()
    {
        @Override
        public void anchorReply(boolean isAgree, PartySeat seat, String message)
        {
            // Only an agreed reply shows the message and reloads an open apply dialog. The seat is
            // updated in the main view in both cases.
            if (isAgree)
            {
                FToast.show(message);

                if (mApplyDialog != null && mApplyDialog.isShowing())
                {
                    mApplyDialog.refreshData();
                }
            }
            // 更新UI
            getMainView().updateMicro(seat);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 用户回复房主上麦邀请回调
     */
    private final RoomViewerPartyBusiness.UserReplyCallback mUserReplyCallback = new RoomViewerPartyBusiness.UserReplyCallback()
    {
        @Override
        public void userReply(PartySeat seat, String message)
        {
            // The message is shown only to the user whose seat it is, while every viewer refreshes
            // that seat in the main view.
            if (seat.isSelf())
            {
                FToast.show(message);
            }

            // 更新UI
            getMainView().updateMicro(seat);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 下麦回调
     */
    private final RoomViewerPartyBusiness.LeavePartyCallback mLeavePartyCallback = new RoomViewerPartyBusiness.LeavePartyCallback()
    {
        @Override
        public void leaveParty(SeatInfoModel seat, String message)
        {
            // The vacated position is rebuilt as a PartySeat from just its location id and passed
            // to the main view in place of the previous seat at that location.
            PartySeat partySeat = new PartySeat(seat.getLocation_id());
            // The toast shows only when the left seat belonged to the current user, checked
            // against the user id from UserModelDao.
            if (seat.checkUser(UserModelDao.getUserId()))
            {
                FToast.show(message);
            }
            // 更新UI
            getMainView().updateMicro(partySeat);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 点击关闭或者退出房间回调
     */
    private final RoomBusiness.ClickCloseRoomCallback mClickCloseRoomCallback = new RoomBusiness.ClickCloseRoomCallback()
    {
        @Override
        public void bsClickCloseRoom()
        {
            // The close is intercepted only while in link mic: the confirm dialog is shown and
            // dispatch of this close call to other ClickCloseRoomCallback listeners is broken,
            // which relies on the priority 1 set at registration. Outside link mic the call passes
            // through untouched.
            if (mSDKBusiness.isInLinkMic())
            {
                // 上麦中 先显示确认退出的弹窗
                showQuitRoomDialog();
                FStreamManager.getInstance()
                        .getConnection(this)
                        .breakDispatch(RoomBusiness.ClickCloseRoomCallback.class);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 礼物界面显示状态回调
     */
    private final StreamSendGiftViewVisibilityListener mStreamSendGiftViewVisibilityListener = new StreamSendGiftViewVisibilityListener()
    {
        @Override
        public void onSendGiftViewVisibilityChanged(boolean isShow)
        {
            // Each time the gift panel becomes visible, the picker is added as its title view;
            // hiding the panel does nothing here.
            if (isShow)
            {
                new RoomStreamFactory(getStreamTagRoom())
                        .build(StreamSendGiftView.class)
                        .addTitleView(getGiftMicroView());
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Blocks graffiti mode (returns true) with a toast when no gift target is selected. Otherwise
     * it sets the price multiple to the number of selected seats, for example 3 selected seats
     * give a multiple of 3, and lets the mode open (returns false).
     */
    private final StreamSendGiftInterceptEnterGraffitiMode mStreamSendGiftInterceptEnterGraffitiMode = new StreamSendGiftInterceptEnterGraffitiMode()
    {
        @Override
        public boolean interceptEnterGraffitiMode(LiveGiftModel giftModel)
        {
            List<LivePartyMicroSeatModel> microSeatModels = getGiftMicroView().getSelectedMicro();
            if (FCollectionUtil.isEmpty(microSeatModels))
            {
                FToast.show("请先选择送礼嘉宾！");
                return true;
            }
            int count = microSeatModels.size();

            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamSendGiftView.class)
                    .setPriceMultiple(count);
            return false;
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Same empty-selection check for the send button. With at least one target selected, the click
     * continues to the normal send flow.
     */
    private final StreamSendGiftInterceptClickSend mStreamSendGiftInterceptClickSend = new StreamSendGiftInterceptClickSend()
    {
        @Override
        public boolean interceptClickSend(LiveGiftModel giftModel)
        {
            List<LivePartyMicroSeatModel> microSeatModels = getGiftMicroView().getSelectedMicro();
            if (FCollectionUtil.isEmpty(microSeatModels))
            {
                FToast.show("请先选择送礼嘉宾！");
                return true;
            }

            return false;
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Always handles the send itself (returns true): the gift, count and content go through the
     * party business together with the picker's selected user ids as one string. The sent toast is
     * skipped when getIs_much() returns 1.
     */
    private final StreamSendGiftInterceptSendGift mStreamSendGiftInterceptSendGift = new StreamSendGiftInterceptSendGift()
    {
        @Override
        public boolean interceptSendGift(LiveGiftModel giftModel, int count, String content)
        {
            String userIds = getGiftMicroView().getSelectedUserIds();
            mBusiness.sendGift(giftModel.getId(), count, content, userIds);
            if (giftModel.getIs_much() != 1)
            {
                FToast.show(giftModel.getName() + "已发送");
            }

            return true;
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 获取party座位号信息
     */
    private final StreamPartySeat mStreamPartySeat = new StreamPartySeat()
    {
        // Answers seat lookups by user id from the seat business for any stream caller sharing the
        // room tag.
        @Override
        public PartySeat getViewerPartySeat(String userId)
        {
            return mSeatBusiness.getViewerSeat(userId);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Binds each field listener to this view in the constructor. The close-room listener is the
     * exception: it is registered with a priority only between attach and detach.
     */
    public RoomViewerPartyControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FStreamManager.getInstance().bindStream(mViewerJoinRoomCallback, this);
        FStreamManager.getInstance().bindStream(mViewerQuitRoomCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorSeatCallback, this);
        FStreamManager.getInstance().bindStream(mViewerSeatCallback, this);
        FStreamManager.getInstance().bindStream(mSeatApplyCountCallback, this);
        FStreamManager.getInstance().bindStream(mLinkMicStateCallback, this);
        FStreamManager.getInstance().bindStream(mSDKBusinessCallback, this);
        FStreamManager.getInstance().bindStream(mRoomLoadingImageCallback, this);
        FStreamManager.getInstance().bindStream(mInviteUserCallback, this);
        FStreamManager.getInstance().bindStream(mAnchorReplyCallback, this);
        FStreamManager.getInstance().bindStream(mUserReplyCallback, this);
        FStreamManager.getInstance().bindStream(mLeavePartyCallback, this);
        FStreamManager.getInstance().bindStream(mStreamSendGiftViewVisibilityListener, this);
        FStreamManager.getInstance().bindStream(mStreamSendGiftInterceptEnterGraffitiMode, this);
        FStreamManager.getInstance().bindStream(mStreamSendGiftInterceptClickSend, this);
        FStreamManager.getInstance().bindStream(mStreamSendGiftInterceptSendGift, this);
        FStreamManager.getInstance().bindStream(mStreamPartySeat, this);
    }

    /**
     * Created once: the view shows the wait count, gets the seat click callback and is handed to
     * the host through Callback. Seat and reply callbacks go through this getter, so the first of
     * them to fire is what creates and attaches the view.
     */
    private RoomPartyMainView getMainView()
    {
        if (mMainView == null)
        {
            mMainView = new RoomPartyMainView(getContext(), null);
            mMainView.showWaitCount();
            mMainView.setPartyMainClickCallback(mPartyMainClickCallback);
            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .attachMainView(mMainView);
        }
        return mMainView;
    }


    /**
     * Built only when link mic starts and handed to the host through Callback. The toggle callback
     * is set before it is attached.
     */
    private RoomPartySideBarView getSideBarView()
    {
        if (mSideBarView == null)
        {
            mSideBarView = new RoomPartySideBarView(getContext(), null);
            mSideBarView.setToggleCallback(mToggleCallback);

            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .attachSideBarView(mSideBarView);
        }
        return mSideBarView;
    }

    /**
     * The dialog is built with the activity and wired to the apply callback. The apply-count and
     * anchor-reply callbacks check the field directly, so they never build the dialog.
     */
    private LivePartyRoomApplyDialog getApplyDialog()
    {
        if (mApplyDialog == null)
        {
            mApplyDialog = new LivePartyRoomApplyDialog(getActivity());
            mApplyDialog.setApplyCallback(mApplyCallback);
        }
        return mApplyDialog;
    }

    /**
     * Created on demand but not attached by this getter; it appears only as the gift panel's title
     * view.
     */
    private RoomPartyGiftMicroView getGiftMicroView()
    {
        if (mGiftMicroView == null)
        {
            mGiftMicroView = new RoomPartyGiftMicroView(getContext(), null);
        }
        return mGiftMicroView;
    }

    /**
     * Safe to call when no side bar exists. Clearing the field is what lets a later getSideBarView
     * build and attach a new one.
     */
    private void removeSideBarView()
    {
        if (mSideBarView != null)
        {
            mSideBarView.detach();
            mSideBarView = null;
        }
    }

    /**
     * 显示退出弹窗
     */
    private void showQuitRoomDialog()
    {
        // Quit confirmation: on confirm, the room is quit through StreamQuitRoom with true.
        // Cancelling keeps the user in the room and in the seat.
        DialogConfirmView confirmView = new FDialogConfirmView(getActivity());
        confirmView.setTextContent("当前正在上麦中，确定要退出吗？");
        confirmView.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogConfirmView)
            {
                super.onClickConfirm(v, dialogConfirmView);
                new RoomStreamFactory(getStreamTagRoom())
                        .build(StreamQuitRoom.class)
                        .quitRoom(true);
            }
        });
        confirmView.getDialoger().show();
    }

    /**
     * 显示SDK端错误弹窗
     */
    private void showLinkMicErrorDialog(int errorCode, String errorMessage)
    {
        DialogConfirmView confirmView = new FDialogConfirmView(getActivity());
        confirmView.setTextContent("上麦失败：" + errorCode + " " + errorMessage);
        // The cancel text is set to null, leaving the error dialog with only its confirm action.
        confirmView.setTextCancel(null);
        confirmView.getDialoger().show();
    }

    /**
     * A null field means there is no dialog to dismiss. Nulling it afterwards makes the null
     * checks elsewhere treat the dialog as gone.
     */
    private void dismissApplyDialog()
    {
        if (mApplyDialog != null)
        {
            mApplyDialog.dismiss();
            mApplyDialog = null;
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The close-room listener is registered with priority 1 before the three businesses are
        // initialised.
        FStreamManager.getInstance().register(mClickCloseRoomCallback).setPriority(1);
        mBusiness.init();
        mSDKBusiness.init();
        mSeatBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Teardown mirrors attach: the close-room listener is unregistered, then each business is
        // destroyed in the order it was initialised.
        super.onDetachedFromWindow();
        FStreamManager.getInstance().unregister(mClickCloseRoomCallback);
        mBusiness.onDestroy();
        mSDKBusiness.onDestroy();
        mSeatBusiness.onDestroy();
    }

}
