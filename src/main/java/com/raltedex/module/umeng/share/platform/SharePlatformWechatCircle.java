package com.raltedex.module.umeng.share.platform;

import com.raltedex.module.umeng.share.R;
import com.raltedex.module.umeng.share.stream.ShareStreamInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 微信朋友圈
 */
public class SharePlatformWechatCircle extends UMSharePlatform
{
    public SharePlatformWechatCircle()
    {
        super(SHARE_MEDIA.WEIXIN_CIRCLE, "微信朋友圈", R.drawable.umeng_socialize_wxcircle);
    }

    @Override
    public boolean isEnable()
    {
        // Uses the Wechat flag, so it follows WeChat friends availability exactly.
        return ShareStreamInfo.DEFAULT.shareIsWechatEnable();
    }
}
