/*
 * Calls a subclass hook over and over on a looper for as long as the looper runs. Subclasses
 * supply the work through onLooperRoomQuality. Callers start and stop the looper, and destroying
 * the business stops it as well.
 */
package com.raltedex.module_live.room.module_quality.bvc_business;

import com.sd.lib.looper.FLooper;
import com.sd.lib.looper.impl.FSimpleLooper;
import com.sd.libcore.business.FBusiness;

public abstract class RoomQualityBusiness extends FBusiness
{
    private final FLooper mQualityLooper = new FSimpleLooper();

    public RoomQualityBusiness(String tag)
    {
        super(tag);
    }

    public void startQualityLooper()
    {
        // Sets the interval on each start, so a stop followed by a start keeps the same period.
        mQualityLooper.setInterval(1000);
        mQualityLooper.start(new Runnable()
        {
            @Override
            public void run()
            {
                onLooperRoomQuality();
            }
        });
    }

    public void stopQualityLooper()
    {
        mQualityLooper.stop();
    }

    protected abstract void onLooperRoomQuality();

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stopping the looper here means the hook no longer fires after the business is destroyed.
        stopQualityLooper();
    }
}
