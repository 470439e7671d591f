/*
 * Holds one background-music choice for a short video: its id, source URL, downloaded local path,
 * display name, artist and play range. The start and end times are in milliseconds, the unit
 * IRecordBGM.setBGMTime also uses.
 */
package com.raltedex.live.module.smv.record.model;

/**
 * 小视频使用的背景音乐，时间单位毫秒
 */
public class VideoMusicModel
{
    private String id;
    private String url;
    private String path;//下载后的本地路径
    private String name;
    private String artist;
    /**
     * Offset into the track where playback begins; endTime marks where it stops.
     */
    private int startTime;
    private int endTime;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setArtist(String artist)
    {
        this.artist = artist;
    }

    public int getStartTime()
    {
        return startTime;
    }

    public void setStartTime(int startTime)
    {
        this.startTime = startTime;
    }

    public int getEndTime()
    {
        return endTime;
    }

    public void setEndTime(int endTime)
    {
        this.endTime = endTime;
    }
}
