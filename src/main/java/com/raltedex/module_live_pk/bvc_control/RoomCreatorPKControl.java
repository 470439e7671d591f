/*
 * Runs the room creator's side of a PK match by turning stream callbacks from a
 * RoomCreatorPKBusiness into dialogs and layout changes. The prepare dialog leads either to random
 * matching or to a user picker. Both show a connecting dialog that closes on error, rejection, or
 * entry into PK. Incoming invites open a receive dialog whose buttons call accept or reject on the
 * business. PK parameters place a remote play view in the opponent's container, and changeUIToPK
 * moves the local video into this side's container. changeUIToNormal removes the play view and
 * restores the video. Each dialog is created lazily and its field is cleared when it is dismissed.
 * The business is initialised on attach and destroyed on detach.
 */
package com.raltedex.module_live_pk.bvc_control;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.stream.StreamVideoView;
import com.raltedex.module_live.room.module_link_mic.appview.RoomLinkMicPlayView;
import com.raltedex.module_live.room.module_page.bvc_business.RoomCreatorBusiness;
import com.raltedex.module_live_pk.bvc_business.RoomCreatorPKBusiness;
import com.raltedex.module_live_pk.bvc_business.RoomPKBusiness;
import com.raltedex.module_live_pk.dialog.InvitePKUserDialog;
import com.raltedex.module_live_pk.dialog.PKConnectingDialog;
import com.raltedex.module_live_pk.dialog.PreparePKDialog;
import com.raltedex.module_live_pk.dialog.ReceivePKDialog;
import com.raltedex.module_live_pk.immsg.CustomMsgCancelInvitePK;
import com.raltedex.module_live_pk.immsg.CustomMsgInvitePK;
import com.raltedex.module_live_pk.model.InvitePKRandomResponse;
import com.raltedex.module_live_pk.model.PKParamsModel;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.utils.extend.FViewSizeChecker;

import java.util.List;

