/*
 * Filters viewer join messages arriving in the room, queues the accepted ones in a loop queue, and
 * hands each looped entry to a subclass for playback. Quit messages pull the sender's pending join
 * back out. mMapBackup, keyed by sender user id, is what links a quit to its earlier join and
 * keeps at most one join per user in the queue. Subclasses decide acceptance in checkMsg and
 * playback in onLoopQueue. onDestroy stops the loop.
 */
package com.raltedex.module_live.room.module_viewer_join.bvc_business;

import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.model.custommsg.CustomMsgViewerQuit;
import com.raltedex.live.module.common.utils.LoopQueue;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.sd.lib.im.msg.FIMMsg;

import java.util.HashMap;
import java.util.Map;

public abstract class RoomViewerJoinBusiness extends BaseRoomBusiness
{
    /**
     * Sender user id to that user's accepted join message. While an entry exists, further joins
     * from the same user are dropped, and a quit looks up here which message to take off the
     * queue.
     */
    private final Map<String, CustomMsgViewerJoin> mMapBackup = new HashMap<>();

    /**
     * Each loop tick forwards its entry to onLoopQueue. The subclasses set the interval and stop
     * the loop themselves.
     */
    protected final LoopQueue<CustomMsgViewerJoin> mLoopQueue = new LoopQueue<CustomMsgViewerJoin>()
    {
        @Override
        protected void onLoop(CustomMsgViewerJoin loopData)
        {
            RoomViewerJoinBusiness.this.onLoopQueue(loopData);
        }
    };

    public RoomViewerJoinBusiness(String streamTagRoom)
    {
        super(streamTagRoom);
    }

    @Override
    protected void onReceiveMsg(FIMMsg message)
    {
        super.onReceiveMsg(message);

        final int dataType = message.getDataType();
        // 5: 观众进房消息, 6: 观众退房消息
        if (5 == dataType)
        {
            final CustomMsgViewerJoin msg = (CustomMsgViewerJoin) message.getData();
            final String userId = msg.getSender().getUser_id();
            // The map is checked first, so checkMsg runs only for users not already tracked. A
            // message is put into the queue and the map together, and only when it passes.
            if (!mMapBackup.containsKey(userId) && checkMsg(msg))
            {
                mLoopQueue.addData(msg);
                mMapBackup.put(userId, msg);
            }
        } else if (6 == dataType)
        {
            final CustomMsgViewerQuit msg = (CustomMsgViewerQuit) message.getData();
            final String userId = msg.getSender().getUser_id();
            // remove returns null if this user has no accepted join, for example one rejected by
            // checkMsg; the queue is then left untouched.
            final CustomMsgViewerJoin removed = mMapBackup.remove(userId);
            if (removed != null)
            {
                mLoopQueue.removeData(removed);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mLoopQueue.stopLoop();
    }

    /**
     * 验证消息是否合法
     *
     * @param msg
     * @return
     */
    protected abstract boolean checkMsg(CustomMsgViewerJoin msg);

    /**
     * 处理{@link CustomMsgViewerJoin}消息
     *
     * @param msg
     */
    protected abstract void onLoopQueue(CustomMsgViewerJoin msg);
}
