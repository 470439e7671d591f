/*
 * Loads the party sound-effect settings from disk, falling back to defaults when none are stored.
 */
package com.raltedex.module_live_party.module_party_music.model;

import com.raltedex.module_live.room.module_creator_music.model.BaseMusicEffectsConfig;
import com.sd.lib.cache.FCache;

/**
 * 派对的音效设置配置
 */
public class LivePartySoundEffectsConfig extends BaseMusicEffectsConfig
{
    public static LivePartySoundEffectsConfig get()
    {
        // The disk cache is looked up by class. Null means nothing was saved, so a default
        // instance is returned, and it is not written back.
        LivePartySoundEffectsConfig config = FCache.disk().cacheObject().get(LivePartySoundEffectsConfig.class);
        if (config == null)
        {
            config = new LivePartySoundEffectsConfig();
        }
        return config;
    }
}
