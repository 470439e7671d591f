/*
 * Room stream that carries a click on the toolbar's fans-group entry.
 */
package com.raltedex.module_live.room.module_viewer_plugin.stream;

import com.sd.lib.stream.FStream;

public interface StreamClickPluginFansGroup extends FStream
{
    /**
     * 点击工具栏-粉丝团
     */
    void onClickPluginFansGroup();
}
