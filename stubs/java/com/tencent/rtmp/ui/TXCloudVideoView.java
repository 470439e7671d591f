package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Tencent live SDK video view (its renderer needs the SDK's native libraries):
 * a plain FrameLayout that shows nothing of its own.
 */
public class TXCloudVideoView extends FrameLayout
{
    public TXCloudVideoView(Context context)
    {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void onPause()
    {
    }

    public void onResume()
    {
    }

    public void onDestroy()
    {
    }

    /**
     * Nothing is drawn here, so there is no last frame to clear.
     */
    public void clearLastFrame(boolean clear)
    {
    }
}
