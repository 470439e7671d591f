package com.raltedex.module.umeng.share.platform;

import com.raltedex.module.umeng.share.R;
import com.raltedex.module.umeng.share.stream.ShareStreamInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * QQ好友
 */
public class SharePlatformQQ extends UMSharePlatform
{
    public SharePlatformQQ()
    {
        super(SHARE_MEDIA.QQ, "QQ", R.drawable.umeng_socialize_qq);
    }

    @Override
    public boolean isEnable()
    {
        // Uses the same flag as Qzone, so both entries are shown or hidden together.
        return ShareStreamInfo.DEFAULT.shareIsQQEnable();
    }
}
