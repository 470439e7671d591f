/*
 * Runs the viewer's side of a party room page. joinRoom records the room and its creator, fetches
 * the party's room info and hands the response to the room business. An ok room info then makes
 * the viewer business join the room. A failed request opens a blocking dialog whose exit quits the
 * room and whose retry repeats joinRoom. The party control's main and sidebar views and the party
 * background image are placed into this page's layout. Every stream callback answers with
 * getStreamTagRoom(), so it only pairs with this room's streams.
 */
package com.raltedex.module_live_party.appview.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.log.ViewerLogger;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.module_room_scroll.model.JoinRoomModel;
import com.raltedex.module_live.room.module_page.appview.RoomPageViewerView;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.raltedex.module_live_party.common.PartyCommonInterface;
import com.raltedex.module_live_party.module_party.bvc_business.RoomViewerPartyBusiness;
import com.raltedex.module_live_party.module_party.bvc_control.RoomViewerPartyControl;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FViewUtil;

import java.util.UUID;

public class RoomPagePartyViewerView extends RoomPageViewerView
{
    public RoomPagePartyViewerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FLogger.get(ViewerLogger.class).info("page view created" + new FLogBuilder().instance(this));

        // Tied to this view through bindStream. mRoomInfoCallback is instead registered and
        // unregistered by hand in the attach and detach hooks.
        FStreamManager.getInstance().bindStream(mPartyImageCallback, this);
        FStreamManager.getInstance().bindStream(mRoomViewerPartyControlCallback, this);

        // Setting the content view loads the layout that the image and container lookups later
        // search.
        setContentView(R.layout.view_room_page_party_viewer);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Registered on attach and removed on detach, with priority -1 to order it against other
        // room info callbacks.
        FStreamManager.getInstance().register(mRoomInfoCallback).setPriority(-1);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        FStreamManager.getInstance().unregister(mRoomInfoCallback);
        // Leaving the window cancels any pending request, then clears the room from this
        // activity's LiveInfo.
        cancelRequestRoomInfoHandler();
        LiveInfo.get(getActivity()).exitRoom();
    }

	/*------------------------请求获取房间信息接口回调 开始------------------------*/

    private RequestHandler mRequestRoomInfoHandler;

    private final RoomViewerPartyBusiness.PartyImageCallback mPartyImageCallback = new RoomViewerPartyBusiness.PartyImageCallback()
    {
        @Override
        public void bsShowPartyImage(String imageUrl)
        {
            // Looked up on every call; the image load is skipped when the layout has no such view.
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

    /**
     * 房间信息回调
     */
    private final RoomBusiness.RoomInfoCallback mRoomInfoCallback = new RoomBusiness.RoomInfoCallback()
    {
        @Override
        public void bsRoomInfoChanged(Video_get_videoResponse modelNew)
        {
            // Only an isOk() response makes the viewer business join. Unlike the creator page, no
            // close button is revealed here.
            if (modelNew.isOk())
            {
                getViewerBusiness().joinRoom();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Starts or restarts entry into model.roomId. The creator id is taken from the model, not from
     * the current user. For example, a second call for room 5 cancels the pending request for room
     * 5 before issuing a new one.
     */
    public void joinRoom(final JoinRoomModel model)
    {
        // A new UUID per attempt links that attempt's log lines, including a cancellation.
        final String uuid = UUID.randomUUID().toString();
        final int roomId = model.roomId;

        FLogger.get(ViewerLogger.class).info("joinRoom requestRoomInfo" + new FLogBuilder()
                .pair("roomId", roomId)
                .instance(this)
                .uuid(uuid)
        );

        LiveInfo.get(getActivity()).setRoomId(roomId);
        LiveInfo.get(getActivity()).setCreatorId(model.creatorId);

        cancelRequestRoomInfoHandler();
        mRequestRoomInfoHandler = PartyCommonInterface.requestGetParty(roomId, new AppRequestCallback<Video_get_videoResponse>()
        {
            @Override
            public void onSuccess()
            {
                FLogger.get(ViewerLogger.class).info("requestRoomInfo onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid)
                );

                // Passed on whatever its status; mRoomInfoCallback acts only when isOk() is true.
                getRoomBusiness().setRoomInfo(getActModel());
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(ViewerLogger.class).severe("requestRoomInfo onError" + new FLogBuilder()
                        .pair("exception", e)
                        .uuid(uuid)
                );

                // The same model is kept so that retry re-enters the same room with the same
                // creator.
                showRequestRoomInfoErrorDialog(model, String.valueOf(e));
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Cleared on every completion, so cancelRequestRoomInfoHandler never cancels a
                // finished request.
                mRequestRoomInfoHandler = null;
            }

            @Override
            public void onCancel()
            {
                // A cancelled request is only logged.
                super.onCancel();
                FLogger.get(ViewerLogger.class).info("requestRoomInfo onCancel" + new FLogBuilder()
                        .uuid(uuid)
                );
            }
        });
    }

    /**
     * Error dialog for a failed room info request. Exit calls quitRoom(true) on the viewer
     * business. Retry calls joinRoom with the same model.
     */
    private void showRequestRoomInfoErrorDialog(final JoinRoomModel model, String error)
    {
        FLogger.get(ViewerLogger.class).info("showRequestRoomInfoErrorDialog");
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
                FLogger.get(ViewerLogger.class).info("showRequestRoomInfoErrorDialog onClickCancel");
                getViewerBusiness().quitRoom(true);
            }

            @Override
            public void onClickConfirm(View v, DialogConfirmView view)
            {
                super.onClickConfirm(v, view);
                FLogger.get(ViewerLogger.class).info("showRequestRoomInfoErrorDialog onClickConfirm");
                joinRoom(model);
            }
        });
        // The dialog is not cancelable, so only the exit or retry button closes it.
        dialogView.getDialoger().setCancelable(false);
        dialogView.getDialoger().show();
    }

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
     * container in this page.
     */
    private final RoomViewerPartyControl.Callback mRoomViewerPartyControlCallback = new RoomViewerPartyControl.Callback()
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

}
