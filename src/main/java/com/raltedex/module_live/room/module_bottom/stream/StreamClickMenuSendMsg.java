/*
 * Notification contract listeners implement to react to a click on the send-message menu.
 */
package com.raltedex.module_live.room.module_bottom.stream;

import com.sd.lib.stream.FStream;

/**
 * 发送消息菜单点击通知
 */
public interface StreamClickMenuSendMsg extends FStream
{
    void onClickMenuSendMsg();
}
