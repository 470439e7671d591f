/*
 * Stream interface for the mic click; RoomCreatorVideoControl implements it to toggle the
 * microphone.
 */
package com.raltedex.module_live.room.module_creator_plugin.stream;

import com.sd.lib.stream.FStream;

public interface StreamClickPluginToolMic extends FStream
{
    /**
     * 点击静音按钮，开启和关闭麦克风
     */
    void clickPluginToolMic();
}
