/*
 * Builds the host's live video room page and links it to the room's control and business modules
 * through FStream callbacks. The constructor binds callbacks that let music, video, link-mic, PK
 * and pay modules put their views into this layout's containers, and that bring close-room and IM
 * group join results to this page. joinRoom writes the room and host ids into LiveInfo and
 * requests room info, then passes the response to RoomBusiness. mRoomInfoCallback, registered only
 * while attached, shows the close button and then runs either a three-second countdown or an
 * immediate join. A failed room-info request or group join opens a non-cancelable exit/retry
 * dialog. Detaching unregisters that callback, cancels any pending request and exits the room in
 * LiveInfo.
 */
package com.raltedex.module_live.room.module_page.appview.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.im.utils.IMBusiness;
import com.raltedex.live.module.log.CreatorLogger;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.appview.RoomCountDownView;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.stream.StreamCreateLiveFailed;
import com.raltedex.module_live.room.common.stream.StreamJoinIM;
import com.raltedex.module_live.room.module_creator_music.bvc_control.BaseCreatorMusicControl;
import com.raltedex.module_live.room.module_creator_video.bvc_control.RoomCreatorVideoControl;
import com.raltedex.module_live.room.module_im.bvc_business.RoomCreatorIMBusiness;
import com.raltedex.module_live.room.module_link_mic.bvc_control.RoomCreatorLinkMicControl;
import com.raltedex.module_live.room.module_page.appview.RoomPageCreatorView;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.raltedex.module_live_pay.bvc_control.scene_pay.RoomCreatorScenePayControl;
import com.raltedex.module_live_pay.bvc_control.time_pay.RoomCreatorTimePayControl;
import com.raltedex.module_live_pk.bvc_control.RoomPKControl;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FViewUtil;

import java.util.UUID;

/**
 * 直播间视频主播页面
 */
public class RoomPageVideoCreatorView extends RoomPageCreatorView
{
    /**
     * Handle of the room-info request in flight. It is non-null only while a request is pending
     * and is cleared in onFinish or by cancelRequestRoomInfoHandler, so a second joinRoom or a
     * detach can cancel the old one.
     */
    private RequestHandler mRequestRoomInfoHandler;

    public RoomPageVideoCreatorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FLogger.get(CreatorLogger.class).info("page view created" + new FLogBuilder().instance(this));
        // These callbacks are bound with this view as the owner, unlike mRoomInfoCallback, which
        // is registered and unregistered by hand in the attach and detach methods. Each one
        // returns getStreamTagRoom() as its tag, so it only joins streams tagged for this room.
        FStreamManager.getInstance().bindStream(mClickCloseRoomCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorJoinGroupSuccessCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorJoinGroupErrorCallback, this);
        FStreamManager.getInstance().bindStream(mRoomCreatorMusicControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomCreatorVideoControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomCreatorLinkMicControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomCreatorPKControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomCreatorScenePayControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomCreatorTimePayControlCallback, this);

        // The layout must provide view_close_room and every fl_container_room_* id that the attach
        // callbacks below look up with findViewById.
        setContentView(R.layout.view_room_page_video_creator);

