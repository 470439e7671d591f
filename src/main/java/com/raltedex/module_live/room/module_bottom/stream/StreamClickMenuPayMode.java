/*
 * Notification contract listeners implement to react to a click on the pay-mode menu.
 */
package com.raltedex.module_live.room.module_bottom.stream;

import com.sd.lib.stream.FStream;

/**
 * 付费模式菜单点击通知
 */
public interface StreamClickMenuPayMode extends FStream
{
    void onClickMenuPayMode();
}
