/*
 * Schedules "refresh all" and "refresh current visible" callbacks for a room list, driven by
 * whether the list is showing. notifyRefreshTask(true) first makes a catch-up refresh based on how
 * long ago the caller recorded its last requests, then starts both FSimpleLooper timers;
 * notifyRefreshTask(false) stops them. Intervals are in milliseconds, resolved from InitActModel
 * seconds × 1000 with defaults of 120000 and 30000. After init registers the event observer, an
 * ERetryInitSuccess event re-reads the model and rebuilds any looper whose interval changed.
 * setIsVisible must be called before notifyRefreshTask(true) has any effect.
 */
package com.raltedex.module_main.business;

import com.raltedex.live.module.common.event.ERetryInitSuccess;
import com.raltedex.live.module.log.MainRefreshLogger;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.log.FLogger;
import com.sd.lib.looper.impl.FSimpleLooper;
import com.sd.libcore.business.FBusiness;

/**
 * 1. 回到前台默认刷新全部，若全部未到刷新时间则刷新当前可见（当前可见可能会变化）
 * 2. 从后台返回前台启动轮询
 */
public class LiveRoomListRefreshBusiness extends FBusiness {

    /**
     * This is the only receiver of refresh calls; while it is null, the timer tasks return without
     * doing anything.
     */
    private RefreshCallback mCallback;

    //是否可见
    private boolean mIsVisible = false;

    //刷新全部
    private FSimpleLooper mRefreshAllLooper;
    /**
     * A full refresh restarts the current-refresh timer first, so the visible-item refresh counts
     * from this moment rather than firing right after.
     */
    private Runnable mRefreshAllTask = new Runnable() {
        @Override
        public void run() {
            if (mCallback == null) {
                return;
            }
            //重新启动current轮询
            restartRefreshCurrentLooper();

            getLogger().info("刷新全部");
            mCallback.onRefreshAll();
        }
    };

    //刷新当前
    private FSimpleLooper mRefreshCurrentLooper;
    private Runnable mRefreshCurrentTask = new Runnable() {

        @Override
        public void run() {
            if (mCallback == null) {
                return;
            }

            getLogger().info("刷新当前");
            mCallback.onRefreshCurrentVisible();
        }
    };

    /**
     * Wall-clock milliseconds of the last requests, recorded by the caller through the setters.
     * While they are 0, the first visible notify always chooses a full refresh.
     */
    private long mRequestAllTime;
    private long mRequestCurrentTime;

    private long mIntervalAll;
    private long mIntervalCurrent;

    /**
     * mIsVisible is still false here, so setting the intervals does not restart any looper.
     */
    public LiveRoomListRefreshBusiness() {
        super(null);
        //region 初始化间隔时间
        InitActModel act = InitActModelDao.query();
        if (act != null) {
            getLogger().info("初始化间隔时间：" + "[刷新全部]间隔时间：" + act.getIndex_renovate_time() + "  [刷新当前]间隔时间：" + act.getIndex_region_renovate_time());
            setIntervalAll(act.getIndex_renovate_time() * 1000);
            setIntervalCurrent(act.getIndex_region_renovate_time() * 1000);
        }
        //endregion
    }

    @Override
    public void init() {
        super.init();
        // Until init runs, interval changes published by ERetryInitSuccess are not picked up.
        mERetryInitSuccessFEventObserver.register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mERetryInitSuccessFEventObserver.unregister();
    }


    /**
     * 设置当前是否正在显示
     */
    public void setIsVisible(boolean visible) {
        mIsVisible = visible;
    }

    /**
     * 设置刷新的回调
     */
    public void setCallback(RefreshCallback callback) {
        mCallback = callback;
    }

    /**
     * 通知刷新任务
     *
     * @param isVisible 当前列表界面是否正在显示
     */
    public void notifyRefreshTask(boolean isVisible) {
        // The flag passed in only chooses start or stop. Starting also requires mIsVisible, set
        // earlier through setIsVisible.
        if (isVisible) {
            //界面可见，尝试启动轮询任务
            if (!mIsVisible) {
                return;
            }

            //判断前台返回时是否刷新新数据（全部、当前）
            final long timeNow = System.currentTimeMillis();
            getLogger().info("当前时间：" + timeNow + " 记录的请求全部时间：" + getRequestAllTime() + " 全部间隔：" + getIntervalAll()
                    + " 刷新全部：" + ((timeNow - getRequestAllTime()) >= getIntervalAll()));
            getLogger().info("当前时间：" + timeNow + " 记录的请求当前时间：" + getRequestCurrentTime() + " 全部间隔：" + getIntervalCurrent()
                    + " 刷新当前：" + ((timeNow - getRequestCurrentTime()) >= getIntervalCurrent()));
            // At most one catch-up refresh is made, and a full refresh takes precedence. Example:
            // intervals 120000/30000, last full request 90000 ms ago and last current request
            // 40000 ms ago give onRefreshCurrentVisible only.
            if ((timeNow - getRequestAllTime()) >= getIntervalAll()) {
                if (mCallback != null) {
                    mCallback.onRefreshAll();
                }
            } else if ((timeNow - getRequestCurrentTime()) >= getIntervalCurrent()) {
                if (mCallback != null) {
                    mCallback.onRefreshCurrentVisible();
                }
            }

            // The loops start whether or not a catch-up refresh ran, so the first timed tick comes
            // one interval later.
            startLoopTask();
        } else {
            //界面不可见，尝试停止轮询任务
            stopLoopTask();
        }
    }

    private void startRefreshALlLoopTask() {
        getRefreshAllLooper().startDelayed(mRefreshAllTask, getIntervalAll());
    }

