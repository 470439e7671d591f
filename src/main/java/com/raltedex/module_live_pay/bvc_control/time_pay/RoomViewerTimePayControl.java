/*
 * Runs the viewer side of per-minute paid live. RoomViewerTimePayBusiness decides what happens and
 * calls back through seven bound streams: a cover over the room, a preview player with a
 * countdown, price and watch-time info, start and stop of the viewer SDK, a join prompt and
 * recharge prompts. Views are created lazily and handed to the Callback stream for attaching.
 * Dialogs are cached in fields, and some are dropped on dismiss. While the cover is attached, a
 * separately registered room message listener swallows every room message except the two
 * end-of-live types. Business init and destroy follow attach and detach.
 */
package com.raltedex.module_live_pay.bvc_control.time_pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.activity.LiveUserAccountActivity;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.log.ViewerLogger;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamQuitRoom;
import com.raltedex.module_live.room.common.stream.StreamRequestRoomInfo;
import com.raltedex.module_live.room.common.stream.StreamRoomLoadingImage;
import com.raltedex.module_live.room.common.stream.StreamRoomViewerSDKControl;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.raltedex.module_live_pay.appview.RoomPayCoverView;
import com.raltedex.module_live_pay.appview.RoomPayPreviewView;
import com.raltedex.module_live_pay.appview.RoomTimePayInfoViewerView;
import com.raltedex.module_live_pay.bvc_business.time_pay.RoomViewerTimePayBusiness;
import com.raltedex.module_live_pay.dialog.RoomPayRechargeDialog;
import com.raltedex.module_live_pay.model.RequestPayWatchResponse;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

public class RoomViewerTimePayControl extends BaseRoomControl
{
    /**
     * mCoverView also acts as the switch for mRoomMsgCallback: messages are intercepted only while
     * it is non-null and attached. The cover, preview and recharge fields are set back to null
     * when removed, while mWhetherJoinDialog is kept for reuse.
     */
    private RoomPayCoverView mCoverView;
    private RoomPayPreviewView mPreviewView;
    private RoomTimePayInfoViewerView mPayInfoView;
    private RoomPayRechargeDialog mRechargeDialog;
    private FDialogConfirmView mWhetherJoinDialog;

    private final RoomViewerTimePayBusiness mBusiness;

