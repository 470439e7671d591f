package com.raltedex.module.umeng.share.platform;

import com.raltedex.module.umeng.share.R;

/**
 * 复制链接
 */
public class SharePlatformCopyLink extends SharePlatform
{
    public SharePlatformCopyLink()
    {
        super("复制链接", R.drawable.ic_share_copy_link);
    }

    /**
     * Always enabled, so it is shown whenever it is added.
     */
    @Override
    public boolean isEnable()
    {
        return true;
    }
}
