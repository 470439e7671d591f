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
 * shows nothing, keeps its settings, and reports the SDK's play-begin event (2004) to its listener
 * on the main thread when a play starts.
 */
public class TXLivePlayer
{
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;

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
                final ITXLivePlayListener listener = mListener;
                if (listener != null && url.equals(mUrl))
                {
                    listener.onPlayEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
                }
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
}
