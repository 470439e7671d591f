package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location client (the SDK is not served; a fix needs its native library,
 * the device's radios and Baidu's cloud). Like a device that can't locate, start() answers the
 * registered listeners once, on the main thread, with a location that has no fix.
 */
public class LocationClient
{
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private final Context mContext;
    private LocationClientOption mOption;
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private boolean mStarted;

    public LocationClient(Context context)
    {
        mContext = context;
    }

    public void setLocOption(LocationClientOption option)
    {
        mOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener)
    {
        if (listener != null && !mListeners.contains(listener))
        {
            mListeners.add(listener);
        }
    }

    public void start()
    {
        if (mStarted)
        {
            return;
        }
        mStarted = true;
        sHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (!mStarted)
                {
                    return;
                }
                final BDLocation location = new BDLocation();
                for (BDAbstractLocationListener item : new ArrayList<>(mListeners))
                {
                    item.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop()
    {
        mStarted = false;
    }
}
