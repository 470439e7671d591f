/*
 * Notification contract listeners implement to react to a click on the gift menu.
 */
package com.raltedex.module_live.room.module_bottom.stream;

import com.sd.lib.stream.FStream;

/**
 * 礼物菜单点击通知
 */
public interface StreamClickMenuGift extends FStream
{
    void onClickMenuGift();
}
