/*
 * Notification contract listeners implement to react to a click on the IM message menu.
 */
package com.raltedex.module_live.room.module_bottom.stream;

import com.sd.lib.stream.FStream;

/**
 * IM消息菜单点击通知
 */
public interface StreamClickMenuIMMsg extends FStream
{
    void onClickMenuIMMsg();
}
