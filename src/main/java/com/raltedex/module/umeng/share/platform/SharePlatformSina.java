package com.raltedex.module.umeng.share.platform;

import com.raltedex.module.umeng.share.R;
import com.raltedex.module.umeng.share.stream.ShareStreamInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 新浪
 */
public class SharePlatformSina extends UMSharePlatform
{
    public SharePlatformSina()
    {
        super(SHARE_MEDIA.SINA, "新浪", R.drawable.umeng_socialize_sina);
    }

    @Override
    public boolean isEnable()
    {
        // Its own Sina flag, independent of the QQ and Wechat flags.
        return ShareStreamInfo.DEFAULT.shareIsSinaEnable();
    }
}
