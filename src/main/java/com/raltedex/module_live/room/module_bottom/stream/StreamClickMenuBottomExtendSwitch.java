/*
 * Notification contract for a click on the bottom extend switch menu; RoomBottomExtendControl
 * toggles its extend layout on it.
 */
package com.raltedex.module_live.room.module_bottom.stream;

import com.sd.lib.stream.FStream;

/**
 * 底部扩展UI开关菜单点击通知
 */
public interface StreamClickMenuBottomExtendSwitch extends FStream
{
    void onClickMenuBottomExtendSwitch();
}
