/*
 * Notification contract listeners implement to react to a click on the pay-mode upgrade menu.
 */
package com.raltedex.module_live.room.module_bottom.stream;

import com.sd.lib.stream.FStream;

/**
 * 升级付费模式菜单点击通知
 */
public interface StreamClickMenuPayModeUpgrade extends FStream
{
    void onClickMenuPayModeUpgrade();
}
