/*
 * Holds the Tencent filter and beauty-type settings, loading each one lazily from its static get()
 * on first access and saving both together.
 */
package com.raltedex.live.module.bty.all.model;

import com.raltedex.live.module.bty.tencent.model.settings.TCBeautyFilterSettings;
import com.raltedex.live.module.bty.tencent.model.settings.TCBeautyTypeSettings;
import com.raltedex.live.module.log.BeautyLogger;
import com.sd.lib.log.FLogger;

public class TCBeautySettings
{
    private TCBeautyFilterSettings mTCBeautyFilterSettings;
    private TCBeautyTypeSettings mTCBeautyTypeSettings;

    /**
     * Caches the first result, so later calls return the same instance, and that instance is the
     * one save() writes. There is no synchronisation around the null check.
     */
    public final TCBeautyFilterSettings getTCBeautyFilterSettings()
    {
        if (mTCBeautyFilterSettings == null)
        {
            mTCBeautyFilterSettings = TCBeautyFilterSettings.get();
        }
        return mTCBeautyFilterSettings;
    }

    public final TCBeautyTypeSettings getTCBeautyTypeSettings()
    {
        if (mTCBeautyTypeSettings == null)
        {
            mTCBeautyTypeSettings = TCBeautyTypeSettings.get();
        }
        return mTCBeautyTypeSettings;
    }

    /**
     * Saves only the settings that a getter has already loaded; untouched fields stay null and are
     * skipped, so calling save() before any getter writes nothing beyond the log line.
     */
    public void save()
    {
        FLogger.get(BeautyLogger.class).info("save beauty settings " + this);
        if (mTCBeautyFilterSettings != null)
        {
            mTCBeautyFilterSettings.save();
        }
        if (mTCBeautyTypeSettings != null)
        {
            mTCBeautyTypeSettings.save();
        }
    }

}
