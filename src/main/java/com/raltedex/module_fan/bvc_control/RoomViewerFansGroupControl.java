/*
 * Viewer-side room control that connects the fans-group UI to RoomViewerFansGroupBusiness. All its
 * listeners are keyed by the room stream tag. Joining and quitting the room start and stop the
 * intimacy timer. Fans-group clicks and gated gift selections open one of two lazily created join
 * dialogs, whose Join button calls requestJoinFansGroup, and a successful join dismisses and drops
 * both dialogs. While attached, it also registers an IM send interceptor that stamps the viewer's
 * fans state onto outgoing custom messages sent to this room's group.
 */
package com.raltedex.module_fan.bvc_control;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_fan.bvc_business.RoomViewerFansGroupBusiness;
import com.raltedex.module_fan.dialog.FanLiveJoinGiftDialog;
import com.raltedex.module_fan.dialog.FanLiveJoinPluginDialog;
import com.raltedex.module_fan.dialog.FanLiveLevelGroupDialog;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.model.RoomUserInfoModel;
import com.raltedex.module_live.room.module_page.bvc_business.RoomViewerBusiness;
import com.raltedex.module_live.room.module_room_info.stream.StreamClickFansGroup;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftInterceptSelectGift;
import com.raltedex.module_live.room.module_viewer_plugin.stream.StreamClickPluginFansGroup;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMSendInterceptor;
import com.sd.lib.im.common.SendMsgParam;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.FIMMsgData;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.context.FToast;

public class RoomViewerFansGroupControl extends RoomFansGroupControl
{
    private final RoomViewerFansGroupBusiness mBusiness = new RoomViewerFansGroupBusiness(getStreamTagRoom());

    private FanLiveJoinGiftDialog mJoinGiftDialog;
    private FanLiveJoinPluginDialog mJoinPluginDialog;

    public RoomViewerFansGroupControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // All the stream fields below are initialized before this constructor body runs, so
        // binding them here is valid.
        FStreamManager.getInstance().bindStream(mViewerJoinRoomCallback, this);
        FStreamManager.getInstance().bindStream(mViewerQuitRoomCallback, this);

        FStreamManager.getInstance().bindStream(mStreamClickFansGroup, this);
        FStreamManager.getInstance().bindStream(mStreamClickPluginFansGroup, this);
        FStreamManager.getInstance().bindStream(mStreamSendGiftInterceptSelectGift, this);

