// Stand-in for EmptyStrategy of the unserved com.sd.lib statelayout library: written from the app's calls.
package com.sd.lib.statelayout.empty;

/**
 * Stand-in for the state-layout library's empty strategy: says whether the content is empty and
 * reports when that may have changed.
 */
public interface EmptyStrategy
{
    boolean isEmpty();

    void setChangeCallback(Runnable callback);
}
