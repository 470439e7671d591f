/*
 * Holds the HTTP AES key in a static field that is set at runtime; it stays null until
 * setAeskeyHttp is called.
 */
package com.raltedex.module_common.constant;

/**
 * apk的常量
 */
public class ApkConstant
{
    /**
     * 接口加密用的aes key，由IM群介绍下发
     */
    private static String sAeskeyHttp;

    public static String getAeskeyHttp()
    {
        return sAeskeyHttp;
    }

    public static void setAeskeyHttp(String aeskeyHttp)
    {
        sAeskeyHttp = aeskeyHttp;
    }
}
