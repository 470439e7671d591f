/*
 * Response for one song's download request, carrying the song as a MusicModel on top of the
 * BaseResponse fields.
 */
package com.raltedex.live.module.livemusic.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 一首歌的下载地址和歌词
 */
public class Music_downurlResponse extends BaseResponse
{
    private MusicModel audio;

    public MusicModel getAudio()
    {
        return audio;
    }

    public void setAudio(MusicModel audio)
    {
        this.audio = audio;
    }
}
