/*
 * Persisted holder for the shape list, loaded from the disk object cache by get, or created and
 * saved empty on first use. The list is filled lazily from TiBeautyShapeModel.getAll, so the first
 * call returns reset selected with every progress at 0, and edits persist only after save.
 */
package com.raltedex.live.module.bty.ti.model.settings;

import com.raltedex.live.module.bty.ti.model.TiBeautyShapeModel;
import com.sd.lib.cache.FCache;

import java.util.List;

/**
 * 美颜-美型
 */
public class TiBeautyShapeSettings
{
    private List<TiBeautyShapeModel> listBeautyShape;

    public static TiBeautyShapeSettings get()
    {
        TiBeautyShapeSettings settings = FCache.disk().cacheObject().get(TiBeautyShapeSettings.class);
        if (settings == null)
        {
            settings = new TiBeautyShapeSettings();
            settings.save();
        }
        return settings;
    }

    public List<TiBeautyShapeModel> getListBeautyShape()
    {
        if (this.listBeautyShape == null)
            this.listBeautyShape = TiBeautyShapeModel.getAll();
        return listBeautyShape;
    }

    public void reset()
    {
        // Replaces the list with fresh defaults and saves at once, unlike the lazy fill in
        // getListBeautyShape, which does not save.
        this.listBeautyShape = TiBeautyShapeModel.getAll();
        save();
    }

    public void save()
    {
        FCache.disk().cacheObject().put(this);
    }
}
