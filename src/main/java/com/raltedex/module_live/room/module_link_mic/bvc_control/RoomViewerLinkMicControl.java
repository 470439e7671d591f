/*
 * Drives a viewer's side of link-mic: applying, showing peers, and switching the player between
 * its normal URL and an ACC URL. The constructor builds a viewer business object for this room and
 * binds seven FStream callbacks to this view. Link-mic data stores the ACC URL and feeds a lazily
 * created display view. When the viewer's own push starts, playback is restarted on the ACC URL,
 * and when link-mic stops it returns to the room's normal play URL. The bottom-menu link-mic click
 * either offers to close an active link-mic or asks for confirmation before applying. Activity
 * pause and resume map to pausing and resuming link-mic.
 */
package com.raltedex.module_live.room.module_link_mic.bvc_control;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.model.custommsg.CustomMsgRejectLinkMic;
import com.raltedex.live.module.livesdk.push.IPushSDK;
import com.raltedex.live.module.livesdk.tencent.play.TCPlaySDK;
import com.raltedex.live.module.log.ViewerLogger;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamPlaySDK;
import com.raltedex.module_live.room.common.stream.StreamRoomViewerSDKControl;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuApplyLinkMic;
import com.raltedex.module_live.room.module_link_mic.bvc_business.RoomLinkMicBusiness;
import com.raltedex.module_live.room.module_link_mic.bvc_business.RoomViewerLinkMicBusiness;
import com.raltedex.module_live.room.module_link_mic.bvc_view.RoomLinkMicDisplayView;
import com.raltedex.module_live.room.module_link_mic.dialog.ApplyLinkMicDialog;
import com.raltedex.module_live.room.module_link_mic.model.LinkMicInfoModel;
import com.raltedex.module_live.room.module_page.bvc_business.RoomViewerBusiness;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.DialogMenuView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.sd.lib.log.FLogger;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.context.FToast;

/**
 * 直播间观众连麦控制器
 */
public class RoomViewerLinkMicControl extends BaseRoomControl
{
    private final RoomViewerLinkMicBusiness mBusiness;

    private RoomLinkMicDisplayView mDisplayView;
    /**
     * ACC URL from the latest link-mic data. playAccUrl reads it, and it is cleared when link-mic
     * stops while ACC playback is active.
     */
    private String mAccUrl;
    /**
     * True from the moment playAccUrl restarts the player on the ACC URL until link-mic stops. It
     * stops repeated push-start events from restarting playback or requesting mixing again.
     */
    private boolean mIsPlayACC = false;
    /**
     * Both dialog fields are reset to null by their dismiss listeners, so the getters build a
     * fresh dialog after each dismissal.
     */
    private ApplyLinkMicDialog mApplyLinkMicDialog;
    private DialogConfirmView mConfirmApplyDialog;

    public RoomViewerLinkMicControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mBusiness = new RoomViewerLinkMicBusiness(getStreamTagRoom());

