/*
 * Hosts one live room for a viewer inside a scrollable room page: it fetches the room's details,
 * joins once they arrive, and provides containers for the video, link-mic, PK and pay views.
 * joinRoom records the room id and creator in LiveInfo, starts a single room-info request and
 * passes the response to RoomBusiness.setRoomInfo. The room-info callback, registered only while
 * attached, joins the room whenever the response is ok. The control callbacks are tied to this
 * view via bindStream and place incoming views into named layout containers. On detach, the
 * request is cancelled and LiveInfo leaves the room.
 */
package com.raltedex.module_live.room.module_page.appview.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.log.ViewerLogger;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.module_room_scroll.model.JoinRoomModel;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.stream.StreamRequestRoomInfo;
import com.raltedex.module_live.room.common.stream.StreamRoomLoadingImage;
import com.raltedex.module_live.room.module_link_mic.bvc_control.RoomViewerLinkMicControl;
import com.raltedex.module_live.room.module_page.appview.RoomPageViewerView;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.raltedex.module_live.room.module_viewer_video.bvc_control.RoomViewerVideoControl;
import com.raltedex.module_live_pay.bvc_control.scene_pay.RoomViewerScenePayControl;
import com.raltedex.module_live_pay.bvc_control.time_pay.RoomViewerTimePayControl;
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

public class RoomPageVideoViewerView extends RoomPageViewerView
{
    /**
     * Model from the most recent joinRoom call; the stream-triggered re-request reuses it, so
     * joinRoom must have run before that stream fires.
     */
    private JoinRoomModel mRoomModel;
    /**
     * Handle of the single in-flight room-info request, or null when idle; reset both in onFinish
     * and after an explicit cancel.
     */
    private RequestHandler mRequestRoomInfoHandler;

    /**
     * Handles room-info updates addressed to this room's tag. Only an ok response triggers the
     * join; a non-ok one is ignored here, and no deleted-content check is made.
     */
    private final RoomBusiness.RoomInfoCallback mRoomInfoCallback = new RoomBusiness.RoomInfoCallback()
    {
        @Override
        public void bsRoomInfoChanged(Video_get_videoResponse roomInfo)
        {
            if (roomInfo.isOk())
                getViewerBusiness().joinRoom();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            // All callbacks in this view return the same getStreamTagRoom value, so they share one
            // room tag.
            return getStreamTagRoom();
        }
    };

    /**
     * Lets other modules request a fresh fetch; it repeats joinRoom with mRoomModel, which would
     * be null if joinRoom was never called.
     */
    private final StreamRequestRoomInfo mStreamRequestRoomInfo = new StreamRequestRoomInfo()
    {
        @Override
        public void requestRoomInfo()
        {
            joinRoom(mRoomModel);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerVideoControl.Callback mRoomViewerVideoControlCallback = new RoomViewerVideoControl.Callback()
    {
        @Override
        public void attachVideoView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_video), view);
        }

