/*
 * Static switches that ask ShareStreamInfo.DEFAULT which Umeng share platforms are on; each call
 * queries the stream again rather than caching the answer.
 */
package com.raltedex.module.umeng.share.common;

import com.raltedex.module.umeng.share.stream.ShareStreamInfo;

/**
 * 友盟分享平台的开关
 */
public class UmengShareManager
{
    private UmengShareManager()
    {
    }

    public static boolean isWechatEnable()
    {
        return ShareStreamInfo.DEFAULT.shareIsWechatEnable();
    }

    public static boolean isQQEnable()
    {
        return ShareStreamInfo.DEFAULT.shareIsQQEnable();
    }

    public static boolean isSinaEnable()
    {
        return ShareStreamInfo.DEFAULT.shareIsSinaEnable();
    }

    /**
     * 至少有一个友盟平台可用
     */
    public static boolean isShareEnable()
    {
        // Only these three platforms count; private chat is not checked here.
        return isWechatEnable() || isQQEnable() || isSinaEnable();
    }
}
