/*
 * FStream contract for opening sharing from a given Activity, with the passed UMShareListener
 * receiving the share results.
 */
package com.raltedex.module_live.room.common.stream;

import android.app.Activity;

import com.sd.lib.stream.FStream;
import com.umeng.socialize.UMShareListener;

public interface StreamOpenShare extends FStream
{
    void openShare(Activity activity, UMShareListener shareListener);
}
