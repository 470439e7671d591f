/*
 * Runs two repeating refresh timers for whichever LiveMainRefreshCallback was set last: a "refresh
 * all" timer and a "refresh current" timer, each a lazily built FSimpleLooper. Intervals are in
 * milliseconds, taken from the InitActModel values multiplied by 1000, with fixed defaults when
 * those are missing or zero. setCurrentView stops both timers, activates the new view and starts
 * them again, so callbacks only reach the view held in currentView. Each full refresh also
 * restarts the current-refresh countdown. Changing an interval throws away the matching looper and
 * builds a new one.
 */
package com.raltedex.module_main.business;

import com.raltedex.live.module.log.MainRefreshLogger;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_main.callback.LiveMainRefreshCallback;
import com.sd.lib.log.FLogger;
import com.sd.lib.looper.impl.FSimpleLooper;

public class LiveMainRefreshBusiness {
    /**
     * Lazily created shared instance; getInstance checks for null both outside and inside the
     * class lock so that concurrent first calls build only one object.
     */
    private static LiveMainRefreshBusiness instance;

    private FSimpleLooper mRefreshAllLooper;
    private FSimpleLooper mRefreshCurrentLooper;
    /**
     * Null or 0 means "not resolved yet"; the getters then fill it from InitActModelDao or a
     * default.
     */
    private Long mAllInterval;
    private Long mCurrentInterval;
    private LiveMainRefreshCallback currentView;

    public static LiveMainRefreshBusiness getInstance() {

        if (instance == null) {
            synchronized (LiveMainRefreshBusiness.class) {
                if (instance == null) {
                    instance = new LiveMainRefreshBusiness();
                }
            }
        }
        return instance;
    }

    /**
     * If no InitActModel is stored yet, both intervals stay null and are resolved later by the
     * getters. For example, index_renovate_time 60 gives an all-interval of 60000 ms.
     */
    private LiveMainRefreshBusiness() {
        //region 初始化间隔时间
        InitActModel act = InitActModelDao.query();
        if (act != null) {
            getLogger().info("初始化间隔时间：" + "[刷新全部]间隔时间：" + act.getIndex_renovate_time() + "  [刷新当前]间隔时间：" + act.getIndex_region_renovate_time());
            setRefreshAllInterval(act.getIndex_renovate_time() * 1000L);
            setRefreshCurrentInterval(act.getIndex_region_renovate_time() * 1000L);
        }
        //endregion
    }

    private FLogger getLogger() {
        return FLogger.get(MainRefreshLogger.class);
    }

    public void log(String msg) {
        getLogger().info(msg);
    }

    /**
     * view must be non-null, because its class name is logged and onViewActived is called on it.
     * The timers are stopped first so that a pending tick cannot reach the old view while the new
     * one is being activated.
     */
    public void setCurrentView(LiveMainRefreshCallback view) {
        //1.先停止定时轮询的任务
        stopLoopTask();
        //2.激活当前view
        //3.重新启动定时轮询的任务
        currentView = view;
        getLogger().info("setCurrentView()>>currentView = " + view.getClass().getSimpleName());
        currentView.onViewActived();
        startLoopTask();
    }

    /**
     * Restarting the current looper before onRefreshAll makes the current-refresh countdown start
     * from this full refresh. Without that, a current refresh could fire shortly after the full
     * one.
     */
    private Runnable mRefreshAllTask = new Runnable() {
        @Override
        public void run() {
            if (currentView == null) {
                return;
            }
            //重新启动current轮询
            restartRefreshCurrentLooper();

            //刷新全部
            currentView.onRefreshAll();
        }
    };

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
        setRefreshAllInterval(interval);
        getRefreshAllLooper().stop();
        // The looper's own interval is fixed when it is created, so it is set to null here and
        // getRefreshAllLooper builds a new one with the new interval.
        mRefreshAllLooper = null;
        startRefreshALlLoopTask();
    }

    /**
     * 动态更新刷新当前的轮询间隔时间
     */
    public void updateRefreshCurrentLoopInterval(long interval) {
        getLogger().info("更新[刷新当前]定时器的时间间隔，新的时间间隔为：" + interval);
        setRefreshCurrentInterval(interval);
        getRefreshCurrentLooper().stop();
        mRefreshCurrentLooper = null;
        startRefreshCurrentLoopTask();
    }

    private void startRefreshALlLoopTask() {
        // The first run waits one full interval; after that the looper repeats at the interval it
        // was built with.
        getRefreshAllLooper().startDelayed(mRefreshAllTask, getRefreshAllInterval());
    }

    private void startRefreshCurrentLoopTask() {
        getRefreshCurrentLooper().startDelayed(mRefreshCurrentTask, getRefreshCurrentInterval());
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
     * 设置[刷新全部]的间隔时间
     *
     * @param allInterval 刷新全部的间隔时间
     */
	private void setRefreshAllInterval(Long allInterval) {
        this.mAllInterval = allInterval;
    }

    /**
     * 获取[刷新全部]的间隔时间
     */
    public long getRefreshAllInterval() {
        // Resolution order is the stored value, then InitActModel seconds × 1000, then 120000 ms.
        // A stored interval of 0 is treated as missing.
        if (mAllInterval == null || mAllInterval == 0) {
            InitActModel act = InitActModelDao.query();
            if (act != null) {
				mAllInterval = (long) (act.getIndex_renovate_time() * 1000);
            }
            if (mAllInterval == null || mAllInterval == 0) {
                log("[刷新全部]间隔无值，默认2分钟");
				mAllInterval = 120000L;
            }
        }
        return mAllInterval;
    }

    /**
     * 设置[刷新当前]的间隔时间
     *
     * @param currentInterval 刷新当前的间隔时间
     */
	private void setRefreshCurrentInterval(Long currentInterval) {
        this.mCurrentInterval = currentInterval;
    }

    /**
     * 获取[刷新当前]的间隔时间
     */
    public long getRefreshCurrentInterval() {
        if (mCurrentInterval == null || mCurrentInterval == 0) {
            InitActModel act = InitActModelDao.query();
            if (act != null) {
				mCurrentInterval = (long) (act.getIndex_region_renovate_time() * 1000);
            }
            if (mCurrentInterval == null || mCurrentInterval == 0) {
                log("[刷新当前]间隔无值，默认2分钟");
				// The fallback for the current interval is 30000 ms (30 s).
				mCurrentInterval = 30000L;
            }
        }
        return mCurrentInterval;
    }


    private Runnable mRefreshCurrentTask = new Runnable() {

        @Override
        public void run() {
            if (currentView == null) {
                return;
            }
            //刷新当前
            currentView.onRefreshCurrent();
        }
    };


    /**
     * The interval is read once, when the looper is created; later changes to mAllInterval only
     * take effect through updateRefreshAllLoopInterval.
     */
    private FSimpleLooper getRefreshAllLooper() {
        if (mRefreshAllLooper == null) {
            mRefreshAllLooper = new FSimpleLooper();
            getLogger().info("[刷新全部]间隔时间time = " + getRefreshAllInterval());
            mRefreshAllLooper.setInterval(getRefreshAllInterval());
        }
        return mRefreshAllLooper;
    }

    private FSimpleLooper getRefreshCurrentLooper() {
        if (mRefreshCurrentLooper == null) {
            mRefreshCurrentLooper = new FSimpleLooper();
            getLogger().info("[刷新当前]间隔时间time = " + getRefreshCurrentInterval());
            mRefreshCurrentLooper.setInterval(getRefreshCurrentInterval());
        }
        return mRefreshCurrentLooper;
    }
}
