/*
 * Stream interface for the mirror click; RoomCreatorVideoControl implements it to toggle
 * mirroring.
 */
package com.raltedex.module_live.room.module_creator_plugin.stream;

import com.sd.lib.stream.FStream;

public interface StreamClickPluginToolMirror extends FStream
{
    /**
     * 点击镜像按钮
     */
    void clickPluginToolMirror();
}
