package com.raltedex.live.module.im.appview.unread;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.im.event.ERefreshIMUnread;
import com.raltedex.live.module.im.utils.IMUtils;
import com.sd.lib.eventbus.FEventObserver;

/**
 * 单个C2C会话的未读数量
 */
public class IMC2CSingleUnreadView extends UnreadView
{
    private String mPeer;

    public IMC2CSingleUnreadView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setPeer(String peer)
    {
        mPeer = peer;
        setUnreadCount(IMUtils.getC2CUnreadCount(peer));
    }

    private final FEventObserver<ERefreshIMUnread> mERefreshIMUnreadObserver = new FEventObserver<ERefreshIMUnread>()
    {
        @Override
        public void onEvent(ERefreshIMUnread event)
        {
            if (mPeer != null)
            {
                setUnreadCount(IMUtils.getC2CUnreadCount(mPeer));
            }
        }
    }.setLifecycle(this);
}
