package com.raltedex.live.module.http.stream;

import com.sd.lib.stream.FStream;

/**
 * 接口地址
 */
public interface HttpStreamApiUrlGetter extends FStream
{
    HttpStreamApiUrlGetter DEFAULT = new FStream.ProxyBuilder().build(HttpStreamApiUrlGetter.class);

    /**
     * 返回接口地址，为空则用ModuleHttp的默认地址
     */
    String httpGetApiUrl();
}