        FStreamManager.getInstance().bindStream(mRequestJoinFansGroupCallback, this);
    }

    //---------- bind group start ----------

    private final RoomViewerBusiness.ViewerJoinRoomCallback mViewerJoinRoomCallback = new RoomViewerBusiness.ViewerJoinRoomCallback()
    {
        @Override
        public void bsViewerJoinRoom()
        {
            // startFansTimer does its own checks, so a viewer who is not a member only has the
            // timer stopped.
            mBusiness.startFansTimer();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamCls)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerBusiness.ViewerQuitRoomCallback mViewerQuitRoomCallback = new RoomViewerBusiness.ViewerQuitRoomCallback()
    {
        @Override
        public void bsViewerQuitRoom()
        {
            // Leaving the room stops the countdown, so no further intimacy requests go out for it.
            mBusiness.stopFansTimer();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamCls)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamClickFansGroup mStreamClickFansGroup = new StreamClickFansGroup()
    {
        @Override
        public void onClickFansGroup()
        {
            // The room-info entry and the plugin entry share clickFansGroup, so both behave the
            // same way.
            clickFansGroup();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamCls)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamClickPluginFansGroup mStreamClickPluginFansGroup = new StreamClickPluginFansGroup()
    {
        @Override
        public void onClickPluginFansGroup()
        {
            clickFansGroup();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamCls)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamSendGiftInterceptSelectGift mStreamSendGiftInterceptSelectGift = new StreamSendGiftInterceptSelectGift()
    {
        /**
         * 拦截选中礼物，如果需要加入群并提升等级才能发送选中的礼物，则不让选中
         */
        @Override
        public boolean interceptSelectGift(LiveGiftModel model)
        {
            // Only gifts with marker type 2 are checked; every other gift is never intercepted.
            if (model.getMarker_type() == 2)
            {
                final RoomUserInfoModel fansModel = LiveInfo.get(getActivity()).getFans();
                // With no fans info in LiveInfo, the gift is not intercepted and stays selectable.
                if (fansModel != null)
                {
                    final int isJoinFans = fansModel.getIs_join_fans();
                    if (isJoinFans != 1)
                    {
                        getJoinGiftDialog().show();
                        // Returning true blocks the selection and leaves the join dialog to offer
                        // membership.
                        return true;
                    } else
                    {
                        final int fansLevel = fansModel.getFans_level();
                        // A gift needing level 5 is blocked for a level-3 member, while an equal
                        // level passes.
                        if (model.getFans_level() > fansLevel)
                        {
                            FToast.show("等级不足，请提升粉丝团等级");
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamCls)
        {
            return getStreamTagRoom();
        }
    };
    //---------- bind group end ----------

    private FanLiveJoinGiftDialog getJoinGiftDialog()
    {
        // The dialog is created once and reused until a successful join clears the field, after
        // which the next call builds a new one.
        if (mJoinGiftDialog == null)
        {
            mJoinGiftDialog = new FanLiveJoinGiftDialog(getActivity());
            mJoinGiftDialog.setCallback(new FanLiveJoinGiftDialog.Callback()
            {
                @Override
                public void onClickJoin()
                {
                    mBusiness.requestJoinFansGroup();
                }
            });
        }
        return mJoinGiftDialog;
    }

    private FanLiveJoinPluginDialog getJoinPluginDialog()
    {
        if (mJoinPluginDialog == null)
        {
            mJoinPluginDialog = new FanLiveJoinPluginDialog(getActivity());
            mJoinPluginDialog.setCallback(new FanLiveJoinPluginDialog.Callback()
            {
                @Override
                public void onClickJoin()
                {
                    mBusiness.requestJoinFansGroup();
                }
            });
        }
        return mJoinPluginDialog;
    }

    /**
     * Runs before each IM send and changes only the outgoing message data.
     */
    private final FIMSendInterceptor mFIMSendInterceptor = new FIMSendInterceptor()
    {
        @Override
        public boolean interceptMsg(SendMsgParam sendMsgParam, FIMMsgData msgData)
        {
            // The checks short-circuit, so getGroupId is read only once room info is ok. Only a
            // CustomMsg in this room's group conversation is changed.
            if (sendMsgParam.conversationType == FIMConversationType.Group
                    && mBusiness.isRoomInfoOK()
                    && mBusiness.getGroupId().equals(sendMsgParam.peer)
                    && msgData instanceof CustomMsg)
            {
                final CustomMsg msg = (CustomMsg) msgData;
                final RoomUserInfoModel fansModel = LiveInfo.get(getActivity()).getFans();
                if (fansModel != null)
                {
                    // The level is sent as text, so level 3 becomes "3".
                    msg.setFans(fansModel.getIs_join_fans(), String.valueOf(fansModel.getFans_level()), fansModel.getFans_name());
                }
            }
            // Always returns false, so sending is never blocked, only annotated.
            return false;
        }
    };

    private void clickFansGroup()
    {
        // With no fans info loaded, a click does nothing.
        final RoomUserInfoModel model = LiveInfo.get(getActivity()).getFans();
        if (model != null)
        {
            // Members see the level dialog, and everyone else gets the join prompt.
            if (model.getIs_join_fans() == 1) //已加入群
            {
                new FanLiveLevelGroupDialog(getActivity()).show();
            } else
            {
                getJoinPluginDialog().show();
            }
        }
    }

    private final RoomViewerFansGroupBusiness.RequestJoinFansGroupCallback mRequestJoinFansGroupCallback = new RoomViewerFansGroupBusiness.RequestJoinFansGroupCallback()
    {
        @Override
        public void bsRequestJoinFansGroupSuccess()
        {
            // Both dialogs are closed, because either one may have started the join.
            dismissJoinGiftDialog();
            dismissJoinPluginDialog();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamCls)
        {
            return getStreamTagRoom();
        }
    };

    private void dismissJoinGiftDialog()
    {
        if (mJoinGiftDialog != null)
        {
            mJoinGiftDialog.dismiss();
            // The field is cleared so the getter builds a fresh dialog next time.
            mJoinGiftDialog = null;
        }
    }

    private void dismissJoinPluginDialog()
    {
        if (mJoinPluginDialog != null)
        {
            mJoinPluginDialog.dismiss();
            mJoinPluginDialog = null;
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        mBusiness.init();
        // The interceptor exists only while the view is attached. The matching removal on detach
        // keeps it from being registered twice or outliving the view.
        FIMManager.getInstance().addSendInterceptor(mFIMSendInterceptor);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
        FIMManager.getInstance().removeSendInterceptor(mFIMSendInterceptor);
    }
}
