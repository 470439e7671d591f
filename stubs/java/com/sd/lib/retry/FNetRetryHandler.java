// Stand-in for FNetRetryHandler of the unserved com.sd.lib retry library: written from the app's calls.
package com.sd.lib.retry;

import android.app.ActivityThread;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * 需要网络的重试处理：网络不可用时暂停，网络恢复后继续重试
 */
public abstract class FNetRetryHandler extends FRetryHandler
{
    private final Context mContext;
    /** The Application the network receiver is registered with; one of an earlier Application went with its process. */
    private Context mReceiverContext;

    public FNetRetryHandler(Context context, int maxRetryCount)
    {
        super(maxRetryCount);
        mContext = context.getApplicationContext();
    }

    @Override
    final boolean isReadyToRetry()
    {
        return isNetworkAvailable();
    }

    @Override
    final void onStartedChanged(boolean started)
    {
        final Context application = ActivityThread.currentApplication();
        if (started)
        {
            if (mReceiverContext != application)
            {
                final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    application.registerReceiver(mNetworkReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                else
                    application.registerReceiver(mNetworkReceiver, filter);
                mReceiverContext = application;
            }
        } else if (mReceiverContext != null)
        {
            if (mReceiverContext == application)
                application.unregisterReceiver(mNetworkReceiver);
            mReceiverContext = null;
        }
    }

    private boolean isNetworkAvailable()
    {
        final ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null)
            return true;
        final NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private final BroadcastReceiver mNetworkReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (isStarted() && isNetworkAvailable())
                retryDelayed(0);
        }
    };
}
