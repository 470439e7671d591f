package com.raltedex.live.module.http.stream;

import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.http.model.CallbackConfig;
import com.sd.lib.stream.FStream;

/**
 * 接口返回的公共处理
 */
public interface HttpStreamResponseHandler extends FStream
{
    HttpStreamResponseHandler DEFAULT = new FStream.ProxyBuilder().build(HttpStreamResponseHandler.class);

    /**
     * 处理接口返回的实体
     */
    void httpHandleResponse(BaseResponse response, CallbackConfig config);
}