    private void startRefreshCurrentLoopTask() {
        getRefreshCurrentLooper().startDelayed(mRefreshCurrentTask, getIntervalCurrent());
    }

    /**
     * 启动所有轮询任务
     */
    public void startLoopTask() {
        startRefreshALlLoopTask();
        startRefreshCurrentLoopTask();
    }

    public void stopLoopTask() {
        getRefreshAllLooper().stop();
        getRefreshCurrentLooper().stop();
    }

    /**
     * 重启刷新全部的轮询
     */
    private void restartRefreshAllLooper() {
        getLogger().info("重启[刷新全部]的定时器");
        getRefreshAllLooper().stop();
        startRefreshALlLoopTask();
    }

    /**
     * 重启刷新当前的轮询
     */
    private void restartRefreshCurrentLooper() {
        getLogger().info("重启[刷新当前]的定时器");
        getRefreshCurrentLooper().stop();
        startRefreshCurrentLoopTask();
    }

    /**
     * 动态更新刷新全部的轮询间隔时间
     */
    public void updateRefreshAllLoopInterval(long interval) {
        getLogger().info("更新[刷新全部]定时器的时间间隔，新的时间间隔为： " + interval);
        setIntervalAll(interval);
        getRefreshAllLooper().stop();
        // setIntervalAll may already have restarted the old looper; it is stopped and dropped here
        // anyway, so the new looper is built with the new interval.
        mRefreshAllLooper = null;
        startRefreshALlLoopTask();
    }

    /**
     * 动态更新刷新当前的轮询间隔时间
     */
    public void updateRefreshCurrentLoopInterval(long interval) {
        getLogger().info("更新[刷新当前]定时器的时间间隔，新的时间间隔为：" + interval);
        setIntervalCurrent(interval);
        getRefreshCurrentLooper().stop();
        mRefreshCurrentLooper = null;
        startRefreshCurrentLoopTask();
    }

    public FSimpleLooper getRefreshAllLooper() {
        if (mRefreshAllLooper == null) {
            mRefreshAllLooper = new FSimpleLooper();
            mRefreshAllLooper.setInterval(getIntervalAll());
        }
        return mRefreshAllLooper;
    }

    public FSimpleLooper getRefreshCurrentLooper() {
        if (mRefreshCurrentLooper == null) {
            mRefreshCurrentLooper = new FSimpleLooper();
            mRefreshCurrentLooper.setInterval(getIntervalCurrent());
        }
        return mRefreshCurrentLooper;
    }

    private long getIntervalAll() {
        // Zero means unset. A model value of 0 or a missing model leaves it 0, and the fallback
        // becomes 120000 ms.
        if (mIntervalAll == 0) {
            InitActModel act = InitActModelDao.query();
            if (act != null) {
                mIntervalAll = (long) (act.getIndex_renovate_time() * 1000);
            }
            if (mIntervalAll == 0) {
                mIntervalAll = 120000;
            }
        }
        return mIntervalAll;
    }

    private void setIntervalAll(long interval) {
        mIntervalAll = interval;
        // Only restarts while visible, and it uses the existing looper, whose repeat interval was
        // fixed when the looper was built.
        if (mIsVisible) {
            restartRefreshAllLooper();
        }
    }

    private long getIntervalCurrent() {
        if (mIntervalCurrent == 0) {
            InitActModel act = InitActModelDao.query();
            if (act != null) {
                mIntervalCurrent = (long) (act.getIndex_region_renovate_time() * 1000);
            }
            if (mIntervalCurrent == 0) {
                mIntervalCurrent = 30000;
            }
        }
        return mIntervalCurrent;
    }

    private void setIntervalCurrent(long interval) {
        mIntervalCurrent = interval;
        if (mIsVisible) {
            restartRefreshCurrentLooper();
        }
    }

    public long getRequestAllTime() {
        return mRequestAllTime;
    }

    public void setRequestAllTime(long requestAllTime) {
        mRequestAllTime = requestAllTime;
    }

    public long getRequestCurrentTime() {
        return mRequestCurrentTime;
    }

    public void setRequestCurrentTime(long requestCurrentTime) {
        mRequestCurrentTime = requestCurrentTime;
    }


    private FLogger getLogger() {
        return FLogger.get(MainRefreshLogger.class);
    }

    public void log(String msg) {
        getLogger().info(msg);
    }

    /**
     * Each interval is compared in milliseconds and rebuilt only on change. For example,
     * index_region_renovate_time 20 gives 20000, which differs from a resolved 30000, so the
     * current loop is updated. Storing 0 makes the getter fall back to the default on its next
     * read.
     */
    private final FEventObserver<ERetryInitSuccess> mERetryInitSuccessFEventObserver = new FEventObserver<ERetryInitSuccess>() {
        @Override
        public void onEvent(ERetryInitSuccess eRetryInitSuccess) {
            InitActModel act = InitActModelDao.query();
            if (act.getIndex_region_renovate_time() * 1000 != getIntervalCurrent()) {
                updateRefreshCurrentLoopInterval(act.getIndex_region_renovate_time() * 1000);
            }

            if (act.getIndex_renovate_time() * 1000 != getIntervalAll()) {
                updateRefreshAllLoopInterval(act.getIndex_renovate_time() * 1000);
            }
        }
    };


    /**
     * Implemented by the list screen; exactly one of the two methods is called for each tick or
     * catch-up.
     */
    public interface RefreshCallback {

        /**
         * 刷新全部，不刷新当前
         */
        void onRefreshAll();

        /**
         * 刷新当前可见，不刷新全部
         */
        void onRefreshCurrentVisible();
    }
}
