/*
 * Drives a TXLivePlayer for live streams, filling the base class hooks and choosing the stream
 * type from the url. Its listener handles the accelerated-url failure itself and passes every
 * other event and each net status to the base class. Seeking, looping and progress do not apply
 * here: those calls do nothing or return 0.
 */
package com.raltedex.live.module.livesdk.tencent.play;

import android.content.Context;
import android.os.Bundle;

import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.play.ILivePlaySDK;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 腾讯直播流播放（rtmp/flv），事件按tag分发
 */
public class TCLivePlaySDK extends TCBasePlaySDK implements ILivePlaySDK
{
    /**
     * Play type codes given to TXLivePlayer.startPlay; only rtmp urls can take the accelerated
     * type.
     */
    private static final int PLAY_TYPE_LIVE_RTMP = 0;
    private static final int PLAY_TYPE_LIVE_FLV = 1;
    private static final int PLAY_TYPE_LIVE_RTMP_ACC = 5;
    /**
     * Intercepted in mPlayListener before the base event handling runs.
     */
    private static final int ERR_GET_RTMP_ACC_URL_FAIL = -2302;

    private TXLivePlayer mPlayer;
    private boolean mAccMode;

    public TCLivePlaySDK(String tag)
    {
        super(tag);
    }

    @Override
    public void init(Context context)
    {
        // A second init keeps the existing player and listener.
        if (mPlayer != null)
        {
            return;
        }
        // The application context is used so the player does not hold on to an Activity.
        mPlayer = new TXLivePlayer(context.getApplicationContext());
        mPlayer.setPlayListener(mPlayListener);
        // Attaches a view set before init; later changes go through onVideoViewChanged.
        mPlayer.setPlayerView(mVideoView);
    }

    @Override
    public void setAccMode(boolean enable)
    {
        // Read only when the next start picks the play type, so a stream already playing keeps its
        // type.
        mAccMode = enable;
    }

    private int getPlayType(String url)
    {
        if (url.startsWith("rtmp://"))
        {
            return mAccMode ? PLAY_TYPE_LIVE_RTMP_ACC : PLAY_TYPE_LIVE_RTMP;
        }
        return PLAY_TYPE_LIVE_FLV;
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
            // 0-铺满，1-按比例完整显示
            mPlayer.setRenderMode(renderMode == RenderMode.Fit ? 1 : 0);
        }
    }

    @Override
    public void setLoop(boolean loop)
    {
        // 直播流没有循环播放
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
        // The SDK returns 0 on success; any other code leaves the base state Idle.
        return mPlayer.startPlay(url, getPlayType(url)) == 0;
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
    void onDestroy()
    {
        // Listener and view are detached before the reference is dropped, and init can then build
        // a new player.
        if (mPlayer != null)
        {
            mPlayer.setPlayListener(null);
            mPlayer.setPlayerView(null);
            mPlayer = null;
        }
    }

    @Override
    public long getProgressDuration()
    {
        // A live stream reports no progress or total, so both read 0.
        return 0;
    }

    @Override
    public long getTotalDuration()
    {
        return 0;
    }

    @Override
    public void seek(long duration)
    {
        // 直播流不能跳转
    }

    private final ITXLivePlayListener mPlayListener = new ITXLivePlayListener()
    {
        @Override
        public void onPlayEvent(int event, Bundle bundle)
        {
            // The accelerated-url failure gets its own callback and skips handlePlayEvent.
            if (event == ERR_GET_RTMP_ACC_URL_FAIL)
            {
                getCallback(PlayErrorGetAccFailCallback.class).onPlayErrorGetAccFail();
                return;
            }
            handlePlayEvent(event, bundle);
        }

        @Override
        public void onNetStatus(Bundle bundle)
        {
            handleNetStatus(bundle);
        }
    };
}
