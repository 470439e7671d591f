/*
 * Keeps the filter model list as one object in the disk cache. get loads it, or creates and stores
 * a fresh one. The list is filled with defaults on first access, and changes only persist when
 * save is called.
 */
package com.raltedex.live.module.bty.tencent.model.settings;

import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;
import com.sd.lib.cache.FCache;

import java.util.List;

/**
 * 腾讯滤镜的设置，保存在磁盘上
 */
public class TCBeautyFilterSettings
{
    private List<TCBeautyFilterModel> listBeautyFilter;

    public static TCBeautyFilterSettings get()
    {
        TCBeautyFilterSettings settings = FCache.disk().cacheObject().get(TCBeautyFilterSettings.class);
        // A new instance is stored at once, while its list is still null; the getter fills the
        // list later.
        if (settings == null)
        {
            settings = new TCBeautyFilterSettings();
            settings.save();
        }
        return settings;
    }

    public List<TCBeautyFilterModel> getListBeautyFilter()
    {
        if (listBeautyFilter == null)
        {
            listBeautyFilter = TCBeautyFilterModel.getAll();
        }
        return listBeautyFilter;
    }

    public void save()
    {
        FCache.disk().cacheObject().put(this);
    }
}
