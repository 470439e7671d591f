/*
 * Ties the host's IM group lifecycle to room events that arrive through streams. The constructor
 * binds six stream callbacks to this view, and all of them answer with the same room tag that was
 * given to the business object. Joining the room or a join-IM request calls joinGroup, quitting
 * the room calls quitGroup, and the leave and comeback states send matching messages. Join success
 * and join failure are only logged here. Attaching the view calls init on the business object, and
 * detaching it calls onDestroy.
 */
package com.raltedex.module_live.room.module_im.bvc_control;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.log.CreatorLogger;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamJoinIM;
import com.raltedex.module_live.room.module_im.bvc_business.RoomCreatorIMBusiness;
import com.raltedex.module_live.room.module_page.bvc_business.RoomCreatorBusiness;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

/**
 * 主播IM生命周期控制器
 */
public class RoomCreatorIMControl extends BaseRoomControl
{
    /**
     * Field initializers run after the super constructor returns, so getStreamTagRoom is already
     * usable here. The callbacks below report this same tag, so they and the business object share
     * one room tag.
     */
    private final RoomCreatorIMBusiness mBusiness = new RoomCreatorIMBusiness(getStreamTagRoom());

    public RoomCreatorIMControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The callback fields are declared further down, but Java runs every field initializer
        // before the constructor body, so none of them is null when it is bound here.
        FStreamManager.getInstance().bindStream(mCreatorJoinGroupSuccessCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorJoinGroupErrorCallback, this);
        FStreamManager.getInstance().bindStream(mStreamJoinIM, this);
        FStreamManager.getInstance().bindStream(mCreatorJoinRoomCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorQuitRoomCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorStateCallback, this);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Every attach runs init and every detach runs onDestroy, so a view that is detached and
        // attached again initializes the business object again.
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
     * 主播加入IM组成功事件
     */
    private final RoomCreatorIMBusiness.CreatorJoinGroupSuccessCallback mCreatorJoinGroupSuccessCallback = new RoomCreatorIMBusiness.CreatorJoinGroupSuccessCallback()
    {
        @Override
        public void bsCreatorJoinGroupSuccess(String groupId)
        {
            FLogger.get(CreatorLogger.class).info("bsCreatorJoinGroupSuccess" + new FLogBuilder()
                    .pair("groupId", groupId)
            );
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> key)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 主播加入IM组失败事件
     */
    private final RoomCreatorIMBusiness.CreatorJoinGroupErrorCallback mCreatorJoinGroupErrorCallback = new RoomCreatorIMBusiness.CreatorJoinGroupErrorCallback()
    {
        @Override
        public void bsCreatorJoinGroupError(String groupId, int code, String desc)
        {
            // Failure is logged at severe level with the group id, code and description. This
            // callback starts no retry and shows no dialog.
            FLogger.get(CreatorLogger.class).severe("bsCreatorJoinGroupError" + new FLogBuilder()
                    .pair("groupId", groupId)
                    .pair("code", code)
                    .pair("desc", desc)
            );
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> key)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * IM加入事件
     */
    private final StreamJoinIM mStreamJoinIM = new StreamJoinIM()
    {
        @Override
        public void joinIM()
        {
            // A join request that arrives on the stream goes straight to joinGroup, with no
            // close-back handling.
            mBusiness.joinGroup();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> key)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 主播加入房间事件
     */
    private final RoomCreatorBusiness.CreatorJoinRoomCallback mCreatorJoinRoomCallback = new RoomCreatorBusiness.CreatorJoinRoomCallback()
    {
        @Override
        public void bsCreatorJoinRoom()
        {
            //主播返回房间时，先标记加入组成功并发送主播回来消息
            if (LiveInfo.get(getActivity()).isCloseBack())
            {
                mBusiness.setJoinGroupResult(true);
                mBusiness.sendCreatorComebackMsg();
            }

            // joinGroup runs in both cases. When returning after a close, the join result is first
            // forced to true and the comeback message is sent before this call.
            mBusiness.joinGroup();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> key)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 主播退出房间事件
     */
    private final RoomCreatorBusiness.CreatorQuitRoomCallback mCreatorQuitRoomCallback = new RoomCreatorBusiness.CreatorQuitRoomCallback()
    {
        @Override
        public void bsCreatorQuitRoom()
        {
            // Quitting the room leaves the IM group. No leave message is sent from this callback.
            mBusiness.quitGroup();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> key)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 本地主播状态回调
     */
    private final RoomCreatorBusiness.CreatorStateCallback mCreatorStateCallback = new RoomCreatorBusiness.CreatorStateCallback()
    {
        @Override
        public void bsCreatorStateLeave()
        {
            // The leave state only sends a message. The group membership is not changed here.
            mBusiness.sendCreatorLeaveMsg();
        }

        @Override
        public void bsCreatorStateComeback()
        {
            mBusiness.sendCreatorComebackMsg();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> key)
        {
            return getStreamTagRoom();
        }
    };

    //-------------------- callback end --------------------
}
