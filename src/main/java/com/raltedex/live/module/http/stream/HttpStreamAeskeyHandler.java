package com.raltedex.live.module.http.stream;

import com.sd.lib.stream.FStream;

/**
 * 接口加密的aes key
 */
public interface HttpStreamAeskeyHandler extends FStream
{
    HttpStreamAeskeyHandler DEFAULT = new FStream.ProxyBuilder().build(HttpStreamAeskeyHandler.class);

    /**
     * 返回当前的aes key，为空则不加密
     */
    String httpGetAeskey();
}
