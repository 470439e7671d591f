/*
 * Drives the host's side of a party room as a custom view. The constructor binds a set of stream
 * objects to this view, so that room, RTC and seat events are delivered here under the room's
 * stream tag. When the room is joined, the control joins the RTC room. RTC success builds the side
 * bar, and RTC failure offers retry or exit. Seat and apply-count updates fill a lazily built main
 * view, and clicks on it open user info, the seat wait list or a remove-member confirmation. The
 * three business objects are initialised when the view is attached to a window and destroyed when
 * it is detached.
 */
package com.raltedex.module_live_party.module_party.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.livesdk.audio.IAudioManager;
import com.raltedex.live.module.log.CreatorLogger;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamCreateLiveFailed;
import com.raltedex.module_live.room.common.stream.StreamUserInfoDialog;
import com.raltedex.module_live.room.module_page.bvc_business.RoomCreatorBusiness;
import com.raltedex.module_live_party.appview.RoomPartyMainView;
import com.raltedex.module_live_party.appview.RoomPartyMicroWaitView;
import com.raltedex.module_live_party.appview.RoomPartySideBarView;
import com.raltedex.module_live_party.constant.OperateType;
import com.raltedex.module_live_party.dialog.LivePartyRoomDialog;
import com.raltedex.module_live_party.dialog.RoomPartyMicroOperateDialog;
import com.raltedex.module_live_party.model.LivePartyMicroSeatModel;
import com.raltedex.module_live_party.model.PartySeat;
import com.raltedex.module_live_party.module_party.bvc_business.RoomCreatorPartyBusiness;
import com.raltedex.module_live_party.module_party.bvc_business.RoomCreatorPartySDKBusiness;
import com.raltedex.module_live_party.module_party.bvc_business.RoomPartySeatBusiness;
import com.raltedex.module_live_party.module_party.stream.StreamPartySDK;
import com.raltedex.module_live_party.module_party.stream.StreamPartySeat;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

import java.util.List;

public class RoomCreatorPartyControl extends BaseRoomControl
{
    public RoomCreatorPartyControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Field initializers run right after the super constructor and before this body, so every
        // stream field bound here is already non-null even though it is declared further down the
        // class.
        FStreamManager.getInstance().bindStream(mStreamPartySDK, this);

        FStreamManager.getInstance().bindStream(mCreatorJoinRoomCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorQuitRoomCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorJoinRtcRoomSuccessCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorJoinRtcRoomErrorCallback, this);

        FStreamManager.getInstance().bindStream(mCreatorSeatCallback, this);
        FStreamManager.getInstance().bindStream(mViewerSeatCallback, this);
        FStreamManager.getInstance().bindStream(mSeatApplyCountCallback, this);

