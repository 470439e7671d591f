/*
 * Implements the HTTP aes-key stream by returning the key held in ApkConstant.
 */
package com.raltedex.stream_impl.http;

import com.raltedex.live.module.http.stream.HttpStreamAeskeyHandler;
import com.raltedex.module_common.constant.ApkConstant;
import com.sd.lib.stream.FStream;

/**
 * aes key由AeskeyUpdater从应用群简介中更新到ApkConstant
 */
public class HttpStreamAeskeyHandlerImpl implements HttpStreamAeskeyHandler
{
    @Override
    public String httpGetAeskey()
    {
        // The key is read on each call, not cached here, so a change in ApkConstant applies to the
        // next request.
        return ApkConstant.getAeskeyHttp();
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }
}
