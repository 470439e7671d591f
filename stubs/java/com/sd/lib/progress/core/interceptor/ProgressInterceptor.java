// Stand-in for ProgressInterceptor of the unserved com.sd.lib progress library: written from the app's calls.
package com.sd.lib.progress.core.interceptor;

/**
 * Stand-in for the progress library's progress interceptor: adjusts a progress before it is set.
 */
public interface ProgressInterceptor
{
    int interceptProgress(int progress);
}
