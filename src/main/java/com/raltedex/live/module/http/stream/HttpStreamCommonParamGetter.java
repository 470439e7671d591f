package com.raltedex.live.module.http.stream;

import com.sd.lib.stream.FStream;

import java.util.Map;

/**
 * 每个请求都要带上的公共参数
 */
public interface HttpStreamCommonParamGetter extends FStream
{
    HttpStreamCommonParamGetter DEFAULT = new FStream.ProxyBuilder().build(HttpStreamCommonParamGetter.class);

    /**
     * 返回公共参数，可以为null
     */
    Map<String, Object> httpGetCommonParams();
}
