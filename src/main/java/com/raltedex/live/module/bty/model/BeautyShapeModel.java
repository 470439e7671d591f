/*
 * Base model for one adjustable beauty item: a type fixed at construction, a progress value and a
 * selected flag. Subclasses override the hooks for reset, name, image, range and default progress,
 * and getName resolves the name resource only when a non-zero id is given.
 */
package com.raltedex.live.module.bty.model;

import com.sd.lib.utils.context.FResUtil;

/**
 * 一项可调程度的美颜（美型、美颜类型、滤镜的基类）：类型、程度和是否选中；设置里整体保存
 */
public class BeautyShapeModel
{
    private int type;
    private int progress;
    private boolean selected;

    public BeautyShapeModel(int type)
    {
        this.type = type;
        // Calls an overridable method from the constructor, so a subclass override runs before
        // that subclass's own fields are initialised.
        this.progress = getDefaultProgress();
    }

    /**
     * 默认程度，新建和恢复默认时用
     */
    public int getDefaultProgress()
    {
        return 0;
    }

    public int getType()
    {
        return type;
    }

    public int getProgress()
    {
        return progress;
    }

    public void setProgress(int progress)
    {
        // Stores the value as given; nothing here clamps it to getMinProgress or getMaxProgress.
        this.progress = progress;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    /**
     * 是否"恢复默认"这一项
     */
    public boolean isReset()
    {
        return false;
    }

    /**
     * 名称的字符串资源，0-没有
     */
    public int getNameResId()
    {
        return 0;
    }

    /**
     * 预览图的资源，0-没有
     */
    public int getImageResId()
    {
        return 0;
    }

    public int getMinProgress()
    {
        return 0;
    }

    /**
     * Default range 0 to 100.
     */
    public int getMaxProgress()
    {
        return 100;
    }

    public String getName()
    {
        final int resId = getNameResId();
        // Id 0 returns an empty string without a resource lookup; getString with id 0 would throw.
        return resId == 0 ? "" : FResUtil.getResources().getString(resId);
    }

    /**
     * 列表里显示的名称
     */
    public String getFormatName()
    {
        return getName();
    }
}
