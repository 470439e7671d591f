/*
 * FStream contract through which callers fetch the room's root layout as a View.
 */
package com.raltedex.module_live.room.common.stream;

import android.view.View;

import com.sd.lib.stream.FStream;

/**
 * 房间根布局
 */
public interface StreamRootLayout extends FStream
{
    View getRootLayout();
}
