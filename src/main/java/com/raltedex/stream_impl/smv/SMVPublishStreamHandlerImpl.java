/*
 * Ends video publishing by closing the publish page and then releasing the shared
 * PublishVideoSession singleton; the page is closed before the session is released.
 */
package com.raltedex.stream_impl.smv;

import com.raltedex.live.module.smv.record.common.PublishVideoSession;
import com.raltedex.live.module.smv.stream.SMVPublishStreamHandler;
import com.sd.lib.stream.FStream;

public class SMVPublishStreamHandlerImpl implements SMVPublishStreamHandler
{
    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }

    @Override
    public void smvHandlerPublishFinish()
    {
        PublishVideoSession.getInstance().closePublishVideoPage();
        PublishVideoSession.getInstance().release();
    }
}
