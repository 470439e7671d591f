/*
 * Bridges the stream interface to the app's runtime helper: the diamond name is read from
 * AppRuntimeWorker on each call, and no stream tag is given.
 */
package com.raltedex.stream_impl.common;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.module.common.stream.ComStreamAppRuntimeWorker;
import com.sd.lib.stream.FStream;

public class ComStreamAppRuntimeWorkerImpl implements ComStreamAppRuntimeWorker
{
    @Override
    public String getDiamondName()
    {
        return AppRuntimeWorker.getDiamondName();
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
