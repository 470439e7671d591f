package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK conversation type (served only with native code and Tencent's
 * cloud).
 */
public enum TIMConversationType
{
    C2C,
    Group
}
