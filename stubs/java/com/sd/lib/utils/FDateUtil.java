// Stand-in for FDateUtil of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类，时间单位为毫秒
 */
public class FDateUtil
{
    public static final long MILLIS_SECOND = 1000;
    public static final long MILLIS_MINUTE = 60 * MILLIS_SECOND;
    public static final long MILLIS_HOUR = 60 * MILLIS_MINUTE;
    public static final long MILLIS_DAY = 24 * MILLIS_HOUR;

    private FDateUtil()
    {
    }

    /**
     * 时长格式化为mm:ss
     */
    public static String formatDuring2mmss(long during)
    {
        if (during < 0)
            during = 0;
        final long minutes = during / MILLIS_MINUTE;
        final long seconds = during % MILLIS_MINUTE / MILLIS_SECOND;
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * 从某个时间到现在的时长描述
     */
    public static String formatDuringFrom(long timeFrom)
    {
        final long during = System.currentTimeMillis() - timeFrom;
        if (during < MILLIS_MINUTE)
            return "刚刚";
        if (during < MILLIS_HOUR)
            return getDuringMinutes(during) + "分钟前";
        if (during < MILLIS_DAY)
            return getDuringHours(during) + "小时前";
        if (during < 30 * MILLIS_DAY)
            return getDuringDay(during) + "天前";
        return format(timeFrom, "yyyy-MM-dd");
    }

    public static long getDuringDay(long during)
    {
        return during / MILLIS_DAY;
    }

    private static long getDuringHours(long during)
    {
        return during / MILLIS_HOUR;
    }

    public static long getDuringMinutes(long during)
    {
        return during / MILLIS_MINUTE;
    }

    public static long getDuringSeconds(long during)
    {
        return during / MILLIS_SECOND;
    }

    public static String mil2HHmm(long time)
    {
        return format(time, "HH:mm");
    }

    public static String mil2MMddHHmmss(long time)
    {
        return format(time, "MM-dd HH:mm:ss");
    }

    public static String mil2yyyyMMddHHmm(long time)
    {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * yyyy-MM-dd HH:mm:ss格式的时间转为毫秒，解析失败返回0
     */
    public static long yyyyMMddHHmmss2Mil(String date)
    {
        if (date == null)
            return 0;
        try
        {
            final Date result = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
            return result == null ? 0 : result.getTime();
        } catch (ParseException e)
        {
            return 0;
        }
    }

    private static String format(long time, String pattern)
    {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }
}
