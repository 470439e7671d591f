/*
 * Implements the app-exit stream by handing the call to the application object's exitApp; it adds
 * no checks of its own.
 */
package com.raltedex.stream_impl.common;

import com.raltedex.live.module.common.stream.ComStreamExitApp;
import com.raltedex.module_common.app.App;
import com.sd.lib.stream.FStream;

public class ComStreamExitAppImpl implements ComStreamExitApp
{
    @Override
    public void comExitApp()
    {
        App.getApplication().exitApp();
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
