/*
 * Notification contract listeners implement to react to a click on the stop-banker menu.
 */
package com.raltedex.module_live.room.module_bottom.stream;

import com.sd.lib.stream.FStream;

/**
 * 关闭上庄菜单点击通知
 */
public interface StreamClickMenuStopBanker extends FStream
{
    void onClickMenuStopBanker();
}
