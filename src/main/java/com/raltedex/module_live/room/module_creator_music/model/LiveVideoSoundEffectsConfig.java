/*
 * Loads these settings from the disk cache by class; when none is stored, it returns a fresh
 * default instance that is not saved until save is called.
 */
package com.raltedex.module_live.room.module_creator_music.model;

import com.sd.lib.cache.FCache;

public class LiveVideoSoundEffectsConfig extends BaseMusicEffectsConfig {
    public static LiveVideoSoundEffectsConfig get() {
        LiveVideoSoundEffectsConfig config = FCache.disk().cacheObject().get(LiveVideoSoundEffectsConfig.class);
        if (config == null) {
            config = new LiveVideoSoundEffectsConfig();
        }
        return config;
    }
}
