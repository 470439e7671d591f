package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the Tencent live stream player. The served LiteAV SDK decodes and renders in its
 * native libraries and pulls from Tencent's cloud, which the host here can't give: this one
 * shows nothing, keeps its settings, and when a play starts reports the SDK's events to its
 * listener on the main thread: 2004 begin, 2009 resolution (EVT_PARAM1/EVT_PARAM2, the stream taken
 * at its view's size; left out while the view has no size) and 2003 first frame.
 */
public class TXLivePlayer
{
    private static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_CHANGE_RESOLUTION = 2009;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener mListener;
    private TXCloudVideoView mPlayerView;
    private int mRenderMode;
    private boolean mMute;
    private boolean mHardwareDecode;
    private String mUrl;
    private boolean mIsPaused;

    public TXLivePlayer(Context context)
    {
    }

    public void setPlayListener(ITXLivePlayListener listener)
    {
        mListener = listener;
    }

    public void setPlayerView(TXCloudVideoView view)
    {
        mPlayerView = view;
    }

    public void setRenderMode(int mode)
    {
        mRenderMode = mode;
    }

    public void setMute(boolean mute)
    {
        mMute = mute;
    }

    public boolean enableHardwareDecode(boolean enable)
    {
        mHardwareDecode = enable;
        return true;
    }

    /**
     * 0 when the play starts; -1 for an empty url.
     */
    public int startPlay(final String url, int type)
    {
        if (TextUtils.isEmpty(url))
        {
            return -1;
        }
        mUrl = url;
        mIsPaused = false;
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (!url.equals(mUrl))
                {
                    return;
                }
                notifyEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
                final TXCloudVideoView view = mPlayerView;
                if (view != null && view.getWidth() > 0 && view.getHeight() > 0)
                {
                    final Bundle bundle = new Bundle();
                    bundle.putInt("EVT_PARAM1", view.getWidth());
                    bundle.putInt("EVT_PARAM2", view.getHeight());
                    notifyEvent(PLAY_EVT_CHANGE_RESOLUTION, bundle);
                }
                notifyEvent(PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
            }
        });
        return 0;
    }

    public void pause()
    {
        mIsPaused = true;
    }

    public void resume()
    {
        mIsPaused = false;
    }

    public int stopPlay(boolean isNeedClearLastImg)
    {
        mUrl = null;
        mIsPaused = false;
        return 0;
    }

    private void notifyEvent(int event, Bundle bundle)
    {
        final ITXLivePlayListener listener = mListener;
        if (listener != null && mUrl != null)
        {
            listener.onPlayEvent(event, bundle);
        }
    }
}
