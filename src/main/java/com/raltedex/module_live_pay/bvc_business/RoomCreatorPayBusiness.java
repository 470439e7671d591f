/*
 * Base for the room creator's pay logic. It listens for the creator's heartbeat replies and passes
 * the live model from OK replies to the subclass. It also runs a one-second-tick countdown used
 * before charging starts. The heartbeat listener is registered in init and unregistered in
 * onDestroy, and onDestroy also stops the countdown.
 */
package com.raltedex.module_live_pay.bvc_business;

import com.raltedex.module_live.model.VideoMonitorLiveModel;
import com.raltedex.module_live.model.Video_monitorResponse;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.room.module_page.bvc_business.RoomCreatorBusiness;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.extend.FCountDownTimer;

public abstract class RoomCreatorPayBusiness extends BaseRoomBusiness
{
    public RoomCreatorPayBusiness(String tag)
    {
        super(tag);
    }

    @Override
    public void init()
    {
        super.init();
        FStreamManager.getInstance().register(mRequestHeartbeatCallback);
    }

    /**
     * Only a non-null, OK reply that carries a live model reaches
     * onCreatorRequestHeartbeatComplete; all other replies are dropped without notice.
     */
    private final RoomCreatorBusiness.RequestHeartbeatCallback mRequestHeartbeatCallback = new RoomCreatorBusiness.RequestHeartbeatCallback()
    {
        @Override
        public void bsCreatorRequestHeartbeatComplete(Video_monitorResponse response)
        {
            if (response != null && response.isOk())
            {
                final VideoMonitorLiveModel live = response.getLive();
                if (live != null)
                {
                    onCreatorRequestHeartbeatComplete(live);
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> item)
        {
            return getTag();
        }
    };

    protected abstract void onCreatorRequestHeartbeatComplete(VideoMonitorLiveModel live);

    //---------- 直播前扣费处理 start ----------

    public abstract int getMinPayPrice();

    public abstract int getMaxPayPrice();

    protected abstract void onWillPayCountDown(long millisUntilFinished);

    protected final void startWillPayCountDown(int interval)
    {
        // A zero or negative interval falls back to 5 seconds, so 0 becomes start(5000, 1000) and
        // the countdown is started for any input.
        if (interval <= 0)
        {
            interval = 5;
        }

        // The interval is in seconds and is turned into milliseconds with one tick per second; for
        // example, 10 gives 10000 ms and about ten ticks.
        mWillPayCountDownTimer.start(interval * 1000, 1000);
    }

    private void stopWillPayCountDown()
    {
        mWillPayCountDownTimer.stop();
    }

    private final FCountDownTimer mWillPayCountDownTimer = new FCountDownTimer()
    {
        @Override
        protected void onTick(long millisUntilFinished)
        {
            onWillPayCountDown(millisUntilFinished);
        }

        @Override
        protected void onFinish()
        {
            // The finish reports 0 through the same callback, so the subclass treats 0 as time
            // being up.
            onWillPayCountDown(0);
        }
    };

    //---------- 直播前扣费处理 end ----------
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stopping the timer here keeps it from calling onWillPayCountDown after the business is
        // destroyed.
        stopWillPayCountDown();

        FStreamManager.getInstance().unregister(mRequestHeartbeatCallback);
    }
}
