package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK message element base (served only with native code and
 * Tencent's cloud).
 */
public class TIMElem
{
}