        @Override
        public void onPlayReceiveFirstFrame()
        {
            // Built with the activity tag instead of the room tag, so the loading image shown for
            // the activity is hidden when the first video frame arrives.
            new RoomStreamFactory(getStreamTagActivity())
                    .build(StreamRoomLoadingImage.class).showRoomLoadingImage(false);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Places the link-mic view into its own container, separate from the main video container.
     */
    private final RoomViewerLinkMicControl.Callback mRoomViewerLinkMicControlCallback = new RoomViewerLinkMicControl.Callback()
    {
        @Override
        public void attachLinkMicView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_link_mic), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * The PK control provides two views: the foreground PK view and a background view, each going
     * to its own container.
     */
    private final RoomPKControl.Callback mRoomViewerPKControlViewCallback = new RoomPKControl.Callback()
    {
        @Override
        public void attachPKView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_pk), view);
        }

        @Override
        public void attachPKBackgroundView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_pk_background), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerScenePayControl.Callback mRoomViewerScenePayControlCallback = new RoomViewerScenePayControl.Callback()
    {
        @Override
        public void attachCoverView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_pay_cover), view);
        }

        @Override
        public void attachPreviewView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_pay_preview), view);
        }

        @Override
        public void attachPayInfoView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_pay_info), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Uses the same three containers as the scene-pay callback, so whichever of the two pay
     * controls attaches last fills them.
     */
    private final RoomViewerTimePayControl.Callback mRoomViewerTimePayControlCallback = new RoomViewerTimePayControl.Callback()
    {
        @Override
        public void attachCoverView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_pay_cover), view);
        }

        @Override
        public void attachPreviewView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_pay_preview), view);
        }

        @Override
        public void attachPayInfoView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_pay_info), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    public RoomPageVideoViewerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Streams are bound to this view's lifetime before setContentView; the container lookups
        // in the callbacks only succeed once that layout is inflated.
        FLogger.get(ViewerLogger.class).info("page view created" + new FLogBuilder().instance(this));

        FStreamManager.getInstance().bindStream(mStreamRequestRoomInfo, this);
        FStreamManager.getInstance().bindStream(mRoomViewerVideoControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomViewerLinkMicControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomViewerPKControlViewCallback, this);
        FStreamManager.getInstance().bindStream(mRoomViewerScenePayControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomViewerTimePayControlCallback, this);

        setContentView(R.layout.view_room_page_video_viewer);
    }

    public void joinRoom(JoinRoomModel roomModel)
    {
        mRoomModel = roomModel;
        // Each call gets a new random id that correlates the log lines of this request, so a retry
        // logs under a different id from the failed attempt.
        final String trackId = UUID.randomUUID().toString();
        final int roomId = roomModel.roomId;

        FLogger.get(ViewerLogger.class).info("joinRoom requestRoomInfo" + new FLogBuilder()
                .pair("roomId", roomId)
                .instance(this)
                .uuid(trackId));
        // LiveInfo receives the room and creator ids before the request starts; unlike playback,
        // no playback flag is set here.
        LiveInfo.get(getActivity()).setRoomId(roomId);
        LiveInfo.get(getActivity()).setCreatorId(roomModel.creatorId);

        // Any earlier request is cancelled first so that responses from an older room cannot reach
        // RoomBusiness.
        cancelRequestRoomInfoHandler();
        mRequestRoomInfoHandler = LiveInterface.requestRoomInfo(roomId, 0, roomModel.privateKey, new AppRequestCallback<Video_get_videoResponse>()
        {
            @Override
            public void onSuccess()
            {
                FLogger.get(ViewerLogger.class).info("requestRoomInfo onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(trackId));
                // The response is handed on unchanged, even when it is not ok; the status check
                // lives in mRoomInfoCallback.
                getRoomBusiness().setRoomInfo(getActModel());
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(ViewerLogger.class).severe("requestRoomInfo onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(trackId));
                // A failed request opens a blocking choice to retry or quit, passing the exception
                // text along for display.
                showRequestRoomInfoErrorDialog(roomModel, String.valueOf(e));
            }

            @Override
            public void onCancel()
            {
                super.onCancel();
                FLogger.get(ViewerLogger.class).info("requestRoomInfo onCancel" + new FLogBuilder().uuid(trackId));
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Reset on every outcome so cancelRequestRoomInfoHandler skips requests that have
                // already finished.
                mRequestRoomInfoHandler = null;
            }
        });
    }

    /**
     * Shows "failed to get room info" with the error text. Exit calls quitRoom(true); Retry
     * re-runs joinRoom with the same model, which cancels nothing because the failed request is
     * already over.
     */
    private void showRequestRoomInfoErrorDialog(final JoinRoomModel roomModel, String error)
    {
        FLogger.get(ViewerLogger.class).info("showRequestRoomInfoErrorDialog");

        FDialogConfirmView dialogConfirmView = new FDialogConfirmView(getActivity());
        dialogConfirmView.setTextContent("获取房间信息失败：" + error);
        dialogConfirmView.setTextCancel("退出");
        dialogConfirmView.setTextConfirm("重试");
        dialogConfirmView.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickCancel(View v, DialogConfirmView dialogView)
            {
                super.onClickCancel(v, dialogView);
                FLogger.get(ViewerLogger.class).info("showRequestRoomInfoErrorDialog onClickCancel");
                getViewerBusiness().quitRoom(true);
            }

            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogView)
            {
                super.onClickConfirm(v, dialogView);
                FLogger.get(ViewerLogger.class).info("showRequestRoomInfoErrorDialog onClickConfirm");
                joinRoom(roomModel);
            }
        });
        // Made non-cancelable so the user cannot dismiss it without picking Exit or Retry.
        dialogConfirmView.getDialoger().setCancelable(false);
        dialogConfirmView.getDialoger().show();
    }

    private void cancelRequestRoomInfoHandler()
    {
        if (mRequestRoomInfoHandler != null)
        {
            mRequestRoomInfoHandler.cancel();
            mRequestRoomInfoHandler = null;
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Listens only while attached, registered at priority -1; the matching unregister is in
        // onDetachedFromWindow.
        FStreamManager.getInstance().register(mRoomInfoCallback).setPriority(-1);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        FStreamManager.getInstance().unregister(mRoomInfoCallback);
        // Cancelling before exitRoom keeps a late response from setting room info after the room
        // has been left.
        cancelRequestRoomInfoHandler();
        LiveInfo.get(getActivity()).exitRoom();
    }
}
