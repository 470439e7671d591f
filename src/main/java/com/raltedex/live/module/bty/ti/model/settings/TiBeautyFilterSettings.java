/*
 * Persisted holder for the filter list: get loads it from the disk object cache, or creates and
 * saves an empty instance on first use, and getListBeautyFilter fills the list lazily from
 * TiBeautyFilterModel.getAll. Changes to the list reach the disk only when save is called.
 */
package com.raltedex.live.module.bty.ti.model.settings;

import com.raltedex.live.module.bty.ti.model.TiBeautyFilterModel;
import com.sd.lib.cache.FCache;

import java.util.List;

/**
 * 美颜-滤镜
 */
public class TiBeautyFilterSettings
{
    private List<TiBeautyFilterModel> listBeautyFilter;

    public static TiBeautyFilterSettings get()
    {
        TiBeautyFilterSettings settings = FCache.disk().cacheObject().get(TiBeautyFilterSettings.class);
        if (settings == null)
        {
            settings = new TiBeautyFilterSettings();
            settings.save();
        }
        return settings;
    }

    public List<TiBeautyFilterModel> getListBeautyFilter()
    {
        if (this.listBeautyFilter == null)
            this.listBeautyFilter = TiBeautyFilterModel.getAll();
        return listBeautyFilter;
    }

    public void save()
    {
        FCache.disk().cacheObject().put(this);
    }
}
