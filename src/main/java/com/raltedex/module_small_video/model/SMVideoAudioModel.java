/*
 * Serializable holder for the name of the music a video uses.
 */
package com.raltedex.module_small_video.model;

import java.io.Serializable;

/**
 * 小视频使用的音乐
 */
public class SMVideoAudioModel implements Serializable
{
    private String audio_name;

    public String getAudio_name()
    {
        return audio_name;
    }
}
