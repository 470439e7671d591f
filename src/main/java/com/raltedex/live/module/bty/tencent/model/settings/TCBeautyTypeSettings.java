/*
 * Persists the beauty type models and the chosen style in the disk cache. get loads the settings
 * or creates them. getListBeautyType lazily fills the list from the model defaults. The two filter
 * methods split that list into style entries (types 1 to 3) and the rest minus reset (types 4 and
 * 5). Edits to the models or to the selection stay in memory until save; reset rebuilds the
 * defaults and saves at once.
 */
package com.raltedex.live.module.bty.tencent.model.settings;

import com.raltedex.live.module.bty.tencent.model.TCBeautyTypeModel;
import com.sd.lib.cache.FCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 腾讯美颜类型的设置：各类型的程度和选中的美颜风格，保存在磁盘上
 */
public class TCBeautyTypeSettings
{
    private List<TCBeautyTypeModel> listBeautyType;
    /**
     * 选中的美颜风格（1-3）
     */
    private int selectedBeautyStyle = 1;

    public static TCBeautyTypeSettings get()
    {
        TCBeautyTypeSettings settings = FCache.disk().cacheObject().get(TCBeautyTypeSettings.class);
        if (settings == null)
        {
            settings = new TCBeautyTypeSettings();
            settings.save();
        }
        return settings;
    }

    public List<TCBeautyTypeModel> getListBeautyType()
    {
        if (listBeautyType == null)
        {
            // The list is filled lazily, so an instance read back from the cache without a list
            // still gets defaults.
            listBeautyType = TCBeautyTypeModel.getAll();
        }
        return listBeautyType;
    }

    /**
     * 美颜风格（1-3）
     */
    public List<TCBeautyTypeModel> getListBeautyTypeStyle()
    {
        // A new list is built on each call, but it holds the same model objects as the settings
        // list, so changing their progress changes what save stores.
        final List<TCBeautyTypeModel> list = new ArrayList<>();
        for (TCBeautyTypeModel item : getListBeautyType())
        {
            if (item.isStyle())
            {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * 风格以外的类型（美白、红润），每次都会应用
     */
    public List<TCBeautyTypeModel> getListBeautyTypeCommon()
    {
        final List<TCBeautyTypeModel> list = new ArrayList<>();
        for (TCBeautyTypeModel item : getListBeautyType())
        {
            if (!item.isStyle() && !item.isReset())
            {
                list.add(item);
            }
        }
        return list;
    }

    public int getSelectedBeautyStyle()
    {
        return selectedBeautyStyle;
    }

    /**
     * 选中的是美颜风格时记下来，其他类型不影响
     */
    public void setSelectedBeautyStyle(TCBeautyTypeModel model)
    {
        // A null model or a non-style model, such as reset or type 4, leaves the selection
        // unchanged.
        if (model != null && model.isStyle())
        {
            selectedBeautyStyle = model.getType();
        }
    }

    /**
     * 恢复默认值
     */
    public void reset()
    {
        // The list is replaced with new model objects, so models fetched earlier from the getters
        // no longer belong to these settings.
        listBeautyType = TCBeautyTypeModel.getAll();
        selectedBeautyStyle = 1;
        save();
    }

    public void save()
    {
        FCache.disk().cacheObject().put(this);
    }
}
