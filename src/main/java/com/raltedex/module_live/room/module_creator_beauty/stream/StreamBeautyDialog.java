/*
 * Stream interface through which callers ask for the beauty dialog to be shown or hidden.
 */
package com.raltedex.module_live.room.module_creator_beauty.stream;

import com.sd.lib.stream.FStream;

public interface StreamBeautyDialog extends FStream
{
    /**
     * 显示或隐藏美颜dialog
     */
    void showBeautyDialog(boolean show);
}
