/*
 * Holds music and microphone volume, both defaulting to 100, and writes the whole object to
 * FCache's disk object cache on save; subclasses load the stored copy.
 */
package com.raltedex.module_live.room.module_creator_music.model;

import com.sd.lib.cache.FCache;

public abstract class BaseMusicEffectsConfig {
    private int musicVolume;
    private int micVolume;

    public BaseMusicEffectsConfig() {
        reset();
    }

    /**
     * Can also be called later to restore both volumes to 100; the change stays in memory until
     * save is called.
     */
    public void reset() {
        musicVolume = 100;
        micVolume = 100;
    }

    public void save() {
        FCache.disk().cacheObject().put(this);
    }

    public void setMusicVolume(int musicVolume) {
        this.musicVolume = musicVolume;
    }

    public void setMicVolume(int micVolume) {
        this.micVolume = micVolume;
    }

    public int getMusicVolume() {
        return musicVolume;
    }

    public int getMicVolume() {
        return micVolume;
    }
}
