/*
 * Persisted holder for the beauty type list: get reads it from the disk object cache, or creates
 * and saves an empty one first, and getListBeautyType fills it lazily from
 * TiBeautyTypeModel.getAll.
 */
package com.raltedex.live.module.bty.ti.model.settings;

import com.raltedex.live.module.bty.ti.model.TiBeautyTypeModel;
import com.sd.lib.cache.FCache;

import java.util.List;

/**
 * 美颜-类型
 */
public class TiBeautyTypeSettings
{
    private List<TiBeautyTypeModel> listBeautyType;

    public static TiBeautyTypeSettings get()
    {
        TiBeautyTypeSettings settings = FCache.disk().cacheObject().get(TiBeautyTypeSettings.class);
        if (settings == null)
        {
            settings = new TiBeautyTypeSettings();
            settings.save();
        }
        return settings;
    }

    public List<TiBeautyTypeModel> getListBeautyType()
    {
        // The lazy fill is not saved; call save to persist it along with any edits.
        if (this.listBeautyType == null)
            this.listBeautyType = TiBeautyTypeModel.getAll();
        return listBeautyType;
    }

    public void reset()
    {
        // Throws away the current values for fresh defaults and writes them to disk at once.
        this.listBeautyType = TiBeautyTypeModel.getAll();
        save();
    }

    public void save()
    {
        FCache.disk().cacheObject().put(this);
    }
}
