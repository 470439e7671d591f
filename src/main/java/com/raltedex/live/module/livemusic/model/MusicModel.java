package com.raltedex.live.module.livemusic.model;

import android.content.Context;
import com.sd.lib.context.FContext;
import java.io.File;

/**
 * 主播直播时可以放的一首歌；下载后歌曲和歌词存在本地
 */
public class MusicModel
{
    private String audio_id;
    /**
     * 歌名
     */
    private String audio_name;
    /**
     * 歌手
     */
    private String artist_name;
    /**
     * 下载地址
     */
    private String audio_link;
    /**
     * 歌词内容（lrc格式）
     */
    private String lrc_content;
    /**
     * 时长，单位秒
     */
    private long time_len;
    /**
     * 下载进度[0-100]，不上传
     */
    private int progress;

    public String getAudio_id()
    {
        return audio_id;
    }

    public void setAudio_id(String audio_id)
    {
        this.audio_id = audio_id;
    }

    public String getAudio_name()
    {
        return audio_name;
    }

    public void setAudio_name(String audio_name)
    {
        this.audio_name = audio_name;
    }

    public String getArtist_name()
    {
        return artist_name;
    }

    public void setArtist_name(String artist_name)
    {
        this.artist_name = artist_name;
    }

    public String getAudio_link()
    {
        return audio_link;
    }

    public void setAudio_link(String audio_link)
    {
        this.audio_link = audio_link;
    }

    public String getLrc_content()
    {
        return lrc_content;
    }

    public void setLrc_content(String lrc_content)
    {
        this.lrc_content = lrc_content;
    }

    public long getTime_len()
    {
        return time_len;
    }

    public void setTime_len(long time_len)
    {
        this.time_len = time_len;
    }

    public int getProgress()
    {
        return progress;
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
    }

    /**
     * 歌曲存放的目录
     */
    public static File getMusicDir()
    {
        final Context context = FContext.get();
        final File dir = new File(context.getFilesDir(), "live_music");
        if (!dir.exists())
        {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 下载后歌曲文件的路径
     */
    public String getMusicPath()
    {
        return new File(getMusicDir(), audio_id + ".mp3").getAbsolutePath();
    }

    /**
     * 下载后歌词文件的路径
     */
    public String getMusicLrcPath()
    {
        return new File(getMusicDir(), audio_id + ".lrc").getAbsolutePath();
    }

    /**
     * 歌曲是否已经下载到本地
     */
    public boolean isDownloaded()
    {
        return new File(getMusicPath()).exists();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof MusicModel))
        {
            return false;
        }
        final String id = ((MusicModel) obj).audio_id;
        return audio_id != null && audio_id.equals(id);
    }

    @Override
    public int hashCode()
    {
        return audio_id == null ? 0 : audio_id.hashCode();
    }
}
