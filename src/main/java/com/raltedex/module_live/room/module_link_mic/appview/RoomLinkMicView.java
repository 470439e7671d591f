/*
 * Base view for one link-mic participant: a black background with a TXCloudVideoView child that
 * subclasses pass to their play or push SDK. It declares the common controls and calls destroy
 * automatically when the view leaves the window.
 */
package com.raltedex.module_live.room.module_link_mic.appview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.sd.libcore.view.FControlView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class RoomLinkMicView extends FControlView
{
    private final TXCloudVideoView mVideoView;
    /**
     * Only stored and returned here, for callers to identify whose stream the view shows.
     */
    private String mUserId;

    public RoomLinkMicView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setBackgroundColor(Color.BLACK);
        // Created once per view and never replaced, so each subclass's SDK renders into the same
        // child.
        mVideoView = new TXCloudVideoView(getContext(), null);
        addView(mVideoView);
    }

    protected final TXCloudVideoView getVideoView()
    {
        return mVideoView;
    }

    public String getUserId()
    {
        return mUserId;
    }

    public void setUserId(String userId)
    {
        mUserId = userId;
    }

    public abstract String getSDKTag();

    public abstract void setUrl(String url);

    public abstract void start();

    public abstract void retry();

    public abstract void pause();

    public abstract void resume();

    /**
     * 界面销毁时会自动调用
     */
    public abstract void destroy();

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // destroy can run here after an explicit call, so implementations must cope with repeated
        // calls. Both subclasses check for a null SDK first.
        destroy();
    }
}