        FStreamManager.getInstance().bindStream(mStreamPartySeat, this);
    }

    private RoomPartyMainView mMainView;
    private RoomPartySideBarView mSideBarView;
    private LivePartyRoomDialog mDialogWait;
    private RoomPartyMicroWaitView mWaitView;

    /**
     * Handles clicks on the main view. Anchor and occupied seats open the user info dialog, empty
     * seats open the wait list, and delete asks for confirmation before removing the member.
     */
    private final RoomPartyMainView.PartyMainClickCallback mPartyMainClickCallback = new RoomPartyMainView.PartyMainClickCallback()
    {
        @Override
        public void onClickAnchor(UserModel userModel)
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamUserInfoDialog.class)
                    .showUserInfoDialog(userModel.getUser_id());
        }

        @Override
        public void onClickMicro(LivePartyMicroSeatModel item)
        {
            // On an empty seat the selected seat is stored in the wait view before the view
            // becomes the dialog content, so the list knows which seat the choice applies to.
            if (item.getMicroState() == LivePartyMicroSeatModel.MicroState.EMPTY)
            {
                getWaitView().setSelectedMicro(item);
                getWaitDialog().setContent(getWaitView());
                getWaitDialog().show();
            } else
            {
                new RoomStreamFactory(getStreamTagRoom())
                        .build(StreamUserInfoDialog.class)
                        .showUserInfoDialog(item.getUser_id());
            }
        }

        @Override
        public void onClickDelete(final LivePartyMicroSeatModel item)
        {
            // The member is removed only from the dialog's confirm callback, so dismissing the
            // dialog leaves the seat unchanged.
            new RoomPartyMicroOperateDialog(getActivity())
                    .setOperateType(OperateType.REMOVE)
                    .setUserName(item.getNick_name())
                    .setConfirmCallback(new RoomPartyMicroOperateDialog.ConfirmCallback()
                    {
                        @Override
                        public void onClickConfirm()
                        {
                            mBusiness.kickLeaveParty(item.getUser_id());
                        }
                    }).show();
        }
    };

    /**
     * Built on first use, which can be the first seat or apply-count update. Because creation
     * happens once, the view is published through the Callback stream once, and later calls return
     * the cached instance.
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
     * Built from the activity rather than the view context; it is reused as the wait dialog's
     * content each time an empty seat is clicked.
     */
    private RoomPartyMicroWaitView getWaitView()
    {
        if (mWaitView == null)
        {
            mWaitView = new RoomPartyMicroWaitView(getActivity(), null);
        }
        return mWaitView;
    }

    /**
     * Built and published through Callback.attachSideBarView only on first use, which is triggered
     * by RTC join success.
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
     * Created lazily and kept, so the apply-count callback can ask isShowing on the same dialog
     * instance that onClickMicro shows.
     */
    private LivePartyRoomDialog getWaitDialog()
    {
        if (mDialogWait == null)
        {
            mDialogWait = new LivePartyRoomDialog(getActivity());
        }
        return mDialogWait;
    }

    /**
     * Lets other components reach the RTC SDK's audio manager through the stream under the room
     * tag.
     */
    private final StreamPartySDK mStreamPartySDK = new StreamPartySDK()
    {
        @Override
        public IAudioManager getAudioManager()
        {
            return mSDKBusiness.getRtcSDK().getAudioManager();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Each toggle returns whatever boolean the SDK business gives back, and the side bar receives
     * that value.
     */
    private final RoomPartySideBarView.ToggleCallback mToggleCallback = new RoomPartySideBarView.ToggleCallback()
    {
        @Override
        public boolean toggleAudio()
        {
            return mSDKBusiness.toggleAudio();
        }

        @Override
        public boolean toggleMic()
        {
            return mSDKBusiness.toggleMic();
        }
    };

    /**
     * All three business objects are created with the same room tag that every callback here
     * returns from getTagForStream, so their notifications are matched to this control.
     */
    private final RoomCreatorPartyBusiness mBusiness = new RoomCreatorPartyBusiness(getStreamTagRoom());
    private final RoomCreatorPartySDKBusiness mSDKBusiness = new RoomCreatorPartySDKBusiness(getStreamTagRoom());
    private final RoomPartySeatBusiness mSeatBusiness = new RoomPartySeatBusiness(getStreamTagRoom());

    /**
     * Implemented by whatever hosts this control; it receives the main view and side bar view when
     * they are first created, through a stream built for the room tag.
     */
    public interface Callback extends FStream
    {
        void attachMainView(View view);

        void attachSideBarView(View view);
    }

    /**
     * Joining the room is what starts the RTC room join. Its outcome comes back through the
     * success or error callbacks below.
     */
    private final RoomCreatorBusiness.CreatorJoinRoomCallback mCreatorJoinRoomCallback = new RoomCreatorBusiness.CreatorJoinRoomCallback()
    {
        @Override
        public void bsCreatorJoinRoom()
        {
            mSDKBusiness.joinRoom();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Leaving the room also leaves the RTC room.
     */
    private final RoomCreatorBusiness.CreatorQuitRoomCallback mCreatorQuitRoomCallback = new RoomCreatorBusiness.CreatorQuitRoomCallback()
    {
        @Override
        public void bsCreatorQuitRoom()
        {
            mSDKBusiness.quitRoom();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorPartySDKBusiness.CreatorJoinRtcRoomSuccessCallback mCreatorJoinRtcRoomSuccessCallback = new RoomCreatorPartySDKBusiness.CreatorJoinRtcRoomSuccessCallback()
    {
        // A repeated success, such as after a retry, returns the cached side bar and does not
        // publish it again.
        @Override
        public void bsCreatorJoinRtcRoomSuccess()
        {
            // Creating the side bar view also attaches it to the room
            getSideBarView();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorPartySDKBusiness.CreatorJoinRtcRoomErrorCallback mCreatorJoinRtcRoomErrorCallback = new RoomCreatorPartySDKBusiness.CreatorJoinRtcRoomErrorCallback()
    {
        @Override
        public void bsCreatorJoinRtcRoomError(int errCode, String errMsg)
        {
            showJoinRtcRoomErrorDialog(errCode, errMsg);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomPartySeatBusiness.CreatorSeatCallback mCreatorSeatCallback = new RoomPartySeatBusiness.CreatorSeatCallback()
    {
        @Override
        public void bsUpdateCreatorSeat(PartySeat partySeat)
        {
            // The host's own seat is shown in the anchor area of the main view, which is built
            // here if it does not exist yet.
            getMainView().setAnchorInfo(partySeat);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomPartySeatBusiness.ViewerSeatCallback mViewerSeatCallback = new RoomPartySeatBusiness.ViewerSeatCallback()
    {
        @Override
        public void bsUpdateViewerSeat(List<PartySeat> datas)
        {
            // Two overloads share one name. The list form replaces the whole set of viewer seats,
            // and the single form updates one seat in place.
            getMainView().updateMicroList(datas);
        }

        @Override
        public void bsUpdateViewerSeat(PartySeat item)
        {
            getMainView().updateMicro(item);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomPartySeatBusiness.SeatApplyCountCallback mSeatApplyCountCallback = new RoomPartySeatBusiness.SeatApplyCountCallback()
    {
        @Override
        public void bsUpdateSeatApplyCount(int count)
        {
            // The count always goes to the main view. The wait list is refreshed only while its
            // dialog is showing, so no refresh work is done when the dialog is hidden.
            getMainView().updateApplyCount(count);
            if (getWaitDialog().isShowing())
            {
                getWaitView().refresh();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamPartySeat mStreamPartySeat = new StreamPartySeat()
    {
        @Override
        public PartySeat getViewerPartySeat(String memberId)
        {
            return mSeatBusiness.getViewerSeat(memberId);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Logs the code and description, then shows a dialog the user cannot dismiss without choosing.
     * Cancel reports that creating the live session failed, and confirm calls joinRoom again. If
     * that retry fails, the error callback opens this dialog once more.
     */
    private void showJoinRtcRoomErrorDialog(int code, String desc)
    {
        FLogger.get(CreatorLogger.class).info("showJoinRtcRoomErrorDialog" + new FLogBuilder()
                .pair("code", code)
                .pair("desc", desc));

        DialogConfirmView view = new FDialogConfirmView(getActivity());
        // The message puts the code and the description after the fixed prefix, separated by a
        // comma.
        view.setTextContent("创建直播失败:" + code + "," + desc);
        view.setTextCancel("退出");
        view.setTextConfirm("重试");
        view.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickCancel(View v, DialogConfirmView dialog)
            {
                super.onClickCancel(v, dialog);
                FLogger.get(CreatorLogger.class).info("showJoinRtcRoomErrorDialog onClickCancel");
                new RoomStreamFactory(getStreamTagRoom())
                        .build(StreamCreateLiveFailed.class)
                        .createLiveFailed();
            }

            @Override
            public void onClickConfirm(View v, DialogConfirmView dialog)
            {
                super.onClickConfirm(v, dialog);
                FLogger.get(CreatorLogger.class).info("showJoinRtcRoomErrorDialog onClickConfirm");
                mSDKBusiness.joinRoom();
            }
        });
        // Without this, the dialog could be closed by back or outside touch, leaving neither retry
        // nor exit chosen.
        view.getDialoger().setCancelable(false);
        view.getDialoger().show();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Business objects start only once the view is in a window, so their events arrive when
        // the stream bindings are expected to be active.
        mBusiness.init();
        mSDKBusiness.init();
        mSeatBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // The matching teardown for the three objects started in onAttachedToWindow, done in the
        // same order.
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
        mSDKBusiness.onDestroy();
        mSeatBusiness.onDestroy();
    }
}
