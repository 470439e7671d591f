package com.raltedex.module_live.room.common.stream;

import android.view.View;

import com.sd.lib.stream.FStream;

/**
 * 操作VideoView的流
 */
public interface StreamVideoView extends FStream
{
    /**
     * 返回VideoView
     */
    View getVideoView();

    /**
     * 恢复VideoView
     */
    void restoreVideoView();
}
