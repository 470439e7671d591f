/*
 * Runs the creator's side of a party room page. joinRoom fetches the party's room info and hands
 * the response to the room business. The room info callback then shows the close button and asks
 * the creator business to join. If the room info request or the IM group join fails, a blocking
 * retry-or-exit dialog opens. The party control and the music control supply views, which replace
 * placeholder containers in the layout. Every stream callback answers with getStreamTagRoom(), so
 * it only pairs with streams tagged for this room.
 */
package com.raltedex.module_live_party.appview.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.raltedex.live.dialog.LiveUserInfoDialog;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.im.utils.IMBusiness;
import com.raltedex.live.module.log.CreatorLogger;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.stream.StreamCreateLiveFailed;
import com.raltedex.module_live.room.common.stream.StreamJoinIM;
import com.raltedex.module_live.room.module_creator_music.bvc_control.BaseCreatorMusicControl;
import com.raltedex.module_live.room.module_im.bvc_business.RoomCreatorIMBusiness;
import com.raltedex.module_live.room.module_page.appview.RoomPageCreatorView;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.raltedex.module_live_party.common.PartyCommonInterface;
import com.raltedex.module_live_party.module_party.bvc_business.RoomCreatorPartyBusiness;
import com.raltedex.module_live_party.module_party.bvc_control.RoomCreatorPartyControl;
import com.raltedex.module_live_party.module_party.stream.StreamPartySeat;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FViewUtil;

import java.util.UUID;

public class RoomPagePartyCreatorView extends RoomPageCreatorView
{
    public RoomPagePartyCreatorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FLogger.get(CreatorLogger.class).info("page view created" + new FLogBuilder().instance(this));

        // These callbacks are tied to this view through bindStream. mRoomInfoCallback is
        // different: it is registered and unregistered by hand in the attach and detach hooks.
        FStreamManager.getInstance().bindStream(mPartyImageCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorJoinGroupSuccessCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorJoinGroupErrorCallback, this);
        FStreamManager.getInstance().bindStream(mClickCloseRoomCallback, this);
        FStreamManager.getInstance().bindStream(mRoomCreatorPartyControlCallback, this);
        FStreamManager.getInstance().bindStream(mRoomCreatorPartyMusicControlCallback, this);

        // The layout must be set before any findViewById call below; otherwise view_close_room is
        // not found and the listener call fails on null.
        setContentView(R.layout.view_room_page_party_creator);

