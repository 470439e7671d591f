// Stand-in for FDelayRunnable of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.extend;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程延迟执行的Runnable
 */
public abstract class FDelayRunnable implements Runnable
{
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 延迟delay毫秒后执行，之前的延迟会被取消
     */
    public final void runDelay(long delay)
    {
        removeDelay();
        HANDLER.postDelayed(this, Math.max(delay, 0));
    }

    public final void removeDelay()
    {
        HANDLER.removeCallbacks(this);
    }
}
