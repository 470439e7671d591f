/*
 * Notification contract listeners implement to react to a click on the share menu.
 */
package com.raltedex.module_live.room.module_bottom.stream;

import com.sd.lib.stream.FStream;

/**
 * 分享菜单点击通知
 */
public interface StreamClickMenuShare extends FStream
{
    void onClickMenuShare();
}