        findViewById(R.id.view_close_room).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                clickCloseRoom();
            }
        });
    }

    /**
     * Handle of the in-flight room info request. It is null when no request is running, because
     * onFinish clears it and cancelRequestRoomInfoHandler nulls it after cancelling.
     */
    private RequestHandler mRequestRoomInfoHandler;

    private final RoomCreatorPartyBusiness.PartyImageCallback mPartyImageCallback = new RoomCreatorPartyBusiness.PartyImageCallback()
    {
        @Override
        public void bsShowPartyImage(String imageUrl)
        {
            // The background image view is looked up on every call, and the load is skipped when
            // the current layout has no such view.
            final ImageView view = findViewById(R.id.iv_party_background_image);
            if (view != null)
            {
                GlideUtil.load(imageUrl).into(view);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Registered on attach and removed on detach. Its priority of -1 orders it against other
        // registered room info callbacks.
        FStreamManager.getInstance().register(mRoomInfoCallback).setPriority(-1);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        FStreamManager.getInstance().unregister(mRoomInfoCallback);
        // Leaving the window cancels any pending room info request, then clears the room from this
        // activity's LiveInfo.
        cancelRequestRoomInfoHandler();
        LiveInfo.get(getActivity()).exitRoom();
    }

	/*------------------------请求获取房间信息接口回调 开始------------------------*/

    /**
     * 房间信息回调
     */
    private final RoomBusiness.RoomInfoCallback mRoomInfoCallback = new RoomBusiness.RoomInfoCallback()
    {
        @Override
        public void bsRoomInfoChanged(Video_get_videoResponse modelNew)
        {
            // Only a response whose isOk() is true reveals the close button and starts the creator
            // business's join; any other status leaves the page unchanged.
            if (modelNew.isOk())
            {
                findViewById(R.id.view_close_room).setVisibility(VISIBLE);
                getCreatorBusiness().joinRoom();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Starts or restarts entry into roomId as its creator, recording the current user as the
     * creator in LiveInfo. For example, calling joinRoom(5) while a request for room 5 is pending
     * cancels that request and issues a fresh one. The retry button of the error dialog also lands
     * here.
     */
    public void joinRoom(final int roomId)
    {
        // A new UUID per attempt links that attempt's log lines, so retries can be told apart in
        // the log.
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(CreatorLogger.class).info("joinRoom requestRoomInfo" + new FLogBuilder()
                .pair("roomId", roomId)
                .uuid(uuid)
        );

        LiveInfo.get(getActivity()).setRoomId(roomId);
        LiveInfo.get(getActivity()).setCreatorId(UserModelDao.getUserId());

        // Drops an earlier request first, so only the latest attempt can deliver room info.
        cancelRequestRoomInfoHandler();
        mRequestRoomInfoHandler = PartyCommonInterface.requestGetParty(roomId, new AppRequestCallback<Video_get_videoResponse>()
        {
            @Override
            public void onSuccess()
            {
                FLogger.get(CreatorLogger.class).info("requestRoomInfo onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid)
                );

                // The response is passed on whatever its status; filtering on isOk() happens in
                // mRoomInfoCallback.
                getRoomBusiness().setRoomInfo(getActModel());
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);

                FLogger.get(CreatorLogger.class).severe("requestRoomInfo onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(uuid)
                );

                // Request errors, not bad statuses, open the retry dialog. String.valueOf turns a
                // null exception into the text "null" instead of throwing.
                showRequestRoomInfoErrorDialog(roomId, String.valueOf(e));
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Cleared on every completion, so a later cancelRequestRoomInfoHandler call does
                // not touch a finished request.
                mRequestRoomInfoHandler = null;
            }
        });
    }

    /**
     * Error dialog for a failed room info request. Exit reports live creation failure on this
     * room's stream. Retry calls joinRoom again with the same roomId.
     */
    private void showRequestRoomInfoErrorDialog(final int roomId, String error)
    {
        FLogger.get(CreatorLogger.class).info("showRequestRoomInfoErrorDialog");
        FDialogConfirmView dialogConfirmView = new FDialogConfirmView(getActivity());
        final DialogConfirmView dialogView = dialogConfirmView;
        ((FDialogConfirmView) dialogView).setTextContent("获取房间信息失败：" + error);
        ((FDialogConfirmView) dialogView).setTextCancel("退出");
        ((FDialogConfirmView) dialogView).setTextConfirm("重试");
        dialogView.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickCancel(View v, DialogConfirmView view)
            {
                super.onClickCancel(v, view);
                FLogger.get(CreatorLogger.class).info("showRequestRoomInfoErrorDialog onClickCancel");
                new RoomStreamFactory(getStreamTagRoom()).build(StreamCreateLiveFailed.class).createLiveFailed();
            }

            @Override
            public void onClickConfirm(View v, DialogConfirmView view)
            {
                super.onClickConfirm(v, view);
                FLogger.get(CreatorLogger.class).info("showRequestRoomInfoErrorDialog onClickConfirm");
                joinRoom(roomId);
            }
        });
        // The dialog is not cancelable, so it can only be left through one of its two buttons.
        dialogView.getDialoger().setCancelable(false);
        dialogView.getDialoger().show();
    }

    /*------------------------显示关闭直播弹框 开始------------------------*/

    private void showCloseRoomDialog()
    {
        // Asks before ending the live. Only confirm calls quitRoom(false); cancel just logs.
        // Unlike the error dialogs, this one stays cancelable.
        FLogger.get(CreatorLogger.class).info("showCloseRoomDialog");
        FDialogConfirmView dialogConfirmView = new FDialogConfirmView(getActivity());
        final DialogConfirmView dialogView = dialogConfirmView;
        dialogView.setTextContent("确定要结束直播吗？")
                .setCallback(new DialogConfirmView.Callback()
                {
                    @Override
                    public void onClickCancel(View v, DialogConfirmView view)
                    {
                        super.onClickCancel(v, view);
                        FLogger.get(CreatorLogger.class).info("showCloseRoomDialog onClickCancel");
                    }

                    @Override
                    public void onClickConfirm(View v, DialogConfirmView view)
                    {
                        super.onClickConfirm(v, view);
                        FLogger.get(CreatorLogger.class).info("showCloseRoomDialog onClickConfirm");
                        getCreatorBusiness().quitRoom(false);
                    }
                });
        dialogView.getDialoger().show();
    }

    /**
     * A close request from the room business only opens the confirmation dialog; the room is quit
     * later, if the user confirms.
     */
    private final RoomBusiness.ClickCloseRoomCallback mClickCloseRoomCallback = new RoomBusiness.ClickCloseRoomCallback()
    {
        @Override
        public void bsClickCloseRoom()
        {
            showCloseRoomDialog();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /*------------------------加入聊天组失败，显示弹框 开始------------------------*/

    private void showJoinGroupErrorDialog(final int code, final String desc)
    {
        // Shown when the creator fails to join the IM group. Both buttons first call
        // IMBusiness.login(). Exit then reports live creation failure, and retry publishes joinIM
        // on this room's stream to attempt the group join again.
        FLogger.get(CreatorLogger.class).info("showJoinGroupErrorDialog" + new FLogBuilder()
                .pair("code", code)
                .pair("desc", desc)
        );
        FDialogConfirmView dialogConfirmView = new FDialogConfirmView(getActivity());
        final DialogConfirmView dialogView = dialogConfirmView;
        ((FDialogConfirmView) dialogView).setTextContent("加入聊天组失败:" + code + "," + desc);
        ((FDialogConfirmView) dialogView).setTextCancel("退出");
        ((FDialogConfirmView) dialogView).setTextConfirm("重试");
        dialogView.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickCancel(View v, DialogConfirmView view)
            {
                super.onClickCancel(v, view);
                FLogger.get(CreatorLogger.class).info("showJoinGroupErrorDialog onClickCancel");
                IMBusiness.login();
                new RoomStreamFactory(getStreamTagRoom()).build(StreamCreateLiveFailed.class).createLiveFailed();
            }

            @Override
            public void onClickConfirm(View v, DialogConfirmView view)
            {
                super.onClickConfirm(v, view);
                FLogger.get(CreatorLogger.class).info("showJoinGroupErrorDialog onClickConfirm");
                IMBusiness.login();
                new RoomStreamFactory(getStreamTagRoom()).build(StreamJoinIM.class).joinIM();
            }
        });
        // The dialog is not cancelable, so the creator must choose exit or retry.
        dialogView.getDialoger().setCancelable(false);
        dialogView.getDialoger().show();
    }

    private final RoomCreatorIMBusiness.CreatorJoinGroupSuccessCallback mCreatorJoinGroupSuccessCallback = new RoomCreatorIMBusiness.CreatorJoinGroupSuccessCallback()
    {
        @Override
        public void bsCreatorJoinGroupSuccess(String groupId)
        {
            // After a successful IM group join, the creator business is told to request live
            // creation success.
            getCreatorBusiness().requestCreateLiveSuccess();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomCreatorIMBusiness.CreatorJoinGroupErrorCallback mCreatorJoinGroupErrorCallback = new RoomCreatorIMBusiness.CreatorJoinGroupErrorCallback()
    {
        @Override
        public void bsCreatorJoinGroupError(String groupId, int errorCode, String errorDesc)
        {
            // The group id is dropped; only the error code and description reach the dialog text.
            showJoinGroupErrorDialog(errorCode, errorDesc);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    @Override
    protected void showUserInfoDialog(String userId)
    {
        final LiveUserInfoDialog dialog = new LiveUserInfoDialog(getActivity(), userId);
        // The party seat of userId, queried through the StreamPartySeat stream for this room, is
        // attached before the dialog is shown.
        dialog.setPartySeat(new RoomStreamFactory(getStreamTagRoom()).build(StreamPartySeat.class).getViewerPartySeat(userId));
        dialog.show();
    }

    /**
     * Safe to call when nothing is pending. After a cancel the field is null, so a second call
     * does nothing.
     */
    private void cancelRequestRoomInfoHandler()
    {
        if (mRequestRoomInfoHandler != null)
        {
            mRequestRoomInfoHandler.cancel();
            mRequestRoomInfoHandler = null;
        }
    }

    /**
     * Lets the party control place its main and sidebar views; each one replaces its placeholder
     * container in the layout.
     */
    private final RoomCreatorPartyControl.Callback mRoomCreatorPartyControlCallback = new RoomCreatorPartyControl.Callback()
    {
        @Override
        public void attachMainView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_party), view);
        }

        @Override
        public void attachSideBarView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_party_sidebar), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Puts the creator music view in its own container, the same way as the party views.
     */
    private final BaseCreatorMusicControl.Callback mRoomCreatorPartyMusicControlCallback = new BaseCreatorMusicControl.Callback()
    {
        @Override
        public void attachCreatorMusicView(View view)
        {
            FViewUtil.replaceView(findViewById(R.id.fl_container_room_play_music), view);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

}
