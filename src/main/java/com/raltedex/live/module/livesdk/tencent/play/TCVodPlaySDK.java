/*
 * Drives a TXVodPlayer for on-demand video, adding looping, seeking and progress tracking to the
 * base state machine. Progress events update mProgress and mTotal and go to PlayProgressCallback,
 * while every other event goes to the base class. mLoop is kept so it can be applied when init
 * creates the player, and setUrl zeroes the progress values.
 */
package com.raltedex.live.module.livesdk.tencent.play;

import android.content.Context;
import android.os.Bundle;

import com.raltedex.live.module.livesdk.common.RenderMode;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 腾讯点播播放（回放、短视频），事件按tag分发
 */
public class TCVodPlaySDK extends TCBasePlaySDK
{
    private TXVodPlayer mPlayer;
    /**
     * Remembered so a setLoop before init still applies, and so onPlayEnd can tell a loop restart
     * from a real end.
     */
    private boolean mLoop;
    /**
     * Both in milliseconds, from the latest progress event or seek; they stay 0 until the first
     * progress event after setUrl.
     */
    private long mProgress;
    private long mTotal;

    public TCVodPlaySDK(String tag)
    {
        super(tag);
    }

    @Override
    public void init(Context context)
    {
        if (mPlayer != null)
        {
            return;
        }
        mPlayer = new TXVodPlayer(context.getApplicationContext());
        mPlayer.setVodListener(mVodListener);
        mPlayer.setPlayerView(mVideoView);
        // Applies a loop flag that was set before the player existed.
        mPlayer.setLoop(mLoop);
    }

    @Override
    public void setUrl(String url)
    {
        super.setUrl(url);
        // Zeroed after super.setUrl, so even an unchanged url clears them.
        mProgress = 0;
        mTotal = 0;
    }

    @Override
    void onVideoViewChanged(TXCloudVideoView view)
    {
        if (mPlayer != null)
        {
            mPlayer.setPlayerView(view);
        }
    }

    @Override
    void applyRenderMode(RenderMode renderMode)
    {
        if (mPlayer != null)
        {
            mPlayer.setRenderMode(renderMode == RenderMode.Fit ? 1 : 0);
        }
    }

    @Override
    public void setLoop(boolean loop)
    {
        mLoop = loop;
        if (mPlayer != null)
        {
            mPlayer.setLoop(loop);
        }
    }

    @Override
    public void setMute(boolean mute)
    {
        if (mPlayer != null)
        {
            mPlayer.setMute(mute);
        }
    }

    @Override
    public void setEnableHardwareDecode(boolean enable)
    {
        if (mPlayer != null)
        {
            mPlayer.enableHardwareDecode(enable);
        }
    }

    @Override
    boolean onStartPlay(String url)
    {
        if (mPlayer == null)
        {
            return false;
        }
        // Unlike the live player no play type is passed; 0 means started.
        return mPlayer.startPlay(url) == 0;
    }

    @Override
    void onPause()
    {
        mPlayer.pause();
    }

    @Override
    void onResume()
    {
        mPlayer.resume();
    }

    @Override
    void onStopPlay()
    {
        mPlayer.stopPlay(false);
    }

    @Override
    void onPlayEnd()
    {
        // 循环播放时sdk自己从头开始
        if (!mLoop)
        {
            // Only a non-looping end stops and returns to Idle; PlayEndCallback still fires in
            // both cases.
            super.onPlayEnd();
        }
    }

    @Override
    void onDestroy()
    {
        if (mPlayer != null)
        {
            mPlayer.setVodListener(null);
            mPlayer.setPlayerView(null);
            mPlayer = null;
        }
    }

    @Override
    public long getProgressDuration()
    {
        return mProgress;
    }

    @Override
    public long getTotalDuration()
    {
        return mTotal;
    }

    @Override
    public void seek(long duration)
    {
        // Before init the seek is dropped and mProgress is left unchanged.
        if (mPlayer != null)
        {
            // The SDK takes seconds, so 90500 ms becomes 90.5f; mProgress is set at once so
            // getProgressDuration shows the seek before the next progress event.
            mPlayer.seek(duration / 1000f);
            mProgress = duration;
        }
    }

    private final ITXVodPlayListener mVodListener = new ITXVodPlayListener()
    {
        @Override
        public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle)
        {
            if (event == EVT_PLAY_PROGRESS)
            {
                if (bundle != null)
                {
                    // Both keys are read as int milliseconds, and a missing key gives 0.
                    mProgress = bundle.getInt("EVT_PLAY_PROGRESS_MS");
                    mTotal = bundle.getInt("EVT_PLAY_DURATION_MS");
                }
                // 两个监听者（回放进度条、短视频）都把第一个参数当总时长、第二个当进度
                getCallback(PlayProgressCallback.class).onPlayProgress(mTotal, mProgress);
                // Progress events end here and never reach handlePlayEvent.
                return;
            }
            handlePlayEvent(event, bundle);
        }

        @Override
        public void onNetStatus(TXVodPlayer player, Bundle bundle)
        {
            handleNetStatus(bundle);
        }
    };
}
