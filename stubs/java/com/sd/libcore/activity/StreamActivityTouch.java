// Part of the stand-in for the unserved com.sd.libcore activity library: how FStreamActivity hands touches to FControlView.
package com.sd.libcore.activity;

import android.view.MotionEvent;

import com.sd.lib.stream.FStream;

/**
 * Activity的触摸事件，tag为Activity的stream tag
 */
public interface StreamActivityTouch extends FStream
{
    /**
     * @return true-消费掉事件
     */
    boolean onActivityDispatchTouchEvent(MotionEvent event);
}
