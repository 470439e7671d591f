/*
 * Stream interface that is notified through its DEFAULT proxy when short video publishing
 * finishes; the call takes no arguments.
 */
package com.raltedex.live.module.smv.stream;

import com.sd.lib.stream.FStream;

/**
 * 小视频发布的处理
 */
public interface SMVPublishStreamHandler extends FStream
{
    SMVPublishStreamHandler DEFAULT = new ProxyBuilder().build(SMVPublishStreamHandler.class);

    /**
     * 发布完成
     */
    void smvHandlerPublishFinish();
}
