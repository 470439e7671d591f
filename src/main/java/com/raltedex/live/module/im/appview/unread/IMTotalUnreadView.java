package com.raltedex.live.module.im.appview.unread;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.im.event.ERefreshIMUnread;
import com.raltedex.live.module.im.utils.IMUtils;
import com.sd.lib.eventbus.FEventObserver;

/**
 * C2C未读总数
 */
public class IMTotalUnreadView extends UnreadView
{
    public IMTotalUnreadView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setUnreadCount(IMUtils.getC2CTotalUnreadModel().getTotalUnreadNum());
    }

    private final FEventObserver<ERefreshIMUnread> mERefreshIMUnreadObserver = new FEventObserver<ERefreshIMUnread>()
    {
        @Override
        public void onEvent(ERefreshIMUnread event)
        {
            setUnreadCount(event.model.getTotalUnreadNum());
        }
    }.setLifecycle(this);
}
