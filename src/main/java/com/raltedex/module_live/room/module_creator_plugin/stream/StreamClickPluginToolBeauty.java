/*
 * Stream interface whose implementers receive the beauty-button click from the plugin tools.
 */
package com.raltedex.module_live.room.module_creator_plugin.stream;

import com.sd.lib.stream.FStream;

public interface StreamClickPluginToolBeauty extends FStream
{
    /**
     * 点击美颜按钮
     */
    void clickPluginToolBeauty();
}
