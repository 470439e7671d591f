/*
 * Beauty type entry whose int type, 0 to 5, indexes NAMES. Type 0 is the reset entry and the only
 * one with an image; types 1 to 3 are the mutually exclusive styles. getAll builds one model per
 * name, each with its default progress.
 */
package com.raltedex.live.module.bty.tencent.model;

import com.raltedex.live.R;
import com.raltedex.live.module.bty.model.BeautyShapeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 腾讯sdk的美颜类型：0-恢复默认，1-光滑，2-自然，3-天天P图（三种美颜风格只能选一种），4-美白，5-红润
 */
public class TCBeautyTypeModel extends BeautyShapeModel
{
    private static final String[] NAMES = {"恢复", "光滑", "自然", "天天P图", "美白", "红润"};

    public TCBeautyTypeModel(int type)
    {
        super(type);
    }

    @Override
    public boolean isReset()
    {
        return getType() == 0;
    }

    @Override
    public int getImageResId()
    {
        return isReset() ? R.drawable.bty_beauty_reset : 0;
    }

    @Override
    public String getName()
    {
        final int type = getType();
        // Any type outside 0..5 gets an empty name instead of an array index exception.
        return type >= 0 && type < NAMES.length ? NAMES[type] : "";
    }

    /**
     * 是否美颜风格（1-3）
     */
    public boolean isStyle()
    {
        return getType() >= 1 && getType() <= 3;
    }

    /**
     * 所有类型的默认值：风格程度50，美白30，红润10
     */
    public static List<TCBeautyTypeModel> getAll()
    {
        final List<TCBeautyTypeModel> list = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++)
        {
            final TCBeautyTypeModel model = new TCBeautyTypeModel(i);
            // Defaults by type: 1, 2 and 3 get 50, type 4 gets 30 and type 5 gets 10. Type 0, the
            // reset entry, gets no progress here.
            if (model.isStyle())
            {
                model.setProgress(50);
            } else if (i == 4)
            {
                model.setProgress(30);
            } else if (i == 5)
            {
                model.setProgress(10);
            }
            list.add(model);
        }
        return list;
    }
}
