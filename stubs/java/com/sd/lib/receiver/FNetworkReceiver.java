// Stand-in for FNetworkReceiver of the unserved com.sd.lib receiver library: written from the app's calls.
package com.sd.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * 网络变化监听，网络类型为ConnectivityManager的TYPE_XXX，没有网络为-1
 */
public abstract class FNetworkReceiver extends BroadcastReceiver
{
    private boolean mIsRegistered;
    private int mLastType = Integer.MIN_VALUE;

    /**
     * 当前网络类型：0-移动网络，1-WIFI，没有网络返回-1
     */
    public static int getNetworkType(Context context)
    {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected())
            return -1;
        return info.getType();
    }

    public final synchronized void register(Context context)
    {
        if (mIsRegistered)
            return;
        mLastType = getNetworkType(context);
        final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            context.getApplicationContext().registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            context.getApplicationContext().registerReceiver(this, filter);
        mIsRegistered = true;
    }

    public final synchronized void unregister(Context context)
    {
        if (!mIsRegistered)
            return;
        context.getApplicationContext().unregisterReceiver(this);
        mIsRegistered = false;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        final int type = getNetworkType(context);
        if (type != mLastType)
        {
            mLastType = type;
            onNetworkChanged(type);
        }
    }

    /**
     * 网络类型变化
     */
    protected abstract void onNetworkChanged(int type);
}
