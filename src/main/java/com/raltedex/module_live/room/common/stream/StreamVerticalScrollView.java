/*
 * FStream contract for registering and unregistering Views that the vertical scroll view should
 * ignore.
 */
package com.raltedex.module_live.room.common.stream;

import android.view.View;

import com.sd.lib.stream.FStream;

public interface StreamVerticalScrollView extends FStream
{
    void addIgnoreView(View view);

    void removeIgnoreView(View view);
}
