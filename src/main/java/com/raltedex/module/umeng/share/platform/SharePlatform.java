package com.raltedex.module.umeng.share.platform;

/**
 * One entry in the share row. Its name and icon are fixed at construction.
 */
public abstract class SharePlatform
{
    /**
     * 标题
     */
    public final String name;
    /**
     * 平台图标
     */
    public final int imageResId;

    public SharePlatform(String name, int imageResId)
    {
        this.name = name;
        this.imageResId = imageResId;
    }

    /**
     * 平台是否可用
     *
     * @return
     */
    public abstract boolean isEnable();
}
