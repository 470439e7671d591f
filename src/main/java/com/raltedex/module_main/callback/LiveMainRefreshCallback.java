/*
 * Callback through which a main live page receives refresh and activation events.
 */
package com.raltedex.module_main.callback;

public interface LiveMainRefreshCallback
{
    void onRefreshCurrent();

    void onRefreshAll();

    void onViewActived();
}