        // Field initializers have already run before this body, so every bound callback is
        // non-null.
        FStreamManager.getInstance().bindStream(mLinkMicDataCallback, this);
        FStreamManager.getInstance().bindStream(mLinkMicControlCallback, this);
        FStreamManager.getInstance().bindStream(mPushCallback, this);
        FStreamManager.getInstance().bindStream(mCallback, this);
        FStreamManager.getInstance().bindStream(mViewerQuitRoomCallback, this);
        FStreamManager.getInstance().bindStream(mStreamRoomViewerSDKControl, this);
        FStreamManager.getInstance().bindStream(mStreamClickMenuApplyLinkMic, this);
    }

    public RoomViewerLinkMicBusiness getBusiness()
    {
        return mBusiness;
    }

    private final RoomLinkMicBusiness.LinkMicDataCallback mLinkMicDataCallback = new RoomLinkMicBusiness.LinkMicDataCallback()
    {
        @Override
        public void bsLinkMicData(LinkMicInfoModel linkMicInfoModel)
        {
            // Stored before the view is updated, so a later onPushStart finds the URL; if the data
            // has no ACC URL, playAccUrl simply returns.
            mAccUrl = linkMicInfoModel.getPlay_rtmp_acc();
            getDisplayView().setData(linkMicInfoModel);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomLinkMicBusiness.LinkMicControlCallback mLinkMicControlCallback = new RoomLinkMicBusiness.LinkMicControlCallback()
    {
        @Override
        public void bsPauseLinkMic()
        {
            getDisplayView().onPause();
        }

        @Override
        public void bsResumeLinkMic()
        {
            getDisplayView().onResume();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final IPushSDK.PushCallback mPushCallback = new IPushSDK.PushCallback()
    {
        @Override
        public void onPushStart()
        {
            // The viewer's push starting is the trigger for moving playback onto the ACC URL. It
            // has no effect until link-mic data and a display view exist.
            playAccUrl();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            // Returns null instead of the room tag, unlike every other callback in this class.
            return null;
        }
    };

    private final RoomViewerLinkMicBusiness.Callback mCallback = new RoomViewerLinkMicBusiness.Callback()
    {
        @Override
        public void bsViewerShowApplyLinkMic(boolean isShow)
        {
            if (isShow)
            {
                // The waiting text is set on every show. The dismiss listener discards the
                // previous instance, so this may be a newly built dialog.
                getApplyLinkMicDialog().setTextContent("申请连麦中，等待对方应答...");
                getApplyLinkMicDialog().getDialoger().show();
            } else
            {
                dismissApplyLinkMicDialog();
            }
        }

        @Override
        public void bsViewerApplyLinkMicError(String error)
        {
            FToast.show(error);
        }

        @Override
        public void bsViewerApplyLinkMicRejected(CustomMsgRejectLinkMic customMsgRejectLinkMic)
        {
            //收到对方拒绝连麦消息
            if (mApplyLinkMicDialog != null && mApplyLinkMicDialog.getDialoger().isShowing())
            {
                mApplyLinkMicDialog.setTextContent(customMsgRejectLinkMic.getMsg());
                mApplyLinkMicDialog.getDialoger().startDismissRunnable(2000);
            }
        }

        @Override
        public void bsViewerLinkMicStopped(String msgTipsFromStopLinkMic)
        {
            // A null or empty tip shows no toast; only the display view is torn down.
            getDisplayView().onDestroy();

            if (!TextUtils.isEmpty(msgTipsFromStopLinkMic))
            {
                FToast.show(msgTipsFromStopLinkMic);
            }

            // The player is moved back only if ACC playback was actually started. Otherwise it is
            // still on the normal URL and nothing is restarted.
            if (mIsPlayACC)
            {
                playNormalUrl();
                mIsPlayACC = false;
                mAccUrl = null;
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerBusiness.ViewerQuitRoomCallback mViewerQuitRoomCallback = new RoomViewerBusiness.ViewerQuitRoomCallback()
    {
        @Override
        public void bsViewerQuitRoom()
        {
            //观众退出房间
            mBusiness.stopLinkMic(true);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamRoomViewerSDKControl mStreamRoomViewerSDKControl = new StreamRoomViewerSDKControl()
    {
        @Override
        public void startPlay()
        {
        }

        @Override
        public void stopPlay()
        {
            // When room playback stops, both dialogs are closed first, then any pending
            // application is cancelled and any active link-mic is stopped.
            dismissConfirmApplyDialog();
            dismissApplyLinkMicDialog();
            mBusiness.cancelApplyLinkMic();
            mBusiness.stopLinkMic(false);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamClickMenuApplyLinkMic mStreamClickMenuApplyLinkMic = new StreamClickMenuApplyLinkMic()
    {
        @Override
        public void onClickMenuApplyLinkMic()
        {
            clickApplyLinkMic();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private RoomLinkMicDisplayView getDisplayView()
    {
        if (mDisplayView == null)
        {
            // Unlike the creator side, no click or first-frame callback is set; the view is only
            // handed to the room's Callback stream.
            mDisplayView = new RoomLinkMicDisplayView(getContext(), null);
            final RoomStreamFactory factory = new RoomStreamFactory(getStreamTagRoom());
            factory.build(Callback.class).attachLinkMicView(mDisplayView);
        }
        return mDisplayView;
    }

    /**
     * Built lazily: Cancel withdraws the application through the business, and the dismiss
     * listener clears the field so the next request gets a new dialog.
     */
    private ApplyLinkMicDialog getApplyLinkMicDialog()
    {
        if (mApplyLinkMicDialog == null)
        {
            mApplyLinkMicDialog = new ApplyLinkMicDialog(getActivity());
            mApplyLinkMicDialog.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickCancel(View v, DialogConfirmView dialogView)
                {
                    super.onClickCancel(v, dialogView);
                    mBusiness.cancelApplyLinkMic();
                }
            });
            mApplyLinkMicDialog.getDialoger().setOnDismissListener(new Dialoger.OnDismissListener()
            {
                @Override
                public void onDismiss(Dialoger dialoger)
                {
                    mApplyLinkMicDialog = null;
                }
            });
        }
        return mApplyLinkMicDialog;
    }

    private DialogConfirmView getConfirmApplyDialog()
    {
        if (mConfirmApplyDialog == null)
        {
            // Configured in a local variable and stored in the field only after the callbacks are
            // set.
            final DialogConfirmView dialogView = new FDialogConfirmView(getActivity());
            dialogView.setTextContent("是否请求与主播连麦？");
            dialogView.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickConfirm(View v, DialogConfirmView dialogView)
                {
                    super.onClickConfirm(v, dialogView);
                    mBusiness.applyLinkMic();
                }
            });

            dialogView.getDialoger().setOnDismissListener(new Dialoger.OnDismissListener()
            {
                @Override
                public void onDismiss(Dialoger dialoger)
                {
                    mConfirmApplyDialog = null;
                }
            });
            mConfirmApplyDialog = dialogView;
        }
        return mConfirmApplyDialog;
    }

    /**
     * While in link-mic, a bottom menu with one item is shown, and clicking any item stops
     * link-mic with true. Otherwise the confirm dialog appears, and confirming sends the
     * application.
     */
    private void clickApplyLinkMic()
    {
        final RoomViewerLinkMicBusiness business = mBusiness;
        if (business.isInLinkMic())
        {
            final DialogMenuView dialogView = new FDialogMenuView(getActivity());
            dialogView.setItems("关闭连麦");
            dialogView.setCallback(new DialogMenuView.Callback()
            {
                @Override
                public void onClickItem(View v, int position, DialogMenuView dialogView)
                {
                    super.onClickItem(v, position, dialogView);
                    mBusiness.stopLinkMic(true);
                }
            });
            dialogView.getDialoger().setCanceledOnTouchOutside(true);
            dialogView.getDialoger().setGravity(Gravity.BOTTOM);
            dialogView.getDialoger().show();
        } else
        {
            getConfirmApplyDialog().getDialoger().show();
        }
    }

    /**
     * Returns early if no display view has been created, the ACC URL is empty, or no player is
     * available. Otherwise, the first time it runs it requests mixing of this user's stream, stops
     * the player, turns ACC mode on, sets the ACC URL, starts playback and sets mIsPlayACC.
     */
    private void playAccUrl()
    {
        if (mDisplayView == null)
        {
            return;
        }

        String play_rtmp_acc = mAccUrl;
        if (TextUtils.isEmpty(play_rtmp_acc))
        {
            return;
        }

        TCPlaySDK tcPlaySDK = getPlaySDK();
        if (tcPlaySDK == null)
        {
            return;
        }

        FLogger.get(ViewerLogger.class).info("playAccUrl playSDK:" + tcPlaySDK);

        if (!mIsPlayACC)
        {
            //请求混流
            mBusiness.requestMixStream(UserModelDao.getUserId());

            // Stopped first so the mode and URL change take effect on the next start.
            tcPlaySDK.stopPlay();
            tcPlaySDK.setAccMode(true);
            tcPlaySDK.setUrl(play_rtmp_acc);
            tcPlaySDK.startPlay();

            mIsPlayACC = true;
        }
    }

    /**
     * Returns early when room info or its play URL is missing, or no player is available.
     * Otherwise it restarts the player on the room's play URL with ACC mode off; here the URL is
     * set before the mode, the reverse of the ACC path.
     */
    private void playNormalUrl()
    {
        Video_get_videoResponse roomInfo = mBusiness.getRoomInfo();
        if (roomInfo == null)
        {
            return;
        }

        String play_rtmp = roomInfo.getPlay_url();
        if (TextUtils.isEmpty(play_rtmp))
        {
            return;
        }

        TCPlaySDK tcPlaySDK = getPlaySDK();
        if (tcPlaySDK == null)
        {
            return;
        }

        FLogger.get(ViewerLogger.class).info("playNormalUrl playSDK:" + tcPlaySDK);

        tcPlaySDK.stopPlay();
        tcPlaySDK.setUrl(play_rtmp);
        tcPlaySDK.setAccMode(false);
        tcPlaySDK.startPlay();
    }

    /**
     * Looked up on every call through the room-tagged StreamPlaySDK, and the result may be null,
     * which both callers check for.
     */
    private TCPlaySDK getPlaySDK()
    {
        final RoomStreamFactory factory = new RoomStreamFactory(getStreamTagRoom());
        return factory.build(StreamPlaySDK.class).getPlaySDK();
    }

    /**
     * Nulls the field directly as well as through the dismiss listener, so the field is empty
     * right after this call.
     */
    private void dismissConfirmApplyDialog()
    {
        if (mConfirmApplyDialog != null)
        {
            mConfirmApplyDialog.getDialoger().dismiss();
            mConfirmApplyDialog = null;
        }
    }

    private void dismissApplyLinkMicDialog()
    {
        if (mApplyLinkMicDialog != null)
        {
            mApplyLinkMicDialog.getDialoger().dismiss();
            mApplyLinkMicDialog = null;
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        getBusiness().init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        destroy();
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        super.onActivityPaused(activity);
        // On the viewer side link-mic follows the activity lifecycle, whereas the creator side
        // follows creator leave and comeback events.
        getBusiness().pauseLinkMic();
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        super.onActivityResumed(activity);
        getBusiness().resumeLinkMic();
    }

    /**
     * Destroys the display view only if it exists, then releases the business. Dialogs are closed
     * separately, on the stop-play path.
     */
    private void destroy()
    {
        if (mDisplayView != null)
        {
            mDisplayView.onDestroy();
        }
        mBusiness.onDestroy();
    }

    /**
     * Implemented elsewhere to receive the viewer's link-mic display view for this room.
     */
    public interface Callback extends FStream
    {
        void attachLinkMicView(View view);
    }
}
