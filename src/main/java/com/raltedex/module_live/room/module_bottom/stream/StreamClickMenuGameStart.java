/*
 * Notification contract listeners implement to react to a click on the game-start menu.
 */
package com.raltedex.module_live.room.module_bottom.stream;

import com.sd.lib.stream.FStream;

/**
 * 游戏开始菜单点击通知
 */
public interface StreamClickMenuGameStart extends FStream
{
    void onClickMenuGameStart();
}
