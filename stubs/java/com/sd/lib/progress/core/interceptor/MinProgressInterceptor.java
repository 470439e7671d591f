// Stand-in for MinProgressInterceptor of the unserved com.sd.lib progress library: written from the app's calls.
package com.sd.lib.progress.core.interceptor;

/**
 * Stand-in for the progress library's MinProgressInterceptor: a progress never goes below the
 * given minimum.
 */
public class MinProgressInterceptor implements ProgressInterceptor
{
    private final int mMinProgress;

    public MinProgressInterceptor(int minProgress)
    {
        mMinProgress = minProgress;
    }

    @Override
    public int interceptProgress(int progress)
    {
        return Math.max(progress, mMinProgress);
    }
}
