/*
 * Notification contract listeners implement to react to a click on the full-screen menu.
 */
package com.raltedex.module_live.room.module_bottom.stream;

import com.sd.lib.stream.FStream;

/**
 * 全屏菜单点击通知
 */
public interface StreamClickMenuFullScreen extends FStream
{
    void onClickMenuFullScreen();
}
