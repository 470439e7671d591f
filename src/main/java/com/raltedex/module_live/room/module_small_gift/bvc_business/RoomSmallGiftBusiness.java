/*
 * Queues normal gift messages from the room's message stream and hands them to the play views. It
 * polls every 200 ms with a looper while work remains. In each pass, a busy view is offered only a
 * message equal to the one it holds, so counts can increase. An idle view takes the first untaken
 * message that no other view already holds. The looper stops after a pass in which nothing was
 * played and every view is idle, and the next addMsg starts it again.
 */
package com.raltedex.module_live.room.module_small_gift.bvc_business;

import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.model.custommsg.ISmallGiftMsg;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.room.module_small_gift.bvc_view.ISmallGiftView;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.looper.FLooper;
import com.sd.lib.looper.impl.FSimpleLooper;
import com.sd.lib.stream.FStream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 小礼物相关
 */
public class RoomSmallGiftBusiness extends BaseRoomBusiness
{
    /**
     * The interval is set here and set again before each start.
     */
    private final FLooper mLooper = new FSimpleLooper();
    /**
     * Taken messages are removed from this list only when the next message is added.
     */
    private final List<ISmallGiftMsg> mListMsg = new ArrayList<>();
    private final List<ISmallGiftView> mListPlayView = new ArrayList<>();

    public RoomSmallGiftBusiness(String key)
    {
        super(key);
        mLooper.setInterval(200);
    }

    public interface Callback extends FStream
    {
        List<ISmallGiftView> bsGetPlayView();
    }

    /**
     * The views are fetched from the callback stream only while the cache is empty, so a null or
     * empty answer is requested again on the next call.
     */
    private List<ISmallGiftView> getListPlayView()
    {
        if (mListPlayView.isEmpty())
        {
            final List<ISmallGiftView> list = getStream(Callback.class).bsGetPlayView();
            if (list != null)
            {
                mListPlayView.addAll(list);
            }
        }
        return mListPlayView;
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);
        switch (msg.getDataType())
        {
            case CustomMsgType.MSG_GIFT: // 礼物消息
                // Data of this type is cast to CustomMsgGift, and only messages for which isNormal
                // is true are queued.
                CustomMsgGift data = (CustomMsgGift) msg.getData();
                if (data.isNormal())
                {
                    addMsg(data);
                }
                break;
            default:
                break;
        }
    }

    private void addMsg(ISmallGiftMsg msg)
    {
        if (msg == null)
        {
            return;
        }

        if (!msg.canPlay())
        {
            return;
        }

        // Removal through the iterator avoids a ConcurrentModificationException while the list is
        // being walked.
        final Iterator<ISmallGiftMsg> iterator = mListMsg.iterator();
        while (iterator.hasNext())
        {
            if (iterator.next().isTaked())
            {
                iterator.remove();
            }
        }

        mListMsg.add(msg);
        startLooper();
    }

    private void startLooper()
    {
        if (!mLooper.isStarted())
        {
            mLooper.setInterval(200);
            mLooper.start(new Runnable()
            {
                @Override
                public void run()
                {
                    loopWork();
                }
            });
        }
    }

    private void stopLooper()
    {
        mLooper.stop();
    }

    private void loopWork()
    {
        boolean workDone = false;
        // workDone holds the result of the last playMsg call in this pass.
        final List<ISmallGiftView> listView = getListPlayView();

        for (ISmallGiftView view : listView)
        {
            // 当前管理器正在播放动画
            if (view.isPlaying())
            {
                // The first untaken message equal to the view's current message is tried. If its
                // count is not higher, playMsg returns false and the message stays untaken for
                // later passes.
                for (ISmallGiftMsg msg : mListMsg)
                {
                    if (msg.isTaked())
                    {
                        // 消息已经被使用
                        continue;
                    }

                    if (!view.containsMsg(msg))
                    {
                        // 管理器未管理该消息
                        continue;
                    }

                    // 播放消息
                    workDone = view.playMsg(msg);
                    break;
                }
            } else
            {
                // playMsg on an idle view always plays the message and marks it as taken.
                for (ISmallGiftMsg msg : mListMsg)
                {
                    if (msg.isTaked())
                    {
                        // 消息已经被使用
                        continue;
                    }

                    if (findViewContainsMsg(msg) != null)
                    {
                        // 有其它管理器已经管理该消息
                        continue;
                    }

                    // 播放消息
                    workDone = view.playMsg(msg);
                    break;
                }
            }
        }

        if (!workDone)
        {
            // While any view is still playing, the looper keeps polling, so queued messages can be
            // placed once that view becomes free.
            boolean allIdle = true;
            for (ISmallGiftView item : listView)
            {
                if (item.isPlaying())
                {
                    allIdle = false;
                    break;
                }
            }

            // 所有管理器空闲状态停止Looper
            if (allIdle)
            {
                mLooper.stop(); // 停止Looper
            }
        }
    }

    /**
     * Returns the first view whose current message equals msg, or null if there is none.
     */
    private ISmallGiftView findViewContainsMsg(ISmallGiftMsg msg)
    {
        for (ISmallGiftView view : getListPlayView())
        {
            if (view.containsMsg(msg))
            {
                return view;
            }
        }
        return null;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Only the looper and the cached views are released here; the queued messages stay in the
        // list.
        stopLooper();
        mListPlayView.clear();
    }
}
