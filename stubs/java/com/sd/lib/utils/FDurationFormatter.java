// Stand-in for FDurationFormatter of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 把时间点格式化为相对今天的描述：今天显示时分，昨天显示"昨天 时分"，今年显示月日时分，否则显示年月日时分
 */
public class FDurationFormatter
{
    private final long mTime;

    public FDurationFormatter(long time)
    {
        mTime = time;
    }

    public String format()
    {
        final Calendar now = Calendar.getInstance();
        final Calendar target = Calendar.getInstance();
        target.setTimeInMillis(mTime);

        final Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);

        final String pattern;
        if (isSameDay(now, target))
            pattern = "HH:mm";
        else if (isSameDay(yesterday, target))
            pattern = "昨天 HH:mm";
        else if (now.get(Calendar.YEAR) == target.get(Calendar.YEAR))
            pattern = "MM-dd HH:mm";
        else
            pattern = "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(mTime));
    }

    private static boolean isSameDay(Calendar a, Calendar b)
    {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
