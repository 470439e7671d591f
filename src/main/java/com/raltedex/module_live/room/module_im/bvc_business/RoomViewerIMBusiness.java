/*
 * Viewer side of the room IM group logic. On top of RoomIMBusiness it reports the join outcome
 * through two callback streams, and broadcasts a join message and a quit message to the group. Two
 * flags limit each message to one send after a successful join. A failed join message may be sent
 * again. Sending the quit message, whether it succeeds or fails, leads to quitGroup.
 */
package com.raltedex.module_live.room.module_im.bvc_business;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.model.custommsg.CustomMsgViewerQuit;
import com.raltedex.live.module.log.RoomIMLogger;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMResultCallback;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;

import java.util.UUID;

public class RoomViewerIMBusiness extends RoomIMBusiness
{
    public interface ViewerJoinGroupSuccessCallback extends FStream
    {
        void bsViewerJoinGroupSuccess(String groupId);
    }

    public interface ViewerJoinGroupErrorCallback extends FStream
    {
        void bsViewerJoinGroupError(String groupId, int code, String desc);
    }

    /**
     * Both flags become true only in onJoinGroupSuccess, so neither message can be sent before a
     * confirmed join.
     */
    private boolean mCanSendViewerJoinMsg;
    private boolean mCanSendViewerQuitMsg;

    public RoomViewerIMBusiness(String roomId)
    {
        super(roomId);
    }

    @Override
    protected void onJoinGroupSuccess(String groupId)
    {
        FLogger.get(RoomIMLogger.class).info("viewer onJoinGroupSuccess" + new FLogBuilder()
                .pair("groupId", groupId)
                .instance(this)
        );

        // Each successful join (including a rejoin) allows one more join and quit message.
        mCanSendViewerJoinMsg = true;
        mCanSendViewerQuitMsg = true;
        getStream(ViewerJoinGroupSuccessCallback.class).bsViewerJoinGroupSuccess(groupId);
    }

    @Override
    protected void onJoinGroupError(String groupId, int code, String desc)
    {
        FLogger.get(RoomIMLogger.class).severe("viewer onJoinGroupError" + new FLogBuilder()
                .pair("groupId", groupId)
                .pair("code", code)
                .pair("desc", desc)
                .instance(this)
        );

        // After a failed join both messages are blocked until a later join succeeds.
        mCanSendViewerJoinMsg = false;
        mCanSendViewerQuitMsg = false;
        getStream(ViewerJoinGroupErrorCallback.class).bsViewerJoinGroupError(groupId, code, desc);
    }

    private CustomMsgViewerJoin createCustomMsgViewerJoin()
    {
        // Returns null when there is no user record or no room info, and the caller then sends
        // nothing.
        if (UserModelDao.query() == null)
            return null;

        Video_get_videoResponse roomInfo = getRoomInfo();
        if (roomInfo == null)
            return null;

        // If the room info carries a user_vehicle message, that object is used and marked with
        // join type 1. Otherwise a new plain message is built carrying the room's sort number.
        CustomMsgViewerJoin msg = roomInfo.getUser_vehicle();
        if (msg == null)
        {
            msg = new CustomMsgViewerJoin();
            msg.setSortNumber(roomInfo.getSort_num());
        } else
        {
            msg.setJoin_type(1);
        }

        return msg;
    }

    public void sendViewerJoinMsg()
    {
        if (!hasJoinGroupSuccess())
            return;

        // This guard is the reason sendViewerJoinMsg can be called many times while only one join
        // message goes out per successful join.
        if (!mCanSendViewerJoinMsg)
            return;

        CustomMsgViewerJoin msg = createCustomMsgViewerJoin();
        if (msg == null)
            return;

        final String uuid = UUID.randomUUID().toString();
        FLogger.get(RoomIMLogger.class).info("sendViewerJoinMsg" + new FLogBuilder()
                .uuid(uuid)
                .instance(this)
        );

        // The flag is cleared before the async send, so a second call made while the first is
        // still in progress is dropped.
        mCanSendViewerJoinMsg = false;

        String groupId = getGroupId();
        FIMManager.getInstance().sendMsgGroup(groupId, msg, new FIMResultCallback<FIMMsg>()
        {
            @Override
            public void onSuccess(FIMMsg result)
            {
                FLogger.get(RoomIMLogger.class).info("sendViewerJoinMsg onSuccess" + new FLogBuilder()
                        .uuid(uuid)
                );
                result.notifyReceiveMsg();
            }

            @Override
            public void onError(int code, String desc)
            {
                FLogger.get(RoomIMLogger.class).severe("sendViewerJoinMsg onError" + new FLogBuilder()
                        .pair("code", code)
                        .pair("desc", desc)
                        .uuid(uuid)
                );
                // A failed send allows the join message again, so the next call retries it; a
                // successful send leaves it blocked.
                mCanSendViewerJoinMsg = true;
            }
        });
    }

    public void sendViewerQuitMsg()
    {
        if (!hasJoinGroupSuccess())
            return;

        if (!mCanSendViewerQuitMsg)
            return;

        final String uuid = UUID.randomUUID().toString();
        FLogger.get(RoomIMLogger.class).info("sendViewerQuitMsg" + new FLogBuilder()
                .uuid(uuid)
                .instance(this)
        );

        // Unlike the join message, this flag is never set back after a send, so at most one quit
        // message goes out per successful join.
        mCanSendViewerQuitMsg = false;
        final CustomMsgViewerQuit msg = new CustomMsgViewerQuit();

        final String groupId = getGroupId();
        FIMManager.getInstance().sendMsgGroup(groupId, msg, new FIMResultCallback<FIMMsg>()
        {
            @Override
            public void onSuccess(FIMMsg result)
            {
                FLogger.get(RoomIMLogger.class).info("sendViewerQuitMsg onSuccess" + new FLogBuilder()
                        .uuid(uuid)
                );
                // The quit message is sent before leaving the group, and quitting happens on error
                // too, so a failed broadcast does not keep the viewer in the group.
                quitGroup();
            }

            @Override
            public void onError(int code, String desc)
            {
                FLogger.get(RoomIMLogger.class).severe("sendViewerQuitMsg onError" + new FLogBuilder()
                        .pair("code", code)
                        .pair("desc", desc)
                        .uuid(uuid)
                );
                quitGroup();
            }
        });
    }
}
