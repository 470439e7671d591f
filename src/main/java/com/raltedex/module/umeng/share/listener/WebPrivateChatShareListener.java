package com.raltedex.module.umeng.share.listener;

import com.umeng.socialize.UMShareListener;

/**
 * Adds a private-chat callback to the Umeng share events.
 */
public interface WebPrivateChatShareListener extends UMShareListener
{
    /**
     * 分享到私信的回调
     */
    public void onSharePrivateChat();
}
