/*
 * Supplies the society title on request by returning AppRuntimeWorker's value at each call, so no
 * title is cached here.
 */
package com.raltedex.stream_impl.society;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.module.society.stream.SocietyStreamTitleGetter;
import com.sd.lib.stream.FStream;

public class SocietyStreamTitleGetterImpl implements SocietyStreamTitleGetter
{
    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }

    @Override
    public String getSocietyTitle()
    {
        return AppRuntimeWorker.getSociatyNmae();
    }
}
