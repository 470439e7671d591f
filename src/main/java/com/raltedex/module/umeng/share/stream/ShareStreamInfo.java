/*
 * Stream interface whose DEFAULT proxy forwards each share-platform query to registered
 * implementers.
 */
package com.raltedex.module.umeng.share.stream;

import com.sd.lib.stream.FStream;

/**
 * 分享平台是否可用
 */
public interface ShareStreamInfo extends FStream
{
    ShareStreamInfo DEFAULT = new ProxyBuilder().build(ShareStreamInfo.class);

    boolean shareIsWechatEnable();

    boolean shareIsQQEnable();

    boolean shareIsSinaEnable();

    boolean shareIsPrivateChatEnable();
}
