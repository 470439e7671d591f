package com.raltedex.module.umeng.share.platform;

import com.raltedex.module.umeng.share.R;
import com.raltedex.module.umeng.share.stream.ShareStreamInfo;

/**
 * 私信分享
 */
public class SharePlatformPrivateChat extends SharePlatform
{
    public SharePlatformPrivateChat()
    {
        super("私信", R.drawable.ic_share_private_chat);
    }

    /**
     * Not a UMSharePlatform, so FShareAction.share cannot take it. The click callback must handle
     * it.
     */
    @Override
    public boolean isEnable()
    {
        return ShareStreamInfo.DEFAULT.shareIsPrivateChatEnable();
    }
}
