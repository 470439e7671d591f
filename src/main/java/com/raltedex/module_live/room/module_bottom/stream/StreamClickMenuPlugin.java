/*
 * Notification contract listeners implement to react to a click on the plugin menu.
 */
package com.raltedex.module_live.room.module_bottom.stream;

import com.sd.lib.stream.FStream;

/**
 * 插件菜单点击通知
 */
public interface StreamClickMenuPlugin extends FStream
{
    void onClickMenuPlugin();
}
