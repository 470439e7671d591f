/*
 * Filter set for the Tencent SDK. Each type is an index into NAMES, type 0 is the reset item for
 * the original image, and both the preview id and the filter bitmap come from a drawable looked up
 * by a name built from the type. getAll creates one model per name and selects the first.
 */
package com.raltedex.live.module.bty.tencent.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.raltedex.live.module.bty.model.BeautyFilterModel;
import com.sd.lib.utils.context.FResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 腾讯sdk的滤镜：滤镜图片是名为"bty_tc_filter_类型"的图片资源，0是原图（不用滤镜）
 */
public class TCBeautyFilterModel extends BeautyFilterModel
{
    /**
     * The index is the filter type; the array length also fixes how many filters getAll builds.
     */
    private static final String[] NAMES = {"原图", "标准", "樱红", "云裳", "纯真", "白兰", "元气", "超脱", "香氛", "美白", "浪漫", "清新", "唯美", "粉嫩", "怀旧", "蓝调", "清凉", "日系"};

    /**
     * 新建的滤镜默认强度
     */
    private static final int DEFAULT_PROGRESS = 50;

    public TCBeautyFilterModel(int type)
    {
        super(type);
        // Set after super so it replaces the 0 from getDefaultProgress. getDefaultProgress is not
        // overridden, so it still returns 0, not 50.
        setProgress(DEFAULT_PROGRESS);
    }

    @Override
    public boolean isReset()
    {
        return getType() == 0;
    }

    @Override
    public String getName()
    {
        final int type = getType();
        // Replaces the resource-based name; a negative type or one at or past NAMES.length gives
        // an empty name instead of throwing.
        return type >= 0 && type < NAMES.length ? NAMES[type] : "";
    }

    @Override
    public int getImageResId()
    {
        // The resource name is built from the type, for example type 3 gives "bty_tc_filter_3";
        // getFilterBitmap treats an id of 0 as no image.
        return FResUtil.getIdentifierForDrawable("bty_tc_filter_" + getType());
    }

    /**
     * 滤镜图片，原图或者没有图片资源时返回null
     */
    public Bitmap getFilterBitmap()
    {
        if (isReset())
        {
            return null;
        }
        final int resId = getImageResId();
        if (resId == 0)
        {
            return null;
        }
        // Decodes a new Bitmap on every call; nothing here caches it.
        return BitmapFactory.decodeResource(FResUtil.getResources(), resId);
    }

    /**
     * 所有滤镜，默认选中原图
     */
    public static List<TCBeautyFilterModel> getAll()
    {
        final List<TCBeautyFilterModel> list = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++)
        {
            list.add(new TCBeautyFilterModel(i));
        }
        // Relies on NAMES being non-empty; index 0 is the original image, so the default is no
        // filter.
        list.get(0).setSelected(true);
        return list;
    }
}
