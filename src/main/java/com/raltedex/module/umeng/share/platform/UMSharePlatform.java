package com.raltedex.module.umeng.share.platform;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 友盟平台
 */
public abstract class UMSharePlatform extends SharePlatform
{
    /**
     * 友盟平台
     */
    public final SHARE_MEDIA platform;

    /**
     * platform is the SHARE_MEDIA target that FShareAction.share passes to ShareAction and
     * onCancel.
     */
    public UMSharePlatform(SHARE_MEDIA platform, String name, int imageResId)
    {
        super(name, imageResId);
        this.platform = platform;
    }
}
