/*
 * Immutable lyric line that pairs a start time in milliseconds with its text; LrcView compares
 * that time with the playback position to pick the current row.
 */
package com.raltedex.module_live.room.module_creator_music.view.lrc;

/**
 * 歌词的一行
 */
public class LrcRow
{
    /**
     * 开始时间，单位毫秒
     */
    private final long time;
    private final String content;

    public LrcRow(long time, String content)
    {
        this.time = time;
        this.content = content;
    }

    public long getTime()
    {
        return time;
    }

    public String getContent()
    {
        return content;
    }
}
