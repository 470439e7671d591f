package com.raltedex.module.umeng.share.platform;

import com.raltedex.module.umeng.share.R;
import com.raltedex.module.umeng.share.stream.ShareStreamInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * QQ空间
 */
public class SharePlatformQzone extends UMSharePlatform
{
    public SharePlatformQzone()
    {
        super(SHARE_MEDIA.QZONE, "QQ空间", R.drawable.umeng_socialize_qzone);
    }

    @Override
    public boolean isEnable()
    {
        // Uses the QQ flag, not a separate one. Turning QQ off also hides QQ空间.
        return ShareStreamInfo.DEFAULT.shareIsQQEnable();
    }
}