public class RoomCreatorPKControl extends RoomPKControl
{
    public RoomCreatorPKControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // The callback fields and mBusiness are field initialisers, so they have already run after
        // super(context, attrs) and are non-null when they are bound here.
        FStreamManager.getInstance().bindStream(mPreparePKDialogCallback, this);
        FStreamManager.getInstance().bindStream(mRequestInvitePKRandomCallback, this);
        FStreamManager.getInstance().bindStream(mPKConnectingDialogCallback, this);
        FStreamManager.getInstance().bindStream(mInvitePKFailedCallback, this);
        FStreamManager.getInstance().bindStream(mInvitePKResultCallback, this);
        FStreamManager.getInstance().bindStream(mReceivePKDialogCallback, this);
        FStreamManager.getInstance().bindStream(mCancelInvitePKCallback, this);
        FStreamManager.getInstance().bindStream(mAcceptPKFailedCallback, this);
        FStreamManager.getInstance().bindStream(mShowClosePKCallback, this);
        FStreamManager.getInstance().bindStream(mPKParamsCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorQuitRoomCallback, this);
    }

    private ReceivePKDialog mReceivePKDialog;
    private PKConnectingDialog mPKConnectingDialog;
    private PreparePKDialog mPreparePKDialog;
    private RoomLinkMicPlayView mPlayView;

    /**
     * Built with the same activity tag that every callback below returns from getTagForStream.
     */
    private final RoomCreatorPKBusiness mBusiness = new RoomCreatorPKBusiness(getStreamTagActivity());

    private final RoomCreatorPKBusiness.PreparePKDialogCallback mPreparePKDialogCallback = new RoomCreatorPKBusiness.PreparePKDialogCallback()
    {
        @Override
        public void bsShowPreparePKDialog(List<String> pkTimes)
        {
            // Dismissing first closes any open prepare dialog, which runs its dismiss listener and
            // calls stopInvite. The getter then builds a fresh dialog for the new times.
            dismissPreparePKDialog();
            getPreparePKDialog().setData(pkTimes);
            getPreparePKDialog().show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagActivity();
        }
    };

    private final RoomCreatorPKBusiness.RequestInvitePKRandomCallback mRequestInvitePKRandomCallback = new RoomCreatorPKBusiness.RequestInvitePKRandomCallback()
    {
        @Override
        public void bsRequestInvitePKRandomSuccess(InvitePKRandomResponse response)
        {
            // The random-match response list is handed straight to the business to invite. The
            // connecting dialog from onClickRandom stays open meanwhile.
            mBusiness.inviteUser(response.getList());
        }

        @Override
        public void bsRequestInvitePKRandomError(String error)
        {
            FToast.show(error);
            // The connecting dialog was shown as soon as the random request was made, so a failed
            // request has to close it.
            dismissPKConnectingDialog();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagActivity();
        }
    };

    private final RoomCreatorPKBusiness.PKConnectingDialogCallback mPKConnectingDialogCallback = new RoomCreatorPKBusiness.PKConnectingDialogCallback()
    {
        @Override
        public void bsShowPKConnectingDialog(UserModel user)
        {
            // If a connecting dialog is already open from onClickRandom or onSelectUser, the
            // getter returns it and only its user data is replaced.
            getPKConnectingDialog().setData(user);
            getPKConnectingDialog().show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagActivity();
        }
    };

    private final RoomCreatorPKBusiness.InvitePKFailedCallback mInvitePKFailedCallback = new RoomCreatorPKBusiness.InvitePKFailedCallback()
    {
        @Override
        public void bsInvitePKFailed(String error)
        {
            dismissPKConnectingDialog();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagActivity();
        }
    };

    private final RoomCreatorPKBusiness.InvitePKResultCallback mInvitePKResultCallback = new RoomCreatorPKBusiness.InvitePKResultCallback()
    {
        @Override
        public void bsInvitePKAccepted()
        {

        }

        @Override
        public void bsInvitePKRejected(String error)
        {
            dismissPKConnectingDialog();
            // The cancel text is set to null before showing, and the error from the business is
            // used as the content.
            final FDialogConfirmView dialog = new FDialogConfirmView(getActivity());
            dialog.setTextTitle("申请失败");
            dialog.setTextCancel(null);
            dialog.setTextContent(error);
            dialog.getDialoger().show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagActivity();
        }
    };

    private final RoomCreatorPKBusiness.ReceivePKDialogCallback mReceivePKDialogCallback = new RoomCreatorPKBusiness.ReceivePKDialogCallback()
    {
        @Override
        public void bsShowReceivePKDialog(CustomMsgInvitePK msg)
        {
            getReceivePKDialog().setData(msg);
            getReceivePKDialog().show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagActivity();
        }
    };

    private final RoomCreatorPKBusiness.CancelInvitePKCallback mCancelInvitePKCallback = new RoomCreatorPKBusiness.CancelInvitePKCallback()
    {
        @Override
        public void bsCancelInvitePK(CustomMsgCancelInvitePK msg)
        {
            // An invite cancelled by the other side closes the receive dialog if one is open.
            dismissReceivePKDialog();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagActivity();
        }
    };

    private final RoomCreatorPKBusiness.AcceptPKFailedCallback mAcceptPKFailedCallback = new RoomCreatorPKBusiness.AcceptPKFailedCallback()
    {
        @Override
        public void bsAcceptPKFailed(String error)
        {
            FToast.show(error);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagActivity();
        }
    };

    private final RoomCreatorPKBusiness.ShowClosePKCallback mShowClosePKCallback = new RoomCreatorPKBusiness.ShowClosePKCallback()
    {
        @Override
        public void bsShowClosePK(boolean show)
        {
            if (show)
            {
                // The click listener is attached only when showing. Hiding only sets the view to
                // GONE, so the earlier listener stays attached.
                getDisplayView().getBinding().ivStopPk.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        showStopPKDialog();
                    }
                });
            }
            getDisplayView().getBinding().ivStopPk.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagActivity();
        }
    };

    private final RoomCreatorPKBusiness.PKParamsCallback mPKParamsCallback = new RoomCreatorPKBusiness.PKParamsCallback()
    {
        @Override
        public void bsPKParams(PKParamsModel pkParams)
        {
            final PKParamsModel.Item playItem = pkParams.getPlayItem();
            // The play item may be null; addPlayView returns early in that case.
            addPlayView(playItem);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagActivity();
        }
    };

    private final RoomCreatorBusiness.CreatorQuitRoomCallback mCreatorQuitRoomCallback = new RoomCreatorBusiness.CreatorQuitRoomCallback()
    {
        @Override
        public void bsCreatorQuitRoom()
        {
            // When the creator quits, the remote stream and all three dialogs are torn down. The
            // dismissed prepare dialog also calls stopInvite through its listener.
            removePlayView();
            dismissPreparePKDialog();
            dismissPKConnectingDialog();
            dismissReceivePKDialog();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagActivity();
        }
    };

    private void showStopPKDialog()
    {
        final FDialogConfirmView dialog = new FDialogConfirmView(getActivity());
        dialog.setTextContent("确定要关闭连麦对战？");
        dialog.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogConfirmView)
            {
                super.onClickConfirm(v, dialogConfirmView);
                // The PK is stopped only after the user confirms.
                mBusiness.stopPK();
            }
        });
        dialog.getDialoger().show();
    }

    private PreparePKDialog getPreparePKDialog()
    {
        if (mPreparePKDialog == null)
        {
            mPreparePKDialog = new PreparePKDialog(getActivity());
            // The two paths differ in timing: random matching sends its request at once, while a
            // user invite waits until someone is picked.
            mPreparePKDialog.setCallback(new PreparePKDialog.Callback()
            {
                @Override
                public void onClickRandom(String pkTime)
                {
                    // The chosen time is stored before the random request so the request is made
                    // after it is set.
                    mBusiness.setPKTime(pkTime);
                    mBusiness.requestInvitePKRandom();

                    getPKConnectingDialog().setTextTitle("随机匹配");
                    getPKConnectingDialog().show();
                }

                @Override
                public void onClickUser(String pkTime)
                {
                    // The time is stored now, but nothing is sent until a user is selected in the
                    // picker.
                    mBusiness.setPKTime(pkTime);

                    final InvitePKUserDialog dialog = new InvitePKUserDialog(getActivity());
                    dialog.setCallback(new InvitePKUserDialog.Callback()
                    {
                        @Override
                        public void onSelectUser(UserModel user)
                        {
                            mBusiness.inviteUser(user);

                            getPKConnectingDialog().setTextTitle("邀请主播");
                            getPKConnectingDialog().show();
                        }
                    });
                    dialog.show();
                }
            });
            mPreparePKDialog.setOnDismissListener(new Dialoger.OnDismissListener()
            {
                @Override
                public void onDismiss(Dialoger dialoger)
                {
                    // Every dismissal calls stopInvite, including the one from
                    // dismissPreparePKDialog during changeUIToPK or a creator quit.
                    mBusiness.stopInvite();
                    mPreparePKDialog = null;
                }
            });
        }
        return mPreparePKDialog;
    }

    private void dismissPreparePKDialog()
    {
        if (mPreparePKDialog != null)
        {
            mPreparePKDialog.dismiss();
            // The field is cleared here as well as in the dismiss listener, so the next getter
            // call builds a new dialog either way.
            mPreparePKDialog = null;
        }
    }

    private PKConnectingDialog getPKConnectingDialog()
    {
        if (mPKConnectingDialog == null)
        {
            mPKConnectingDialog = new PKConnectingDialog(getActivity());
            mPKConnectingDialog.setCallback(new PKConnectingDialog.Callback()
            {
                @Override
                public void onClickClose()
                {
                    // Closing the connecting dialog cancels the invite in progress.
                    mBusiness.cancelInviting();
                }
            });
            mPKConnectingDialog.setOnDismissListener(new Dialoger.OnDismissListener()
            {
                @Override
                public void onDismiss(Dialoger dialoger)
                {
                    mPKConnectingDialog = null;
                }
            });
        }
        return mPKConnectingDialog;
    }

    private void dismissPKConnectingDialog()
    {
        if (mPKConnectingDialog != null)
        {
            mPKConnectingDialog.dismiss();
            mPKConnectingDialog = null;
        }
    }

    private ReceivePKDialog getReceivePKDialog()
    {
        if (mReceivePKDialog == null)
        {
            mReceivePKDialog = new ReceivePKDialog(getActivity());
            mReceivePKDialog.setCallback(new ReceivePKDialog.Callback()
            {
                @Override
                public void onClickConfirm()
                {
                    mBusiness.acceptPK();
                }

                @Override
                public void onClickCancel()
                {
                    mBusiness.rejectPK();
                }
            });
            mReceivePKDialog.setOnDismissListener(new Dialoger.OnDismissListener()
            {
                @Override
                public void onDismiss(Dialoger dialoger)
                {
                    mReceivePKDialog = null;
                }
            });
        }
        return mReceivePKDialog;
    }

    private void dismissReceivePKDialog()
    {
        if (mReceivePKDialog != null)
        {
            mReceivePKDialog.dismiss();
            mReceivePKDialog = null;
        }
    }

    private void addPlayView(PKParamsModel.Item item)
    {
        if (item == null)
        {
            return;
        }

        // Only the first parameters while no play view exists create one. Later items are ignored
        // until removePlayView clears the field.
        if (mPlayView == null)
        {
            mPlayView = new RoomLinkMicPlayView(getActivity(), null);
            mPlayView.setCallback(new RoomLinkMicPlayView.Callback()
            {
                @Override
                public void onPlayReceiveFirstFrame()
                {

                }
            });
            // The URL is set and playback started before the view is swapped into the opponent's
            // container.
            mPlayView.setUrl(item.getPlay_rtmp_acc());
            mPlayView.start();

            //把拉流View放到连接主播区域
            FViewUtil.replaceView(getContainerPKOther(), mPlayView);
        }
    }

    private void removePlayView()
    {
        if (mPlayView != null)
        {
            mPlayView.detach();
            // Clearing the field lets the next PK parameters build a new play view.
            mPlayView = null;
        }
    }

    private FViewSizeChecker getViewSizeChecker()
    {
        if (mViewSizeChecker == null)
        {
            mViewSizeChecker = new FViewSizeChecker();
            mViewSizeChecker.setCheckDelay(500);
        }
        return mViewSizeChecker;
    }

    private FViewSizeChecker mViewSizeChecker;

    @Override
    protected void changeUIToPK(RoomPKBusiness.State state)
    {
        super.changeUIToPK(state);

        // Entering PK closes the setup dialogs, and the prepare dialog's dismiss listener calls
        // stopInvite.
        dismissPreparePKDialog();
        dismissPKConnectingDialog();

        final View videoView = getVideoView();
        if (videoView != null)
        {
            // The local video is moved into this side's container only when the base class returns
            // one.
            FViewUtil.replaceView(getContainerPKMy(), videoView);
        }
    }

    @Override
    protected void changeUIToNormal()
    {
        super.changeUIToNormal();

        //清理拉流布局
        removePlayView();

        //把本地视频画面放回去
        new RoomStreamFactory(getStreamTagRoom())
                .build(StreamVideoView.class)
                .restoreVideoView();
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        super.onActivityPaused(activity);
        if (mPlayView != null)
        {
            // Remote playback follows the activity lifecycle, but only while a play view exists.
            mPlayView.pause();
        }
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        super.onActivityResumed(activity);
        if (mPlayView != null)
        {
            mPlayView.resume();
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // init runs on every attach and onDestroy on every detach, so the business lifetime
        // follows the window attachment.
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (mPlayView != null)
        {
            // The remote stream is destroyed before the business is torn down.
            mPlayView.destroy();
        }
        mBusiness.onDestroy();
    }
}
