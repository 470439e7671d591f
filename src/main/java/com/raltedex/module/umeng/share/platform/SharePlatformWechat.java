package com.raltedex.module.umeng.share.platform;

import com.raltedex.module.umeng.share.R;
import com.raltedex.module.umeng.share.stream.ShareStreamInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 微信平台
 */
public class SharePlatformWechat extends UMSharePlatform
{
    public SharePlatformWechat()
    {
        super(SHARE_MEDIA.WEIXIN, "微信", R.drawable.umeng_socialize_wechat);
    }

    @Override
    public boolean isEnable()
    {
        // Uses the same flag as WechatCircle. Both entries appear or disappear together.
        return ShareStreamInfo.DEFAULT.shareIsWechatEnable();
    }
}
