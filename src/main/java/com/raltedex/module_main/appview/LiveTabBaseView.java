/*
 * Base for home list tabs that, while attached to a window, run a periodic refresh and react to
 * live-stopped IM messages. Attaching registers the message callback and starts a main-thread
 * loop. The loop reads its interval again from the stored init model before each wait. Detaching
 * undoes both the callback and the loop. Subclasses get onLoopRun on every tick, and onRoomClosed
 * with the room id from each live-stopped message that has data.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.raltedex.live.model.custommsg.CustomMsgLiveStopped;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMMsgCallback;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.vlevel.FVisibleLevelItem;
import com.sd.libcore.view.FControlView;

/**
 * 首页列表tab的基类：挂在窗口上时按初始化的刷新间隔循环调用onLoopRun，收到直播结束消息时调用onRoomClosed
 */
public abstract class LiveTabBaseView extends FControlView implements FVisibleLevelItem.VisibilityCallback
{
    /**
     * Bound to the main looper, so onLoopRun and the message-driven work it schedules run on the
     * UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public LiveTabBaseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    private final Runnable mLoopRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Refreshes first, then schedules the next tick; if startLoop posts nothing, the loop
            // ends after this run.
            onLoopRun();
            startLoop();
        }
    };

    private void startLoop()
    {
        // The interval is read on every call, so a changed refresh time applies from the next
        // tick; with no model, or a value of 0 or less, nothing is posted. Example: a value of 30
        // gives a delay of 30 * 1000L = 30000 ms.
        final InitActModel model = InitActModelDao.query();
        if (model != null && model.getIndex_renovate_time() > 0)
        {
            mHandler.postDelayed(mLoopRunnable, model.getIndex_renovate_time() * 1000L);
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        FIMManager.getInstance().addMsgCallback(mMsgCallback);
        // Dropping any pending run first keeps at most one tick queued, even if the view is
        // attached again.
        mHandler.removeCallbacks(mLoopRunnable);
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        FIMManager.getInstance().removeMsgCallback(mMsgCallback);
        // Without this the handler would keep calling onLoopRun on a view that is no longer on
        // screen.
        mHandler.removeCallbacks(mLoopRunnable);
    }

    private final FIMMsgCallback mMsgCallback = new FIMMsgCallback()
    {
        @Override
        public void onReceiveMsg(FIMMsg msg)
        {
            if (msg.getDataType() == CustomMsgType.MSG_LIVE_STOPPED)
            {
                // The cast relies on every message of this data type carrying CustomMsgLiveStopped
                // data; null data is skipped.
                final CustomMsgLiveStopped data = (CustomMsgLiveStopped) msg.getData();
                if (data != null)
                {
                    onRoomClosed(data.getRoom_id());
                }
            }
        }

        @Override
        public boolean ignoreMsg(FIMMsg msg)
        {
            return false;
        }
    };

    /**
     * 定时刷新
     */
    protected abstract void onLoopRun();

    /**
     * 直播间关闭
     *
     * @param roomId 关闭的直播间id
     */
    protected abstract void onRoomClosed(int roomId);

    /**
     * 列表滚动到顶部
     */
    public abstract void scrollToTop();
}
