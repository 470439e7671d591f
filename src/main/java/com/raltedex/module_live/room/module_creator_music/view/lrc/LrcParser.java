/*
 * Reads an LRC lyric file line by line. Each run of time tags at the start of a line becomes
 * millisecond timestamps, and the parser adds one LrcRow per tag with the text that follows the
 * tags. All rows are then sorted by time. For example, "[00:10.00][01:20.00]chorus" gives two
 * rows, at 10000 and 80000, both with the text "chorus".
 */
package com.raltedex.module_live.room.module_creator_music.view.lrc;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 解析lrc歌词文件，行格式如"[01:02.30]歌词"，一行可以有多个时间标签
 */
public class LrcParser
{
    /**
     * The groups are minutes, seconds and an optional fraction after '.' or ':'. Metadata tags
     * such as [ti:...] do not match, because they hold no digits.
     */
    private static final Pattern PATTERN_TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");

    /**
     * 读取歌词文件，文件不存在或者读不出来时返回空列表，按时间排序
     */
    public static List<LrcRow> parseLrcRows(String path)
    {
        final List<LrcRow> list = new ArrayList<>();
        // A null or empty path returns the empty list without opening any file.
        if (TextUtils.isEmpty(path))
        {
            return list;
        }
        // try-with-resources closes the reader on every path, and the file is decoded as UTF-8.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8")))
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
                parseLine(line, list);
            }
        } catch (IOException e)
        {
            // If reading fails, the rows parsed so far are returned without being sorted.
            return list;
        }
        // Collections.sort is stable, so rows with equal times keep their order from the file.
        Collections.sort(list, new Comparator<LrcRow>()
        {
            @Override
            public int compare(LrcRow o1, LrcRow o2)
            {
                return Long.compare(o1.getTime(), o2.getTime());
            }
        });
        return list;
    }

    private static void parseLine(String line, List<LrcRow> list)
    {
        final Matcher matcher = PATTERN_TIME.matcher(line);
        final List<Long> times = new ArrayList<>();
        int end = 0;
        // A tag counts only if it starts exactly where the previous tag ended, so tags must run
        // back to back from the start of the line. A tag that comes after text stops the loop and
        // stays in the content.
        while (matcher.find() && matcher.start() == end)
        {
            final long minute = Long.parseLong(matcher.group(1));
            final long second = Long.parseLong(matcher.group(2));
            long millis = 0;
            final String fraction = matcher.group(3);
            if (fraction != null)
            {
                // "3"是300毫秒，"30"是300毫秒，"300"是300毫秒
                millis = (long) (Double.parseDouble("0." + fraction) * 1000);
            }
            // For example, [01:02.30] gives 1*60000 + 2*1000 + 300 = 62300 ms.
            times.add(minute * 60_000 + second * 1000 + millis);
            end = matcher.end();
        }
        // This is the text after the last tag, trimmed. A line with only tags gives rows with
        // empty content.
        final String content = line.substring(end).trim();
        // A line with no leading tag leaves times empty and adds nothing to the list.
        for (Long time : times)
        {
            list.add(new LrcRow(time, content));
        }
    }
}
