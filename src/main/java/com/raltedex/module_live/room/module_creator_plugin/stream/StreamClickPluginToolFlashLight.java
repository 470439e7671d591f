/*
 * Stream interface for the flash-light click; RoomCreatorVideoControl implements it to toggle
 * flash.
 */
package com.raltedex.module_live.room.module_creator_plugin.stream;

import com.sd.lib.stream.FStream;

public interface StreamClickPluginToolFlashLight extends FStream
{
    /**
     * 点击闪光灯按钮
     */
    void clickPluginToolFlashLight();
}
