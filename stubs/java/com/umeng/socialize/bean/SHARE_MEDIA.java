package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share platforms (the Umeng share SDK is not served, and sharing needs
 * the platforms' apps and clouds).
 */
public enum SHARE_MEDIA
{
    QQ,
    QZONE,
    SINA,
    WEIXIN,
    WEIXIN_CIRCLE
}
