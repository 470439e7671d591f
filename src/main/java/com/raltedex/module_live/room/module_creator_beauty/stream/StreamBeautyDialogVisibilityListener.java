/*
 * Stream interface that is notified when the beauty dialog is shown or hidden. show is true when
 * the dialog becomes visible.
 */
package com.raltedex.module_live.room.module_creator_beauty.stream;

import com.sd.lib.stream.FStream;

public interface StreamBeautyDialogVisibilityListener extends FStream
{
    /**
     * 美颜dialog显示或隐藏时回调
     *
     * @param show
     */
    void onBeautyDialogVisibilityChanged(boolean show);
}
