/*
 * Implements the HTTP api-url stream by returning the server url from HostManager.
 */
package com.raltedex.stream_impl.http;

import com.raltedex.live.common.HostManager;
import com.raltedex.live.module.http.stream.HttpStreamApiUrlGetter;
import com.sd.lib.stream.FStream;

/**
 * 接口地址就是当前的服务端地址
 */
public class HttpStreamApiUrlGetterImpl implements HttpStreamApiUrlGetter
{
    @Override
    public String httpGetApiUrl()
    {
        // Read on each call, so a host change in HostManager applies to the next request.
        return HostManager.getInstance().getServerUrl();
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }
}
