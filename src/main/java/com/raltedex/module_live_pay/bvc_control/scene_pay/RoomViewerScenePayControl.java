/*
 * Runs the viewer's side of pay-per-scene live rooms, driven by a RoomViewerScenePayBusiness keyed
 * by the room's stream tag. The business sends events through seven stream callbacks bound in the
 * constructor. These show or remove a cover view, run a timed preview stream, show price and
 * will-pay countdown, start or stop the main player, and show recharge tips. They also ask whether
 * to join, then re-request room info once the viewer is admitted. While the cover is attached, a
 * room message listener blocks every room message except the two end-of-live types from reaching
 * later listeners. Views are handed to whoever implements Callback under the room tag. Dialogs
 * that end with a refusal make the viewer quit the room.
 */
package com.raltedex.module_live_pay.bvc_control.scene_pay;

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
import com.raltedex.module_live_pay.appview.RoomScenePayInfoView;
import com.raltedex.module_live_pay.bvc_business.scene_pay.RoomViewerScenePayBusiness;
import com.raltedex.module_live_pay.dialog.RoomPayRechargeDialog;
import com.raltedex.module_live_pay.model.RequestPayWatchResponse;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

/**
 * 观众端按场付费
 */
public class RoomViewerScenePayControl extends BaseRoomControl
{
    /**
     * Whether this is non-null and attached decides if room messages are intercepted in
     * bsReceiveMsg.
     */
    private RoomPayCoverView mCoverView;
    private RoomPayPreviewView mPreviewView;
    private RoomScenePayInfoView mPayInfoView;
    private RoomPayRechargeDialog mRechargeDialog;
    private FDialogConfirmView mWhetherJoinDialog;

