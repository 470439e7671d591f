/*
 * Turns incoming room IM messages into a paced chat feed for a live room. onReceiveMsg filters
 * live-chat messages by their hide flags and room settings, merges bursts of ordinary viewer-join
 * notices, and pushes the rest into a loop queue that hands them to the Callback stream in pages.
 * Event observers, registered in init and released in onDestroy, add a one-time follow notice to
 * the group and mark opened red envelopes in the displayed list. bindDefaultMsg seeds the list
 * from the cached init model. The Callback implementer owns the displayed list, and this class
 * only reads and edits it through the stream.
 */
package com.raltedex.module_live.room.module_room_msg.bvc_business;

import android.text.TextUtils;

import com.raltedex.live.event.ERequestFollowSuccess;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.model.custommsg.CustomMsgLight;
import com.raltedex.live.model.custommsg.CustomMsgLiveMsg;
import com.raltedex.live.model.custommsg.CustomMsgLiveRedEnvelope;
import com.raltedex.live.model.custommsg.CustomMsgPopMsg;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.module.common.utils.LoopQueue;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.red_envelope.event.ERedEnvelope;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.utils.ModuleLiveUtils;
import com.raltedex.module_live.utils.UserInfoUpdater;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMResultCallback;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.FCollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomMsgBusiness extends BaseRoomBusiness
{
    /**
     * Implemented by whatever holds the displayed message list; every call from this class goes
     * through getStream(Callback.class).
     */
    public interface Callback extends FStream
    {
        /**
         * 绑定默认消息列表
         */
        void bsBindDefaultMsg(List<FIMMsg> listMsg);

        /**
         * 添加消息列表
         */
        void bsAddMsg(List<FIMMsg> listMsg);

        /**
         * 返回所有的消息
         */
        List<FIMMsg> bsGetAllMsg();

        /**
         * 返回最后一条消息
         */
        FIMMsg bsGetLastMsg();

        /**
         * 替换最后一条消息
         */
        void bsReplaceLastMsg(FIMMsg msg);

    }

    /**
     * At most 1000 messages wait in the queue, and each tick delivers up to 20, so with a 500 ms
     * interval the feed drains at up to 40 messages per second.
     */
    private static final int QUEUE_MAX_SIZE = 1000;
    private static final int MAX_PAGE_SIZE = 20;
    private static final int PAGE_LOOP_TIME = 500;

    /**
     * Set only after the follow notice is sent successfully, so it goes out once per room until
     * onDestroy clears it.
     */
    private boolean mHasNotifyFollowMsg = false;
    /**
     * Time of the first join in the current run of merged join notices; it is cleared whenever a
     * non-join live-chat message passes the hide filters. Replacements do not refresh it, so the
     * 10 second window counts from the first join of the run.
     */
    private Long mLastJoinMsgTime;

    /**
     * Reused page buffer, cleared and refilled on every tick, so the list passed to bsAddMsg
     * changes its contents after that call returns.
     */
    private final List<FIMMsg> mListPageMsg = new ArrayList<>();
    private final LoopQueue<FIMMsg> mLoopQueue = new LoopQueue<FIMMsg>()
    {
        @Override
        protected void onLoop(FIMMsg data)
        {
            // Takes up to MAX_PAGE_SIZE messages from the head in arrival order; for example 45
            // pending gives pages of 20, 20 and 5 on three ticks, and the next empty tick stops
            // the loop.
            int count = mLoopQueue.size();
            if (count > 0)
            {
                if (count > MAX_PAGE_SIZE)
                    count = MAX_PAGE_SIZE;

                mListPageMsg.clear();
                for (int i = 0; i < count; i++)
                {
                    mListPageMsg.add(mLoopQueue.removeFirst());
                }
                getStream(Callback.class).bsAddMsg(mListPageMsg);
            } else
            {
                stopLoop();
            }
        }
    };

    public RoomMsgBusiness(String roomId)
    {
        super(roomId);
        mLoopQueue.setLoopInterval(PAGE_LOOP_TIME);
    }

    @Override
    public void init()
    {
        super.init();
        // Both observers are active only between init and onDestroy.
        mERequestFollowSuccessFEventObserver.register();
        mRedEnvelopeEventObserver.register();
    }

    public void bindDefaultMsg()
    {
        // Items whose parseToMsg returns null are skipped, and nothing is bound when none of them
        // parse.
        InitActModel actModel = InitActModelDao.query();
        if (actModel != null)
        {
            List<CustomMsgLiveMsg> listMsgModel = actModel.getListmsg();
            if (!FCollectionUtil.isEmpty(listMsgModel))
            {
                final List<FIMMsg> listMsg = new ArrayList<>(listMsgModel.size());
                for (CustomMsgLiveMsg item : listMsgModel)
                {
                    FIMMsg msg = item.parseToMsg();
                    if (msg != null)
                    {
                        listMsg.add(msg);
                    }
                }

                if (listMsg.size() > 0)
                {
                    getStream(Callback.class).bsBindDefaultMsg(listMsg);
                }
            }
        }
    }

    private final FEventObserver<ERequestFollowSuccess> mERequestFollowSuccessFEventObserver = new FEventObserver<ERequestFollowSuccess>()
    {
        @Override
        public void onEvent(ERequestFollowSuccess event)
        {
            notifyFollowMsgIfNeed(event);
        }
    };

    private void notifyFollowMsgIfNeed(ERequestFollowSuccess event)
    {
        // The notice is sent only when room info is loaded, it has not been sent yet, the followed
        // user is this room's creator, the follow state is 1 and a follow text is present.
        if (!isRoomInfoOK())
            return;

        if (mHasNotifyFollowMsg)
            return;

        if (!event.userId.equals(getCreatorId()))
            return;

        if (event.actModel.getHas_focus() != 1)
            return;

        final String followMsg = event.actModel.getFollow_msg();
        if (TextUtils.isEmpty(followMsg))
            return;

        final String groupId = getGroupId();

        CustomMsgLiveMsg msgCustom = new CustomMsgLiveMsg();
        msgCustom.setDesc(followMsg);

        // On failure the flag stays false, so a later follow event can try again; on success the
        // sent message is handed to notifyReceiveMsg.
        FIMManager.getInstance().sendMsgGroup(groupId, msgCustom, new FIMResultCallback<FIMMsg>()
        {
            @Override
            public void onSuccess(FIMMsg msg)
            {
                mHasNotifyFollowMsg = true;
                msg.notifyReceiveMsg();
            }

            @Override
            public void onError(int code, String desc)
            {
            }
        });
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);

        // Drops the oldest pending message once 1000 are queued; this runs before any filtering,
        // so a message that is filtered out below can still evict one.
        if (mLoopQueue.size() >= QUEUE_MAX_SIZE)
            mLoopQueue.removeFirst();

        final int dataType = msg.getDataType();
        // Only live-chat types go on toward the feed; other types return here without touching the
        // join timer.
        if (!CustomMsgType.isLiveChatMsg(dataType))
            return;

        {
            // 判断是否隐藏消息
            /**
             *  1：只隐藏礼物；
             *  0或其他：显示礼物
             *
             */
            if (dataType == CustomMsgType.MSG_GIFT) // 礼物
            {
                // Gifts and pop messages are skipped when is_hide_meg is 1, light messages when
                // showMsg is 0; skipped messages also leave the join timer unchanged.
                CustomMsgGift gift = (CustomMsgGift) msg.getData();
                if (gift.getIs_hide_meg() == 1)
                    return;
            } else if (dataType == CustomMsgType.MSG_LIGHT) // 点亮
            {
                CustomMsgLight light = (CustomMsgLight) msg.getData();
                if (light.getShowMsg() == 0)
                    return;
            } else if (dataType == CustomMsgType.MSG_POP_MSG) // 弹幕
            {
                CustomMsgPopMsg popMsg = (CustomMsgPopMsg) msg.getData();
                if (popMsg.getIs_hide_meg() == 1)
                    return;
            }
        }

        if (dataType == CustomMsgType.MSG_VIEWER_JOIN) // 观众进入
        {
            CustomMsgViewerJoin msgJoin = (CustomMsgViewerJoin) msg.getData();
            // Joins from pro users or users holding a seat bypass both the prompt setting and the
            // merge, and are always queued without touching the timer.
            boolean allowReplaceJoin = !ModuleLiveUtils.isProUser(msgJoin.getSender()); // 非幕后用户
            allowReplaceJoin = allowReplaceJoin && !msgJoin.hasSeat(); // 不在麦位上

            if (allowReplaceJoin)
            {
                Video_get_videoResponse response = getRoomInfo();

                // A room whose join_room_prompt is 0 shows no ordinary join notices; while room
                // info is still null they are shown.
                if (response != null && response.getJoin_room_prompt() == 0)
                    return;

                if (mLastJoinMsgTime == null)
                {
                    // 设置时间为当前时间
                    mLastJoinMsgTime = System.currentTimeMillis();
                } else
                {
                    // Merges only if the feed's last shown message is itself a join. For example,
                    // joins at 0 s and 4 s give one line, with the second replacing the first. A
                    // join at 12 s is queued because 12000 ms exceeds 10000, and since the timer
                    // is not reset, later joins keep being queued until a non-join message clears
                    // it.
                    FIMMsg lastMsg = getStream(Callback.class).bsGetLastMsg();
                    if (lastMsg.getDataType() == CustomMsgType.MSG_VIEWER_JOIN)
                    {
                        long delta = System.currentTimeMillis() - mLastJoinMsgTime;
                        if (delta <= 10 * 1000) // 距离上一条进入信息10秒内
                        {
                            getStream(Callback.class).bsReplaceLastMsg(msg);
                            return;
                        }
                    }
                }
            }
        } else
        {
            // Any other accepted live-chat message ends the current join run.
            mLastJoinMsgTime = null;
        }

        // Queued messages reach the Callback only on later loop ticks, in pages.
        mLoopQueue.addData(msg);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops paging, releases both observers and clears the per-room state, so a later follow
        // or join run starts fresh.
        mLoopQueue.stopLoop();
        mERequestFollowSuccessFEventObserver.unregister();
        mRedEnvelopeEventObserver.unregister();
        mHasNotifyFollowMsg = false;
        mLastJoinMsgTime = null;
    }

    private final FEventObserver<ERedEnvelope> mRedEnvelopeEventObserver = new FEventObserver<ERedEnvelope>()
    {
        @Override
        public void onEvent(ERedEnvelope event)
        {
            // Only a successful open is handled; other red-envelope events are ignored.
            if (event.type == ERedEnvelope.EventType.OPEN_SUCCESS)
            {
                // 进行下全局升级用户信息的标记
                UserInfoUpdater.getInstance().start();
                // Only messages already delivered to the Callback list are marked. Red ids are
                // compared ignoring case, and every match is flagged, not just the first.
                List<FIMMsg> msgList = getStream(Callback.class).bsGetAllMsg();
                for (FIMMsg item : msgList)
                {
                    if (item.getDataType() == CustomMsgType.MSG_RED_ENVELOPE) // 红包
                    {
                        CustomMsgLiveRedEnvelope clickedRedModel = (CustomMsgLiveRedEnvelope) item.getData();
                        if (clickedRedModel.getRed_id().equalsIgnoreCase(event.data.getRed_id()))
                        {
                            clickedRedModel.setOnclicked(true); // 标记点击过的红包信息
                        }
                    }
                }
            }
        }
    };
}
