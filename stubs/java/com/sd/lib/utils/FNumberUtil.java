// Stand-in for FNumberUtil of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils;

/**
 * 数字转换工具类，转换失败返回默认值
 */
public class FNumberUtil
{
    private FNumberUtil()
    {
    }

    public static int getInt(String content)
    {
        return getInt(content, 0);
    }

    public static int getInt(String content, int defaultValue)
    {
        if (content == null)
            return defaultValue;
        try
        {
            return Integer.parseInt(content.trim());
        } catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    public static long getLong(String content)
    {
        if (content == null)
            return 0;
        try
        {
            return Long.parseLong(content.trim());
        } catch (NumberFormatException e)
        {
            return 0;
        }
    }
}