    public RoomViewerTimePayControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mBusiness = new RoomViewerTimePayBusiness(getStreamTagRoom());
        FStreamManager.getInstance().bindStream(mCoveringCallback, this);
        FStreamManager.getInstance().bindStream(mPreviewCallback, this);
        FStreamManager.getInstance().bindStream(mPayInfoCallback, this);
        FStreamManager.getInstance().bindStream(mWillPayCallback, this);
        FStreamManager.getInstance().bindStream(mPlayControlCallback, this);
        FStreamManager.getInstance().bindStream(mRechargeCallback, this);
        FStreamManager.getInstance().bindStream(mBusinessCallback, this);
    }

    /**
     * Unlike the other streams, this one is not bound in the constructor. It is registered with
     * priority 1 in onAttachedToWindow and unregistered in onDetachedFromWindow.
     */
    private final RoomBusiness.RoomMsgCallback mRoomMsgCallback = new RoomBusiness.RoomMsgCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsReceiveMsg(FIMMsg msg)
        {
            // With no cover attached, every message passes through untouched.
            if (mCoverView != null && mCoverView.isAttached())
            {
                int type = msg.getDataType();
                // End-of-video and live-stopped messages return before breakDispatch, so listeners
                // after this one still receive them while the cover is shown.
                if (type == CustomMsgType.MSG_END_VIDEO || type == CustomMsgType.MSG_LIVE_STOPPED)
                {
                    return;
                }

                // breakDispatch ends the current dispatch, so RoomMsgCallback listeners after this
                // one never see the message. For example, a chat message that arrives while the
                // cover is up is logged here and dropped.
                FLogger.get(ViewerLogger.class).info("time pay bsInterceptRoomMsg" + new FLogBuilder().pair("type", type));
                //拦截掉其他所有消息
                FStreamManager.getInstance()
                        .getConnection(this)
                        .breakDispatch(RoomBusiness.RoomMsgCallback.class);
            }
        }
    };

    private final RoomViewerTimePayBusiness.CoveringCallback mCoveringCallback = new RoomViewerTimePayBusiness.CoveringCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsShowCovering(boolean show)
        {
            showCoverView(show);
        }
    };

    private final RoomViewerTimePayBusiness.PreviewCallback mPreviewCallback = new RoomViewerTimePayBusiness.PreviewCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsStartPreviewWatch(Video_get_videoResponse response)
        {
            String previewUrl = response.getPreview_play_url();
            // For example, a flag of 1 gives true and the preview plays voice only; any other
            // value gives false.
            boolean isOnlyPlayVoice = response.getIs_only_play_voice() == 1;
            getPreviewView().previewWatch(previewUrl, isOnlyPlayVoice);
        }

        @Override
        public void bsUpdatePreviewCountDown(long timeSecond)
        {
            getPreviewView().updatePreviewCountDown(timeSecond);
            // A countdown at zero or below ends the preview by detaching and dropping the preview
            // view; a later preview builds a new one.
            if (timeSecond <= 0)
            {
                removePreviewView();
            }
        }
    };

    private final RoomViewerTimePayBusiness.PayInfoCallback mPayInfoCallback = new RoomViewerTimePayBusiness.PayInfoCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsShowPayModeInfo(RequestPayWatchResponse pay)
        {
            // Both values come from the pay response; the view is created and attached on the
            // first call.
            getPayInfoView().setPrice(pay.getLive_fee());
            getPayInfoView().setWatchTime(pay.getTotal_time());
        }
    };

    private final RoomViewerTimePayBusiness.WillPayCallback mWillPayCallback = new RoomViewerTimePayBusiness.WillPayCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsUpdateWillPayCountDown(long timeSecond)
        {
            getPayInfoView().updateWillPayCountDown(timeSecond);
        }
    };

    private final RoomViewerTimePayBusiness.PlayControlCallback mPlayControlCallback = new RoomViewerTimePayBusiness.PlayControlCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsStartPlay()
        {
            // Each call builds a fresh stream proxy, so start and stop reach whatever implements
            // StreamRoomViewerSDKControl under the room tag at that moment.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamRoomViewerSDKControl.class)
                    .startPlay();
        }

        @Override
        public void bsStopPlay()
        {
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamRoomViewerSDKControl.class)
                    .stopPlay();
        }
    };

    private final RoomViewerTimePayBusiness.RechargeCallback mRechargeCallback = new RoomViewerTimePayBusiness.RechargeCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsShowRechargeTips(RequestPayWatchResponse response)
        {
            RoomPayRechargeDialog dialog = getRechargeDialog();
            // The callback is replaced on every show because bsShowLowDiamonds installs a
            // different one on the same cached dialog. Here, cancel quits the room after super and
            // confirm opens the account screen.
            dialog.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickCancel(View v, DialogConfirmView dialog)
                {
                    super.onClickCancel(v, dialog);
                    // 退出房间
                    new RoomStreamFactory(getStreamTagRoom())
                            .build(StreamQuitRoom.class)
                            .quitRoom(true);
                }

                @Override
                public void onClickConfirm(View v, DialogConfirmView dialog)
                {
                    LiveUserAccountActivity.start(getActivity());
                }
            });
            dialog.setBalance(response.getDiamonds());
            dialog.setTextInfo(response.getMsg());
            dialog.getDialoger().show();
        }

        @Override
        public void bsHideRechargeTips()
        {
            dismissRechargeDialog();
        }

        @Override
        public boolean bsIsRechargeTipsShowing()
        {
            // Returns false when the dialog was never built or was cleared by
            // dismissRechargeDialog, because that method sets the field to null.
            return mRechargeDialog != null && mRechargeDialog.getDialoger().isShowing();
        }
    };

    private final RoomViewerTimePayBusiness.Callback mBusinessCallback = new RoomViewerTimePayBusiness.Callback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsShowWhetherJoin(int price)
        {
            showWhetherJoinDialog(price);
        }

        @Override
        public void bsShowLowDiamonds(RequestPayWatchResponse response)
        {
            RoomPayRechargeDialog dialog = getRechargeDialog();
            // Only confirm is overridden, so cancel keeps the base behaviour and does not quit the
            // room, unlike bsShowRechargeTips.
            dialog.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickConfirm(View v, DialogConfirmView dialog)
                {
                    LiveUserAccountActivity.start(getActivity());
                }
            });
            dialog.setBalance(response.getDiamonds());
            dialog.setTextInfo(response.getMsg());
            dialog.getDialoger().show();
        }

        @Override
        public void bsRequestRoomInfo()
        {
            // The preview timer is stopped and the preview view removed before the loading image
            // and the room info request, so no preview countdown keeps running while room info
            // reloads.
            mBusiness.stopPreviewTimer();
            removePreviewView();

            // 加载房间封面
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamRoomLoadingImage.class)
                    .showRoomLoadingImage(true);

            // 请求房间信息
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamRequestRoomInfo.class)
                    .requestRoomInfo();
        }
    };

    private RoomPayPreviewView getPreviewView()
    {
        if (mPreviewView == null)
        {
            mPreviewView = new RoomPayPreviewView(getContext(), null);
            mPreviewView.setTextTips("该直播按时收费，请能正常预览后，点击进入，以免扣费后不能正常观看。");
            mPreviewView.setCallback(new RoomPayPreviewView.Callback()
            {
                @Override
                public void onPlayReceiveFirstFrame()
                {
                    // The preview timer starts only once the first frame arrives, not when the
                    // view is created, and the loading image is hidden at the same moment.
                    mBusiness.startPreviewTimer();
                    new RoomStreamFactory(getStreamTagRoom())
                            .build(StreamRoomLoadingImage.class)
                            .showRoomLoadingImage(false);
                }
            });

            // The preview view is attached once, at creation; later calls return the attached
            // view.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(RoomViewerTimePayControl.Callback.class)
                    .attachPreviewView(mPreviewView);
        }
        return mPreviewView;
    }

    private RoomTimePayInfoViewerView getPayInfoView()
    {
        if (mPayInfoView == null)
        {
            mPayInfoView = new RoomTimePayInfoViewerView(getContext(), null);

            new RoomStreamFactory(getStreamTagRoom())
                    .build(RoomViewerTimePayControl.Callback.class)
                    .attachPayInfoView(mPayInfoView);
        }
        return mPayInfoView;
    }

    private RoomPayRechargeDialog getRechargeDialog()
    {
        if (mRechargeDialog == null)
        {
            // The dialog is created once. Its callback, balance and text are set by each caller
            // before showing.
            mRechargeDialog = new RoomPayRechargeDialog(getActivity());
        }
        return mRechargeDialog;
    }

    private FDialogConfirmView getWhetherJoinDialog()
    {
        if (mWhetherJoinDialog == null)
        {
            FDialogConfirmView dialog = new FDialogConfirmView(getActivity());
            dialog.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickCancel(View v, DialogConfirmView dialog)
                {
                    super.onClickCancel(v, dialog);
                    // The business is told of the rejection before the room is quit.
                    mBusiness.rejectJoinWatch();
                    new RoomStreamFactory(getStreamTagRoom())
                            .build(StreamQuitRoom.class)
                            .quitRoom(true);
                }

                @Override
                public void onClickConfirm(View v, DialogConfirmView dialog)
                {
                    super.onClickConfirm(v, dialog);
                    mBusiness.agreeJoinWatch();
                }
            });
            // No dim, and neither the back key nor an outside touch can close the dialog, so the
            // viewer must press one of the two buttons.
            dialog.getDialoger().setBackgroundDim(false);
            dialog.getDialoger().setCancelable(false);
            dialog.getDialoger().setCanceledOnTouchOutside(false);
            // This dialog is kept after dismissal; showWhetherJoinDialog rewrites the title and
            // content on every show.
            mWhetherJoinDialog = dialog;
        }
        return mWhetherJoinDialog;
    }

    private void showWhetherJoinDialog(int price)
    {
        FDialogConfirmView dialog = getWhetherJoinDialog();
        dialog.setTextTitle("付费直播");
        // Title and content are set on each call, so the price stays current. For example, a price
        // of 10 puts 10 and the diamond name before the per-minute suffix.
        dialog.setTextContent("主播开启了付费直播，" + price + AppRuntimeWorker.getDiamondName() + "/分钟，是否进入？");
        dialog.getDialoger().show();
    }

    private void showCoverView(boolean show)
    {
        if (show)
        {
            if (mCoverView == null)
            {
                mCoverView = new RoomPayCoverView(getContext(), null);
            }

            // Attach is called on every show request, even when the cover already exists.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(RoomViewerTimePayControl.Callback.class)
                    .attachCoverView(mCoverView);
        } else
        {
            if (mCoverView != null)
            {
                mCoverView.detach();
                mCoverView = null;
            }

            // Hiding the cover also removes any preview view, and clearing mCoverView ends message
            // interception.
            removePreviewView();
        }
    }

    private void removePreviewView()
    {
        if (mPreviewView != null)
        {
            mPreviewView.detach();
            mPreviewView = null;
        }
    }

    private void dismissRechargeDialog()
    {
        if (mRechargeDialog != null)
        {
            mRechargeDialog.getDialoger().dismiss();
            // Dropping the instance makes bsIsRechargeTipsShowing return false and makes the next
            // show build a new dialog.
            mRechargeDialog = null;
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        FStreamManager.getInstance()
                .register(mRoomMsgCallback)
                .setPriority(1);
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Manual unregistering is needed here because this listener was registered by hand, not
        // bound to the view.
        FStreamManager.getInstance().unregister(mRoomMsgCallback);
        mBusiness.onDestroy();
    }

    /**
     * Implemented under the room tag by whichever code receives the cover, preview and pay info
     * views to attach.
     */
    public interface Callback extends FStream
    {
        void attachCoverView(View view);

        void attachPreviewView(View view);

        void attachPayInfoView(View view);
    }
}
