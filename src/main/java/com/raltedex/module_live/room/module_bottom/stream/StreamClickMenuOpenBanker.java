/*
 * Notification contract listeners implement to react to a click on the open-banker menu.
 */
package com.raltedex.module_live.room.module_bottom.stream;

import com.sd.lib.stream.FStream;

/**
 * 开启上庄菜单点击通知
 */
public interface StreamClickMenuOpenBanker extends FStream
{
    void onClickMenuOpenBanker();
}
