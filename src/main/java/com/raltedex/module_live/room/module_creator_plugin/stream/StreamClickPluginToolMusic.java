/*
 * Stream interface whose implementers receive the music-button click from the plugin tools.
 */
package com.raltedex.module_live.room.module_creator_plugin.stream;

import com.sd.lib.stream.FStream;

public interface StreamClickPluginToolMusic extends FStream
{
    /**
     * 点击音乐按钮
     */
    void clickPluginToolMusic();
}
