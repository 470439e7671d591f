package com.gavin.view.flexible.callback;

/**
 * Stand-in for gavin's pull check (the library is not served by a registry the build reaches):
 * tells the layout whether a pull may start now.
 */
public interface OnReadyPullListener
{
    boolean isReady();
}
