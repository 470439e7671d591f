/*
 * Describes one track and works out its download and playback state. It looks up its audio link in
 * the default FDownloadManager and compares the downloaded path with the shared FMediaPlayer's
 * path. Equality and hash code rest on audio_id alone, which is how SmvSelectMusicBusiness
 * recognises the current track.
 */
package com.raltedex.live.module_music.smv.model;

import android.text.TextUtils;

import com.sd.lib.dldmgr.DownloadInfo;
import com.sd.lib.dldmgr.FDownloadManager;
import com.sd.lib.player.FMediaPlayer;

import java.io.File;

public class SmvMusicModel
{
    private String audio_id;
    private String audio_name;
    private String artist_name;
    private String audio_link;
    private String classified_id;
    private int time_len;

    /**
     * Returns null until the download manager has a file for audio_link.
     */
    public String getDownloadFilePath()
    {
        File file = FDownloadManager.getDefault().getDownloadFile(audio_link);
        if (file == null)
            return null;

        return file.getAbsolutePath();
    }

    /**
     * True only while a download entry exists and is not completed; no entry, such as for a track
     * never queued, gives false.
     */
    public boolean isDownloading()
    {
        final DownloadInfo info = FDownloadManager.getDefault().getDownloadInfo(audio_link);
        if (info == null)
            return false;

        return !info.getState().isCompleted();
    }

    /**
     * True only when this track is downloaded and the shared player is playing exactly that file,
     * so a track still downloading never counts as playing.
     */
    public boolean isPlaying()
    {
        final String path = getDownloadFilePath();
        if (TextUtils.isEmpty(path))
            return false;

        FMediaPlayer player = FMediaPlayer.getInstance();
        if (player.isPlaying() && TextUtils.equals(path, player.getDataPath()))
            return true;

        return false;
    }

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

    public int getTime_len()
    {
        return time_len;
    }

    public void setTime_len(int time_len)
    {
        this.time_len = time_len;
    }

    public String getClassified_id()
    {
        return classified_id;
    }

    public void setClassified_id(String classified_id)
    {
        this.classified_id = classified_id;
    }

    /**
     * With an empty audio_id the identity hash is used, which matches equals treating such an
     * object as equal only to itself.
     */
    @Override
    public int hashCode()
    {
        if (TextUtils.isEmpty(audio_id))
            return super.hashCode();
        else
            return audio_id.hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;

        if (obj == null || obj.getClass() != this.getClass())
            return false;

        final SmvMusicModel other = (SmvMusicModel) obj;
        // Two models with the same non-empty audio_id are equal even if their other fields differ.
        if (TextUtils.isEmpty(this.audio_id))
            return false;

        return this.audio_id.equals(other.audio_id);
    }
}
