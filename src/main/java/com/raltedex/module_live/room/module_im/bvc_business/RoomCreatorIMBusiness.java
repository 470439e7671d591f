/*
 * Creator (room owner) side of the room IM group logic. It builds on RoomIMBusiness's join/retry
 * machinery and reports the join outcome through two callback streams. It also offers two group
 * broadcasts, leave and comeback, which are only sent once a join has succeeded. Each send logs
 * its start, success and error under one random UUID so the three log lines can be matched.
 */
package com.raltedex.module_live.room.module_im.bvc_business;

import com.raltedex.live.model.custommsg.CustomMsgCreaterComeback;
import com.raltedex.live.model.custommsg.CustomMsgCreaterLeave;
import com.raltedex.live.module.log.RoomIMLogger;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMResultCallback;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;

import java.util.UUID;

public class RoomCreatorIMBusiness extends RoomIMBusiness
{
    /**
     * Notified with the group id once RoomIMBusiness records a successful join for the current
     * group.
     */
    public interface CreatorJoinGroupSuccessCallback extends FStream
    {
        void bsCreatorJoinGroupSuccess(String groupId);
    }

    /**
     * Notified when joining fails: either the group id is empty (code -1), or the join retry
     * handler gives up on the current group.
     */
    public interface CreatorJoinGroupErrorCallback extends FStream
    {
        void bsCreatorJoinGroupError(String groupId, int code, String desc);
    }


    public RoomCreatorIMBusiness(String roomId)
    {
        super(roomId);
    }

    /**
     * Called by the join handler only after it has stored the success flag, so
     * hasJoinGroupSuccess() is already true for any stream listener.
     */
    @Override
    protected void onJoinGroupSuccess(String groupId)
    {
        FLogger.get(RoomIMLogger.class).info("creator onJoinGroupSuccess" + new FLogBuilder()
                .pair("groupId", groupId)
                .instance(this)
        );

        getStream(CreatorJoinGroupSuccessCallback.class).bsCreatorJoinGroupSuccess(groupId);
    }

    /**
     * Not called if the group id changed or a quit was requested while the join was in progress;
     * the base class checks both before reporting.
     */
    @Override
    protected void onJoinGroupError(String groupId, int code, String desc)
    {
        FLogger.get(RoomIMLogger.class).severe("creator onJoinGroupError" + new FLogBuilder()
                .pair("groupId", groupId)
                .pair("code", code)
                .pair("desc", desc)
                .instance(this)
        );

        getStream(CreatorJoinGroupErrorCallback.class).bsCreatorJoinGroupError(groupId, code, desc);
    }

    /**
     * 发送房主离开消息
     */
    public void sendCreatorLeaveMsg()
    {
        // Without a confirmed join there is no group to broadcast to, so the call is silently
        // dropped rather than queued.
        if (!hasJoinGroupSuccess())
            return;

        final CustomMsgCreaterLeave msg = new CustomMsgCreaterLeave();

        final String groupId = getGroupId();
        // The UUID appears only in logs and links this send's start, success and error entries.
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(RoomIMLogger.class).info("creator sendCreatorLeaveMsg" + new FLogBuilder()
                .uuid(uuid)
                .instance(this)
        );
        FIMManager.getInstance().sendMsgGroup(groupId, msg, new FIMResultCallback<FIMMsg>()
        {
            @Override
            public void onSuccess(FIMMsg result)
            {
                FLogger.get(RoomIMLogger.class).info("creator sendCreatorLeaveMsg onSuccess" + new FLogBuilder()
                        .uuid(uuid)
                );
                // On a successful send, the message is passed to notifyReceiveMsg, as the viewer
                // join path also does. Errors are only logged and nothing is resent.
                result.notifyReceiveMsg();
            }

            @Override
            public void onError(int code, String desc)
            {
                FLogger.get(RoomIMLogger.class).severe("creator sendCreatorLeaveMsg onError" + new FLogBuilder()
                        .pair("code", code)
                        .pair("desc", desc)
                        .uuid(uuid)
                );
            }
        });
    }

    /**
     * 发送房主回来消息
     */
    public void sendCreatorComebackMsg()
    {
        // Same guard as the leave message: the call is a no-op until the group has been joined.
        if (!hasJoinGroupSuccess())
            return;

        final CustomMsgCreaterComeback msg = new CustomMsgCreaterComeback();

        final String groupId = getGroupId();
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(RoomIMLogger.class).info("creator sendCreatorComebackMsg" + new FLogBuilder()
                .uuid(uuid)
                .instance(this)
        );
        FIMManager.getInstance().sendMsgGroup(groupId, msg, new FIMResultCallback<FIMMsg>()
        {
            @Override
            public void onSuccess(FIMMsg result)
            {
                FLogger.get(RoomIMLogger.class).info("creator sendCreatorComebackMsg onSuccess" + new FLogBuilder()
                        .uuid(uuid)
                );
                // Mirrors the leave path; a failed comeback send is logged and then dropped.
                result.notifyReceiveMsg();
            }

            @Override
            public void onError(int code, String desc)
            {
                FLogger.get(RoomIMLogger.class).severe("creator sendCreatorComebackMsg onError" + new FLogBuilder()
                        .pair("code", code)
                        .pair("desc", desc)
                        .uuid(uuid)
                );
            }
        });
    }
}
