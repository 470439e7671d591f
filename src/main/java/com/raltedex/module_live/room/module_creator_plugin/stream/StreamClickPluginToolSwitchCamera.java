/*
 * Stream interface for the switch-camera click; RoomCreatorVideoControl implements it to flip
 * cameras.
 */
package com.raltedex.module_live.room.module_creator_plugin.stream;

import com.sd.lib.stream.FStream;

public interface StreamClickPluginToolSwitchCamera extends FStream
{
    /**
     * 点击切换摄像头按钮
     */
    void clickPluginToolSwitchCamera();
}
