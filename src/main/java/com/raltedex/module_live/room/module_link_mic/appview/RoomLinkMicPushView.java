/*
 * Pushes the local stream for a link-mic session through TCPushSDK. The SDK is fetched on first
 * use, given this view's video view, and set to the link-mic sub config after each URL. retry does
 * nothing for pushing.
 */
package com.raltedex.module_live.room.module_link_mic.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.livesdk.tencent.push.TCPushSDK;

public class RoomLinkMicPushView extends RoomLinkMicView
{
    private TCPushSDK mSDK;

    public RoomLinkMicPushView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    private TCPushSDK getSDK()
    {
        if (mSDK == null)
        {
            // getInstance is shared, so destroy here releases that shared instance, and the next
            // getSDK initialises it again.
            mSDK = TCPushSDK.getInstance();
            mSDK.init(getContext());
            mSDK.setVideoView(getVideoView());
        }
        return mSDK;
    }

    @Override
    public String getSDKTag()
    {
        return getStreamTagView();
    }

    @Override
    public void setUrl(String url)
    {
        getSDK().setUrl(url);
        // Applied after the URL each time, so the push always uses setConfigLinkMicSub.
        getSDK().setConfigLinkMicSub();
    }

    @Override
    public void start()
    {
        getSDK().startPush();
    }

    @Override
    public void retry()
    {
    }

    @Override
    public void pause()
    {
        getSDK().pausePush();
    }

    @Override
    public void resume()
    {
        getSDK().resumePush();
    }

    @Override
    public void destroy()
    {
        if (mSDK != null)
        {
            mSDK.destroy();
            mSDK = null;
        }
    }
}
