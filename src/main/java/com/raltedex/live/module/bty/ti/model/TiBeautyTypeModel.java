/*
 * Beauty type entry keyed by TiBeautyType constants. Reset is the only entry with the reset image,
 * and names come from a switch. getAll builds a reset entry followed by MeiBai, MoPi and fenNen,
 * each with progress 50.
 */
package com.raltedex.live.module.bty.ti.model;

import com.raltedex.live.R;
import com.raltedex.live.module.bty.model.BeautyShapeModel;
import com.raltedex.live.module.bty.ti.constant.TiBeautyType;

import java.util.ArrayList;
import java.util.List;

/**
 * Ti美颜类型，类型见{@link TiBeautyType}
 */
public class TiBeautyTypeModel extends BeautyShapeModel
{
    public TiBeautyTypeModel(int type)
    {
        super(type);
    }

    @Override
    public boolean isReset()
    {
        return getType() == TiBeautyType.Reset;
    }

    @Override
    public int getImageResId()
    {
        return isReset() ? R.drawable.bty_beauty_reset : 0;
    }

    @Override
    public String getName()
    {
        switch (getType())
        {
            case TiBeautyType.Reset:
                return "恢复";
            case TiBeautyType.MeiBai:
                return "美白";
            case TiBeautyType.MoPi:
                return "磨皮";
            case TiBeautyType.fenNen:
                return "粉嫩";
        }
        // Any type other than the four handled cases gets an empty name.
        return "";
    }

    /**
     * 所有类型的默认值，每次都新建
     */
    public static List<TiBeautyTypeModel> getAll()
    {
        final List<TiBeautyTypeModel> list = new ArrayList<>();
        // Reset always comes first and gets no progress set here.
        list.add(new TiBeautyTypeModel(TiBeautyType.Reset));
        final int[] types = {TiBeautyType.MeiBai, TiBeautyType.MoPi, TiBeautyType.fenNen};
        for (int type : types)
        {
            final TiBeautyTypeModel model = new TiBeautyTypeModel(type);
            model.setProgress(50);
            list.add(model);
        }
        return list;
    }
}
