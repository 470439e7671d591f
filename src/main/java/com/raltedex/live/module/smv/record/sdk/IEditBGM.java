/*
 * Background-music controls for the editor: source path, volume, looping, the music's clip range
 * and where it starts in the video.
 */
package com.raltedex.live.module.smv.record.sdk;

public interface IEditBGM
{
    void setBGMPath(String path);

    void setBGMVolume(int volume);

    int getBGMVolume();

    void setBGMLoop(boolean isLoop);

    void setBGMTime(long bgmStartTime, long bgmEndTime);

    void setBGMAtVideoTime(long presentationTimeMs);
}