    public RoomViewerScenePayControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Field initializers, including mBusiness declared far below, all run before this body, so
        // every callback bound here is already non-null.
        FStreamManager.getInstance().bindStream(mCoveringCallback, this);
        FStreamManager.getInstance().bindStream(mPreviewCallback, this);
        FStreamManager.getInstance().bindStream(mWillPayCallback, this);
        FStreamManager.getInstance().bindStream(mPayInfoCallback, this);
        FStreamManager.getInstance().bindStream(mPlayControlCallback, this);
        FStreamManager.getInstance().bindStream(mRechargeCallback, this);
        FStreamManager.getInstance().bindStream(mBusinessCallback, this);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The message listener is tied to window attachment, registered here and unregistered on
        // detach. Its priority of 1 sets where it sits in dispatch order among RoomMsgCallback
        // listeners, and that order matters because breakDispatch only stops listeners that would
        // be called after it.
        FStreamManager.getInstance().register(mRoomMsgCallback).setPriority(1);
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        FStreamManager.getInstance().unregister(mRoomMsgCallback);
        mBusiness.onDestroy();
    }

    //region RoomMsgCallback

    private final RoomBusiness.RoomMsgCallback mRoomMsgCallback = new RoomBusiness.RoomMsgCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsReceiveMsg(FIMMsg msg)
        {
            // Interception applies only while the pay cover is present. Once showCoverView(false)
            // clears mCoverView, every message passes through untouched.
            if (mCoverView != null && mCoverView.isAttached())
            {
                final int type = msg.getDataType();
                //类型7和18的消息放行
                if (type == CustomMsgType.MSG_END_VIDEO || type == CustomMsgType.MSG_LIVE_STOPPED)
                {
                    return;
                }
                FLogger.get(ViewerLogger.class).info("scene pay bsInterceptRoomMsg" + new FLogBuilder().pair("type", type));
                //按场付费拦截其他消息
                FStreamManager.getInstance().getConnection(this).breakDispatch(RoomBusiness.RoomMsgCallback.class);
            }
        }
    };

    //endregion RoomMsgCallback

    //region CoverView

    private void showCoverView(boolean add)
    {
        if (add)
        {
            // An existing cover is reused rather than rebuilt, but it is re-announced through
            // Callback on every show request.
            if (mCoverView == null)
            {
                mCoverView = new RoomPayCoverView(getContext(), null);
            }

            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .attachCoverView(mCoverView);
        } else
        {
            if (mCoverView != null)
            {
                mCoverView.detach();
                mCoverView = null;
            }
            // Hiding the cover also removes any preview, since the preview lives on top of the
            // paid state that the cover represents.
            removePreviewView();
        }
    }

    private final RoomViewerScenePayBusiness.CoveringCallback mCoveringCallback = new RoomViewerScenePayBusiness.CoveringCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsShowCovering(boolean show)
        {
            showCoverView(show);
        }
    };

    //endregion CoverView

    //region PreviewView

    private RoomPayPreviewView getPreviewView()
    {
        if (mPreviewView == null)
        {
            mPreviewView = new RoomPayPreviewView(getContext(), null);
            mPreviewView.setTextTips("该直播按场收费，请能正常预览后，点击进入，以免扣费后不能正常观看。");
            // The first decoded frame starts the preview countdown in the business and hides the
            // room loading image. Time spent connecting therefore is not charged against the
            // preview.
            mPreviewView.setCallback(new RoomPayPreviewView.Callback()
            {
                @Override
                public void onPlayReceiveFirstFrame()
                {
                    mBusiness.startPreviewTimer();

                    new RoomStreamFactory(getStreamTagRoom())
                            .build(StreamRoomLoadingImage.class)
                            .showRoomLoadingImage(false);
                }
            });

            // Like the other views, the preview reaches the layout only through the room's
            // Callback implementers.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .attachPreviewView(mPreviewView);
        }
        return mPreviewView;
    }

    private void removePreviewView()
    {
        if (mPreviewView != null)
        {
            mPreviewView.detach();
            mPreviewView = null;
        }
    }

    private final RoomViewerScenePayBusiness.PreviewCallback mPreviewCallback = new RoomViewerScenePayBusiness.PreviewCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsStartPreviewWatch(Video_get_videoResponse video)
        {
            String url = video.getPreview_play_url();
            // Audio-only preview is chosen only when the flag equals exactly 1. Any other value
            // previews video.
            boolean isOnlyVoice = video.getIs_only_play_voice() == 1;
            getPreviewView().previewWatch(url, isOnlyVoice);
        }

        @Override
        public void bsUpdatePreviewCountDown(long countDown)
        {
            getPreviewView().updatePreviewCountDown(countDown);
            // For example, a countdown of 5 just updates the label. At 0 the view gets a final
            // update and is then detached and dropped, so a later preview request builds a new one
            // through getPreviewView.
            if (countDown <= 0)
            {
                removePreviewView();
            }
        }
    };

    //endregion PreviewView

    //region PayInfoView

    private RoomScenePayInfoView getPayInfoView()
    {
        if (mPayInfoView == null)
        {
            mPayInfoView = new RoomScenePayInfoView(getContext(), null);
            // Viewers see price and countdown but not the watch number, unlike the broadcaster's
            // pay info view.
            mPayInfoView.showWatchNumber(false);

            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .attachPayInfoView(mPayInfoView);
        }
        return mPayInfoView;
    }

    private final RoomViewerScenePayBusiness.WillPayCallback mWillPayCallback = new RoomViewerScenePayBusiness.WillPayCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsUpdateWillPayCountDown(long countDown)
        {
            getPayInfoView().updateWillPayCountDown(countDown);
        }
    };

    private final RoomViewerScenePayBusiness.PayInfoCallback mPayInfoCallback = new RoomViewerScenePayBusiness.PayInfoCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsShowPayModeInfo(RequestPayWatchResponse response)
        {
            // Only the fee from the pay-watch response is shown here. The balance from the same
            // response type is used by the recharge dialog.
            getPayInfoView().setPrice(response.getLive_fee());
        }
    };

    //endregion PayInfoView

    //region PlayControl

    private final RoomViewerScenePayBusiness.PlayControlCallback mPlayControlCallback = new RoomViewerScenePayBusiness.PlayControlCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsStartPlay()
        {
            // Playback itself is owned by whichever StreamRoomViewerSDKControl is registered for
            // the room. This control only relays start and stop.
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

    //endregion PlayControl

    //region Recharge

    private RoomPayRechargeDialog getRechargeDialog()
    {
        if (mRechargeDialog == null)
        {
            // Built on demand and dropped on dismiss, so each hide-then-show cycle gets a new
            // dialog instance.
            mRechargeDialog = new RoomPayRechargeDialog(getActivity());
        }
        return mRechargeDialog;
    }

    private void dismissRechargeDialog()
    {
        if (mRechargeDialog != null)
        {
            mRechargeDialog.getDialoger().dismiss();
            mRechargeDialog = null;
        }
    }

    private RoomViewerScenePayBusiness.RechargeCallback mRechargeCallback = new RoomViewerScenePayBusiness.RechargeCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }

        @Override
        public boolean bsIsRechargeTipsShowing()
        {
            // Returns false both when the dialog was never built and after bsHideRechargeTips,
            // because dismissRechargeDialog nulls the field.
            return mRechargeDialog != null && mRechargeDialog.getDialoger().isShowing();
        }

        @Override
        public void bsShowRechargeTips(RequestPayWatchResponse response)
        {
            final RoomPayRechargeDialog dialog = getRechargeDialog();
            // The callback, balance and message are set again on every show, so a reused instance
            // always reflects the latest response.
            dialog.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickCancel(View v, DialogConfirmView view)
                {
                    super.onClickCancel(v, view);
                    new RoomStreamFactory(getStreamTagRoom())
                            .build(StreamQuitRoom.class)
                            .quitRoom(true);
                }

                @Override
                public void onClickConfirm(View v, DialogConfirmView view)
                {
                    // Confirm opens the account screen but leaves the dialog showing. It goes away
                    // only through bsHideRechargeTips.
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
    };

    //endregion Recharge

    private final RoomViewerScenePayBusiness.Callback mBusinessCallback = new RoomViewerScenePayBusiness.Callback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }

        @Override
        public void bsRequestRoomInfo()
        {
            // The preview timer is stopped before the preview is removed. Otherwise a later
            // bsUpdatePreviewCountDown would rebuild the preview through getPreviewView. The
            // loading image is then shown to cover the gap until the room info request reloads the
            // room.
            mBusiness.stopPreviewTimer();
            removePreviewView();

            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamRoomLoadingImage.class)
                    .showRoomLoadingImage(true);

            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamRequestRoomInfo.class)
                    .requestRoomInfo();
        }

        @Override
        public void bsShowWhetherJoin(int fee)
        {
            showWhetherJoinDialog(fee);
        }
    };

    /**
     * Declared after the callbacks, but those reach mBusiness only inside their methods at call
     * time. By then every field is initialised.
     */
    private final RoomViewerScenePayBusiness mBusiness = new RoomViewerScenePayBusiness(getStreamTagRoom());

    private FDialogConfirmView getWhetherJoinDialog()
    {
        // Unlike the recharge dialog this one is cached and never nulled. Repeated
        // bsShowWhetherJoin calls reuse the same view and only refresh its text.
        if (mWhetherJoinDialog == null)
        {
            final FDialogConfirmView view = new FDialogConfirmView(getActivity());
            view.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickCancel(View v, DialogConfirmView view)
                {
                    super.onClickCancel(v, view);
                    // The business is told of the refusal before the quit request, so its state is
                    // settled before the room starts closing.
                    mBusiness.rejectJoinWatch();

                    new RoomStreamFactory(getStreamTagRoom())
                            .build(StreamQuitRoom.class)
                            .quitRoom(true);
                }

                @Override
                public void onClickConfirm(View v, DialogConfirmView view)
                {
                    super.onClickConfirm(v, view);
                    mBusiness.agreeJoinWatch();
                }
            });
            // With back-press and outside-touch cancelling both disabled, the two buttons are the
            // only way out of the dialog. The viewer must explicitly join or leave.
            view.getDialoger().setBackgroundDim(false);
            view.getDialoger().setCancelable(false);
            view.getDialoger().setCanceledOnTouchOutside(false);
            mWhetherJoinDialog = view;
        }
        return mWhetherJoinDialog;
    }

    private void showWhetherJoinDialog(int fee)
    {
        final FDialogConfirmView dialog = getWhetherJoinDialog();
        dialog.setTextTitle("付费直播");
        // For a fee of 10 the content reads the fee, then the app's diamond name from
        // AppRuntimeWorker, then the per-scene suffix. It is rebuilt on every show, so a changed
        // fee replaces the old text.
        dialog.setTextContent("主播开启了付费直播，" + fee + AppRuntimeWorker.getDiamondName() + "/场，是否进入？");
        dialog.getDialoger().show();
    }

    //region ControlCallback

    public interface Callback extends FStream
    {
        void attachCoverView(View view);

        void attachPreviewView(View view);

        void attachPayInfoView(View view);
    }

    //endregion ControlCallback
}