        findViewById(R.id.view_close_room).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                RoomPageVideoCreatorView.this.clickCloseRoom();
            }
        });
    }

    /**
     * 加入房间
     *
     * @param roomId 房间id
     */
    public void joinRoom(final int roomId)
    {
        // A fresh uuid is attached to the start, success and error logs of one request, so each
        // retry from the error dialog can be told apart in the log.
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(CreatorLogger.class).info("joinRoom requestRoomInfo" + new FLogBuilder().pair("roomId", roomId).uuid(uuid));

        // The room and creator ids are stored before the request starts. The creator is the
        // logged-in user, because this page is the host's side.
        LiveInfo.get(getActivity()).setRoomId(roomId);
        LiveInfo.get(getActivity()).setCreatorId(UserModelDao.getUserId());

        // Cancels any earlier request, so a retry through joinRoom never leaves two responses
        // racing to set room info.
        cancelRequestRoomInfoHandler();

        mRequestRoomInfoHandler = LiveInterface.requestRoomInfo(roomId, 0, null, new AppRequestCallback<Video_get_videoResponse>()
        {

            @Override
            public void onSuccess()
            {
                // onSuccess also runs for responses whose status is not ok, so status and error
                // are logged here, and the ok check happens later in bsRoomInfoChanged.
                FLogger.get(CreatorLogger.class).info("requestRoomInfo onSuccess" + new FLogBuilder().pair("status", getActModel().getStatus()).pair("msg", getActModel().getError()).uuid(uuid));
                // The follow-up steps (showing the close button and starting the countdown) live
                // in mRoomInfoCallback, which receives room info from RoomBusiness.
                getRoomBusiness().setRoomInfo(getActModel());
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(CreatorLogger.class).severe("requestRoomInfo onError" + new FLogBuilder().pair("exception", e).uuid(uuid));
                // roomId is captured as final, so the dialog's retry button can call joinRoom with
                // the same id.
                showRequestRoomInfoErrorDialog(roomId, String.valueOf(e));
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Clearing the handle when the request finishes means a later
                // cancelRequestRoomInfoHandler has nothing to cancel.
                mRequestRoomInfoHandler = null;
            }
        });
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Registered with priority -1 relative to other RoomInfoCallback listeners, and only while
        // the view is attached.
        FStreamManager.getInstance().register(mRoomInfoCallback).setPriority(-1);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        // The callback is unregistered before the pending request is cancelled and the room is
        // exited, so a late room-info event cannot start a countdown on a detached page.
        FStreamManager.getInstance().unregister(mRoomInfoCallback);
        cancelRequestRoomInfoHandler();
        LiveInfo.get(getActivity()).exitRoom();
    }

    /**
     * 显示直播开始倒计时
     */
    private void startLiveCountDown()
    {
        boolean isCloseBack = LiveInfo.get(getActivity()).isCloseBack();
        FLogger.get(CreatorLogger.class).info("startLiveCountDown" + new FLogBuilder().pair("isCloseBack", isCloseBack));
        // When LiveInfo reports isCloseBack, the countdown is skipped and the creator business
        // joins at once.
        if (isCloseBack)
        {
            getCreatorBusiness().joinRoom();
        } else
        {
            // The countdown view is added to the activity's content root, not to this page, so it
            // covers the whole window.
            final RoomCountDownView countDownView = new RoomCountDownView(getContext(), null);
            countDownView.addOnAttachStateChangeListener(new OnAttachStateChangeListener()
            {
                @Override
                public void onViewAttachedToWindow(View v)
                {
                    // The listener removes itself on first attach, so attaching the view again
                    // cannot start a second countdown.
                    countDownView.removeOnAttachStateChangeListener(this);
                    // Counts down from 3. On finish the overlay is detached before joinRoom, so
                    // the join never runs with the countdown still on screen.
                    countDownView.startCountDown(3, new RoomCountDownView.Callback()
                    {
                        @Override
                        public void onCountFinish()
                        {
                            FLogger.get(CreatorLogger.class).info("onCountFinish");
                            countDownView.detach();
                            getCreatorBusiness().joinRoom();
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v)
                {

                }
            });
            ((ViewGroup) getActivity().findViewById(android.R.id.content)).addView(countDownView);
        }
    }

    /**
     * 显示请求房间信息失败窗口
     */
    private void showRequestRoomInfoErrorDialog(final int roomId, String error)
    {
        FLogger.get(CreatorLogger.class).info("showRequestRoomInfoErrorDialog");
        DialogConfirmView dialog = new FDialogConfirmView(getActivity());
        // Cancel is labelled exit and confirm is labelled retry. The error text is appended to the
        // message.
        dialog.setTextContent("获取房间信息失败：" + error);
        dialog.setTextCancel("退出");
        dialog.setTextConfirm("重试");
        dialog.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickCancel(View v, DialogConfirmView dialog)
            {
                super.onClickCancel(v, dialog);
                FLogger.get(CreatorLogger.class).info("showRequestRoomInfoErrorDialog onClickCancel");
                // Exit reports the live creation failure through the StreamCreateLiveFailed stream
                // built for this room's tag.
                new RoomStreamFactory(getStreamTagRoom()).build(StreamCreateLiveFailed.class).createLiveFailed();
            }

            @Override
            public void onClickConfirm(View v, DialogConfirmView dialog)
            {
                super.onClickConfirm(v, dialog);
                FLogger.get(CreatorLogger.class).info("showRequestRoomInfoErrorDialog onClickConfirm");
                joinRoom(roomId);
            }
        });
        // Non-cancelable, so back or an outside touch cannot dismiss it. The user has to choose
        // exit or retry instead of staying on a page without room info.
        dialog.getDialoger().setCancelable(false);
        dialog.getDialoger().show();
    }

    /**
     * 显示关闭直播窗口
     */
    private void showCloseRoomDialog()
    {
        FLogger.get(CreatorLogger.class).info("showCloseRoomDialog");
        DialogConfirmView dialog = new FDialogConfirmView(getActivity());
        dialog.setTextContent("确定要结束直播吗？");
        dialog.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickCancel(View v, DialogConfirmView dialog)
            {
                super.onClickCancel(v, dialog);
                FLogger.get(CreatorLogger.class).info("showCloseRoomDialog onClickCancel");
            }

            @Override
            public void onClickConfirm(View v, DialogConfirmView dialog)
            {
                super.onClickConfirm(v, dialog);
                FLogger.get(CreatorLogger.class).info("showCloseRoomDialog onClickConfirm");
                // Confirmed quits pass false. bsClickCloseRoom passes true when the room was never
                // joined and the dialog is skipped.
                getCreatorBusiness().quitRoom(false);
            }
        });
        dialog.getDialoger().show();
    }

    /**
     * 显示加入聊天组错误
     */
    private void showJoinGroupErrorDialog(int code, String desc)
    {
        FLogger.get(CreatorLogger.class).info("showJoinGroupErrorDialog" + new FLogBuilder().pair("code", code).pair("desc", desc));
        DialogConfirmView dialog = new FDialogConfirmView(getActivity());
        dialog.setTextContent("加入聊天组失败:" + code + "," + desc);
        dialog.setTextCancel("退出");
        dialog.setTextConfirm("重试");
        dialog.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickCancel(View v, DialogConfirmView dialog)
            {
                super.onClickCancel(v, dialog);
                FLogger.get(CreatorLogger.class).info("showJoinGroupErrorDialog onClickCancel");
                // IMBusiness.login() runs on both buttons: before reporting the failure on exit,
                // and before asking for joinIM again on retry.
                IMBusiness.login();
                new RoomStreamFactory(getStreamTagRoom()).build(StreamCreateLiveFailed.class).createLiveFailed();
            }

            @Override
            public void onClickConfirm(View v, DialogConfirmView dialog)
            {
                super.onClickConfirm(v, dialog);
                FLogger.get(CreatorLogger.class).info("showJoinGroupErrorDialog onClickConfirm");
                IMBusiness.login();
                // Retry sends joinIM through the room-tagged StreamJoinIM stream, and a new
                // success or error comes back through the group callbacks below.
                new RoomStreamFactory(getStreamTagRoom()).build(StreamJoinIM.class).joinIM();
            }
        });
        dialog.getDialoger().setCancelable(false);
        dialog.getDialoger().show();
    }

    /**
     * 取消请求房间信息
     */
    private void cancelRequestRoomInfoHandler()
    {
        // Does nothing when no request is pending, so joinRoom and onDetachedFromWindow can both
        // call it without checking first.
        if (mRequestRoomInfoHandler != null)
        {
            mRequestRoomInfoHandler.cancel();
            mRequestRoomInfoHandler = null;
        }
    }

    /**
     * Receives room info from RoomBusiness for this room's tag.
     */
    private final RoomBusiness.RoomInfoCallback mRoomInfoCallback = new RoomBusiness.RoomInfoCallback()
    {
        @Override
        public void bsRoomInfoChanged(Video_get_videoResponse roomInfo)
        {
            // Only an ok response shows the close button and starts the countdown. A failed status
            // leaves both undone, and each ok notification runs startLiveCountDown again.
            if (roomInfo.isOk())
            {
                findViewById(R.id.view_close_room).setVisibility(View.VISIBLE);
                startLiveCountDown();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomBusiness.ClickCloseRoomCallback mClickCloseRoomCallback = new RoomBusiness.ClickCloseRoomCallback()
    {

        @Override
        public void bsClickCloseRoom()
        {
            // A confirmation dialog appears only after the room has been joined. Before that,
            // quitRoom(true) is called at once without asking.
            if (getCreatorBusiness().hasJoinRoom())
            {
                showCloseRoomDialog();
            } else
            {
                getCreatorBusiness().quitRoom(true);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };
    private final RoomCreatorIMBusiness.CreatorJoinGroupSuccessCallback mCreatorJoinGroupSuccessCallback = new RoomCreatorIMBusiness.CreatorJoinGroupSuccessCallback()
    {
        @Override
        public void bsCreatorJoinGroupSuccess(String groupId)
        {
            // A successful IM group join tells the creator business to request create-live
            // success.
            getCreatorBusiness().requestCreateLiveSuccess();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };
    private final RoomCreatorIMBusiness.CreatorJoinGroupErrorCallback mCreatorJoinGroupErrorCallback = new RoomCreatorIMBusiness.CreatorJoinGroupErrorCallback()
    {

        @Override
        public void bsCreatorJoinGroupError(String groupId, int code, String desc)
        {
            // The group id is dropped, and only code and desc are shown in the retry dialog.
            showJoinGroupErrorDialog(code, desc);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final BaseCreatorMusicControl.Callback mRoomCreatorMusicControlCallback = new BaseCreatorMusicControl.Callback()
    {
        @Override
        public void attachCreatorMusicView(View view)
        {
            // Each attach callback uses FViewUtil.replaceView to put the module's view in place of
            // the content of one named container in this layout.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_play_music), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorVideoControl.Callback mRoomCreatorVideoControlCallback = new RoomCreatorVideoControl.Callback()
    {
        @Override
        public void attachVideoView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_video), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorLinkMicControl.Callback mRoomCreatorLinkMicControlCallback = new RoomCreatorLinkMicControl.Callback()
    {
        @Override
        public void attachLinkMicView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_link_mic), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomPKControl.Callback mRoomCreatorPKControlCallback = new RoomPKControl.Callback()
    {
        @Override
        public void attachPKView(View view)
        {
            // PK uses two containers: the main PK view and a separate background container.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_pk), view);
        }

        @Override
        public void attachPKBackgroundView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_pk_background), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorScenePayControl.Callback mRoomCreatorScenePayControlCallback = new RoomCreatorScenePayControl.Callback()
    {
        @Override
        public void attachPayInfoView(View view)
        {
            // Scene pay and time pay both target fl_container_room_pay_info, so whichever module
            // attaches last fills that container.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_pay_info), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorTimePayControl.Callback mRoomCreatorTimePayControlCallback = new RoomCreatorTimePayControl.Callback()
    {
        @Override
        public void attachPayInfoView(View view)
        {
            // Same container as the scene pay callback above.
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_pay_info), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

}
