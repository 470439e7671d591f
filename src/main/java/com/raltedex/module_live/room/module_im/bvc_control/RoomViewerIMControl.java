/*
 * Drives the viewer's IM group lifecycle from room events that arrive through streams, all tagged
 * with this room's stream tag. Joining the room or a join-IM request calls joinGroup. A successful
 * join sends the viewer-join message. A failed join is logged and opens a dialog that cannot be
 * dismissed, with two choices: quit the room or retry the join, and both log in to IM again first.
 * Quitting the room only sends the viewer-quit message. The business object is initialized on
 * attach and destroyed on detach.
 */
package com.raltedex.module_live.room.module_im.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.im.utils.IMBusiness;
import com.raltedex.live.module.log.ViewerLogger;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamJoinIM;
import com.raltedex.module_live.room.common.stream.StreamQuitRoom;
import com.raltedex.module_live.room.module_im.bvc_business.RoomViewerIMBusiness;
import com.raltedex.module_live.room.module_page.bvc_business.RoomViewerBusiness;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

/**
 * 观众IM生命周期控制器
 */
public class RoomViewerIMControl extends BaseRoomControl
{
    /**
     * This is evaluated after the super constructor returns, so the room tag is available. Every
     * callback below reports the same tag.
     */
    private final RoomViewerIMBusiness mBusiness = new RoomViewerIMBusiness(getStreamTagRoom());

    public RoomViewerIMControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The five callback fields are already initialized at this point, because field
        // initializers run before the constructor body.
        FStreamManager.getInstance().bindStream(mStreamJoinIM, this);
        FStreamManager.getInstance().bindStream(mViewerJoinRoomCallback, this);
        FStreamManager.getInstance().bindStream(mViewerQuitRoomCallback, this);
        FStreamManager.getInstance().bindStream(mViewerJoinGroupSuccessCallback, this);
        FStreamManager.getInstance().bindStream(mViewerJoinGroupErrorCallback, this);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
    }

    //-------------------- callback start --------------------

    /**
     * IM加入事件
     */
    private final StreamJoinIM mStreamJoinIM = new StreamJoinIM()
    {
        @Override
        public void joinIM()
        {
            mBusiness.joinGroup();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> key)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 观众加入房间事件
     */
    private final RoomViewerBusiness.ViewerJoinRoomCallback mViewerJoinRoomCallback = new RoomViewerBusiness.ViewerJoinRoomCallback()
    {
        @Override
        public void bsViewerJoinRoom()
        {
            // Joining the room and the join-IM stream both end in the same joinGroup call.
            mBusiness.joinGroup();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> key)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 观众退出房间事件
     */
    private final RoomViewerBusiness.ViewerQuitRoomCallback mViewerQuitRoomCallback = new RoomViewerBusiness.ViewerQuitRoomCallback()
    {
        @Override
        public void bsViewerQuitRoom()
        {
            // Only the quit message is sent here. No quitGroup call is made in this file.
            mBusiness.sendViewerQuitMsg();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> key)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 观众加入IM组成功事件
     */
    private final RoomViewerIMBusiness.ViewerJoinGroupSuccessCallback mViewerJoinGroupSuccessCallback = new RoomViewerIMBusiness.ViewerJoinGroupSuccessCallback()
    {
        @Override
        public void bsViewerJoinGroupSuccess(String groupId)
        {
            FLogger.get(ViewerLogger.class).info("bsViewerJoinGroupSuccess" + new FLogBuilder()
                    .pair("groupId", groupId)
            );

            // The join message is sent only after the group join has reported success, so a failed
            // join never sends it.
            mBusiness.sendViewerJoinMsg();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> key)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 观众加入IM组失败事件
     */
    private final RoomViewerIMBusiness.ViewerJoinGroupErrorCallback mViewerJoinGroupErrorCallback = new RoomViewerIMBusiness.ViewerJoinGroupErrorCallback()
    {
        @Override
        public void bsViewerJoinGroupError(String groupId, int code, String desc)
        {
            FLogger.get(ViewerLogger.class).severe("bsViewerJoinGroupError" + new FLogBuilder()
                    .pair("groupId", groupId)
                    .pair("code", code)
                    .pair("desc", desc)
            );

            // The code and description are passed on so the dialog can show them to the user.
            showJoinGroupErrorDialog(code, desc);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> key)
        {
            return getStreamTagRoom();
        }
    };
    //-------------------- callback end --------------------

    /**
     * 显示加入IM组失败对话框
     */
    private void showJoinGroupErrorDialog(int code, String desc)
    {
        FLogger.get(ViewerLogger.class).info("showJoinGroupErrorDialog" + new FLogBuilder()
                .pair("code", code)
                .pair("desc", desc)
        );

        // The dialog is built on the host activity, not on this view's context.
        final DialogConfirmView dialog = new FDialogConfirmView(getActivity());
        dialog.setTextContent("加入聊天组失败:" + code + "," + desc);
        dialog.setTextCancel("退出");
        dialog.setTextConfirm("重试");
        dialog.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickCancel(View v, DialogConfirmView dialogConfirmView)
            {
                super.onClickCancel(v, dialogConfirmView);
                FLogger.get(ViewerLogger.class).info("showJoinGroupErrorDialog onClickCancel");
                // IM login runs before quitting, just as it does before a retry.
                IMBusiness.login();

                // A quit-room stream is built with the same room tag, which sends the quit request
                // to this room's listeners.
                new RoomStreamFactory(getStreamTagRoom()).build(StreamQuitRoom.class).quitRoom(true);
            }

            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogConfirmView)
            {
                super.onClickConfirm(v, dialogConfirmView);
                FLogger.get(ViewerLogger.class).info("showJoinGroupErrorDialog onClickConfirm");
                IMBusiness.login();

                // If the retry fails and the error callback fires again, another dialog is shown,
                // so the user can retry as many times as needed.
                mBusiness.joinGroup();
            }
        });
        // Because the dialog is not cancelable, back or an outside touch does not close it, and
        // the user must pick quit or retry.
        dialog.getDialoger().setCancelable(false);
        dialog.getDialoger().show();
    }
}
