package com.sd.lib.progress.core.interceptor;

/**
 * Stand-in for the progress library's progress interceptor: adjusts a progress before it is set.
 */
public interface ProgressInterceptor
{
    int interceptProgress(int progress);
}
