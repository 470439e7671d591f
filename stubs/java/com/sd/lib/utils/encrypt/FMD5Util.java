// Stand-in for FMD5Util of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 */
public class FMD5Util
{
    private FMD5Util()
    {
    }

    /**
     * 返回小写16进制的MD5，参数为null返回null
     */
    public static String MD5(String value)
    {
        if (value == null)
            return null;
        try
        {
            final byte[] bytes = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            final StringBuilder builder = new StringBuilder();
            for (byte item : bytes)
            {
                builder.append(String.format("%02x", item & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e)
        {
            throw new RuntimeException(e);
        }
    }
}
