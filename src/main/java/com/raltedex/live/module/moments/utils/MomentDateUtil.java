/*
 * Turns a timestamp into a relative label for a moment: just now, N seconds or minutes ago, today
 * or yesterday plus HH:mm, or a full date. formatDate parses a yyyyMMddHHmmss string into
 * milliseconds and passes it to formatDuringFrom, which measures the gap against the current
 * clock. getStartOfYesterday gives that method local midnight of the previous day. All the label
 * words come from string resources through FContext.
 */
package com.raltedex.live.module.moments.utils;

import com.raltedex.live.module.moments.R;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.FDateUtil;

import java.util.Calendar;

public class MomentDateUtil
{

    /**
     * These are millisecond spans used as thresholds; even MILLIS_DAY, 86,400,000, fits in an int
     * before it is widened to long.
     */
    public static final long MILLIS_SECOND = 1000;
    public static final long MILLIS_MINUTES = 60 * 1000;
    public static final long MILLIS_HOUR = 60 * 60 * 1000;
    public static final long MILLIS_DAY = 24 * 60 * 60 * 1000;

    public static String formatDate(String date)
    {
        final long time = FDateUtil.yyyyMMddHHmmss2Mil(date);
        return formatDuringFrom(time);
    }

    public static String formatDuringFrom(long timeFrom)
    {
        final long timeCurrent = System.currentTimeMillis();
        final long duringTime = timeCurrent - timeFrom;
        // A timestamp in the future (a negative gap) and any gap under 10 s both read as just now;
        // for example, 9,999 ms gives just now and 10,000 ms gives seconds ago.
        if (duringTime <= 0 || duringTime < (MILLIS_SECOND * 10))
        {
            return FContext.get().getResources().getString(R.string.lo_str_just_now);
        } else if (duringTime < MILLIS_MINUTES)
        {
            return FDateUtil.getDuringSeconds(duringTime) + FContext.get().getResources().getString(R.string.lo_str_second_before);
        } else if (duringTime < MILLIS_HOUR)
        {
            return FDateUtil.getDuringMinutes(duringTime) + FContext.get().getResources().getString(R.string.lo_str_minute_before);
        } else if (duringTime < MILLIS_DAY)
        {
            try
            {
                // Inside 24 h, only the hours of HH:mm are compared: at 14:05 now, a time of 09:30
                // gives 14 > 9, so it reads as today 09:30; at 08:00 now, a time of 20:00 gives 8
                // < 20, so it reads as yesterday 20:00.
                int h = Integer.valueOf(FDateUtil.mil2HHmm(timeCurrent).substring(0, 2));
                String hhmm = FDateUtil.mil2HHmm(timeFrom);
                int h2 = Integer.valueOf(hhmm.substring(0, 2));
                if (h > h2)
                {
                    return FContext.get().getResources().getString(R.string.lo_str_today) + hhmm;
                } else
                {
                    return FContext.get().getResources().getString(R.string.lo_str_yesterday) + hhmm;
                }

            } catch (Exception e)
            {
                // If the HH:mm text can't be parsed or cut, the label falls back to month, day and
                // time.
                return FDateUtil.mil2MMddHHmmss(timeFrom);
            }

        } else
        {
            long day = FDateUtil.getDuringDay(duringTime);
            // Up to one whole day, if on the previous calendar day, reads as yesterday plus the
            // time. Longer gaps show the full date.
            if (day <= 1 && timeFrom >= getStartOfYesterday(timeCurrent))
            {
                return FContext.get().getResources().getString(R.string.lo_str_yesterday) + FDateUtil.mil2HHmm(timeFrom);
            } else
            {
                return FDateUtil.mil2yyyyMMddHHmm(timeFrom);
            }
        }
    }

    /**
     * Gives local midnight, in the default time zone, of the calendar day before timeCurrent; for
     * example, 10:00 on any day gives 00:00 of the day before, and Calendar.add rolls over months
     * and years.
     */
    private static long getStartOfYesterday(long timeCurrent)
    {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeCurrent);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTimeInMillis();
    }
}
