/*
 * Shared playback state machine for the SDK players: startPlay, pause, resume and stopPlay move
 * mPlayState between Idle, Playing and Paused, and call the subclass hooks only when that move is
 * allowed. Subclasses forward SDK play events and net-status bundles into handlePlayEvent and
 * handleNetStatus, which update the video size, the render mode and the quality snapshot and
 * notify listeners through FStream callback proxies tagged with mTag. A main-thread Handler runs
 * delayed retries. destroy stops playback itself before releasing the subclass player.
 */
package com.raltedex.live.module.livesdk.tencent.play;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.common.VideoInfo;
import com.raltedex.live.module.livesdk.play.IPlaySDK;
import com.raltedex.live.module.livesdk.quality.PlayQuality;
import com.raltedex.live.module.livesdk.tencent.quality.TCPlayQuality;
import com.sd.lib.stream.FStream;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 腾讯直播播放器和点播播放器共用的状态、回调和渲染逻辑，回调按tag分发
 */
abstract class TCBasePlaySDK implements IPlaySDK
{
    /**
     * SDK event codes that handlePlayEvent reacts to; any other code is ignored there.
     */
    static final int EVT_RCV_FIRST_I_FRAME = 2003;
    static final int EVT_PLAY_BEGIN = 2004;
    static final int EVT_PLAY_PROGRESS = 2005;
    static final int EVT_PLAY_END = 2006;
    static final int EVT_PLAY_LOADING = 2007;
    static final int EVT_CHANGE_RESOLUTION = 2009;
    static final int ERR_NET_DISCONNECT = -2301;

    private final String mTag;
    /**
     * Package-visible so subclasses can read the url and hand the view to their SDK player at
     * init.
     */
    String mUrl;
    TXCloudVideoView mVideoView;
    private PlayState mPlayState = PlayState.Idle;
    private VideoInfo mVideoInfo;
    /**
     * Tolerance for automatic render mode, given as a relative difference between ratios; null
     * turns automatic mode off and mRenderMode applies instead.
     */
    private Float mAutoRenderMode;
    /**
     * Mode chosen by the caller, applied again when automatic mode is switched off.
     */
    private RenderMode mRenderMode = RenderMode.Fill;
    /**
     * Latest net-status bundle from the SDK, parsed only when getPlayQuality asks for it.
     */
    private Bundle mNetStatusBundle;
    private TCPlayQuality mPlayQuality;

    /**
     * Bound to the main looper, so retry runnables run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    TCBasePlaySDK(String tag)
    {
        mTag = tag;
    }

    <T extends FStream> T getCallback(Class<T> clazz)
    {
        // A new proxy of the callback interface is built on each call, tagged with mTag.
        return new FStream.ProxyBuilder().setTag(mTag).build(clazz);
    }

    @Override
    public String getTag()
    {
        return mTag;
    }

    @Override
    public void setUrl(String url)
    {
        // The same url, including null for both, is a no-op, so a running playback is not
        // interrupted.
        if (TextUtils.equals(mUrl, url))
        {
            return;
        }
        // 换地址时停掉当前的播放
        stopPlay();
        mUrl = url;
        // The old size is dropped, so automatic render mode does nothing until the new stream
        // sends a resolution event.
        mVideoInfo = null;
    }

    @Override
    public void setVideoView(View view)
    {
        // Null is accepted and detaches the view; any other View type is rejected.
        if (view != null && !(view instanceof TXCloudVideoView))
        {
            throw new IllegalArgumentException("view should be instanceof " + TXCloudVideoView.class);
        }
        mVideoView = (TXCloudVideoView) view;
        onVideoViewChanged(mVideoView);
    }

    @Override
    public void setRenderMode(RenderMode renderMode)
    {
        if (renderMode == null)
        {
            // Null falls back to Fill, the same as the initial value.
            renderMode = RenderMode.Fill;
        }
        mRenderMode = renderMode;
        // Applied even while automatic mode is on; a later resolution event or setAutoRenderMode
        // call can replace it.
        applyRenderMode(renderMode);
    }

    @Override
    public void setAutoRenderMode(Float renderMode)
    {
        mAutoRenderMode = renderMode;
        // Turning automatic mode off restores the caller's mode; turning it on recomputes at once
        // if size and view are known, or else on the next resolution event.
        if (renderMode == null)
        {
            applyRenderMode(mRenderMode);
        } else
        {
            updateAutoRenderMode();
        }
    }

    /**
     * 视频宽高比和显示区域宽高比相差不超过设置的比例时铺满，否则完整显示
     */
    private void updateAutoRenderMode()
    {
        if (mAutoRenderMode == null || mVideoInfo == null || mVideoView == null)
        {
            return;
        }
        final float videoScale = mVideoInfo.getWHScale();
        final int viewWidth = mVideoView.getWidth();
        final int viewHeight = mVideoView.getHeight();
        // Unknown video size, or a view not yet laid out with zero width or height, leaves the
        // current mode as it is.
        if (videoScale <= 0 || viewWidth <= 0 || viewHeight <= 0)
        {
            return;
        }
        final float viewScale = (float) viewWidth / viewHeight;
        // E.g. a 720x1280 video (0.5625) in a 1080x1920 view (0.5625) differs by 0 and fills; in a
        // 1080x1080 view the relative difference is 0.4375, so with a tolerance of 0.2 it fits.
        final boolean fill = Math.abs(videoScale - viewScale) / viewScale <= mAutoRenderMode;
        applyRenderMode(fill ? RenderMode.Fill : RenderMode.Fit);
    }

    @Override
    public VideoInfo getVideoInfo()
    {
        return mVideoInfo;
    }

    @Override
    public PlayState getPlayState()
    {
        return mPlayState;
    }

    @Override
    public PlayQuality getPlayQuality()
    {
        // One instance is reused and parsed again on each call, so a reference returned earlier
        // changes with later calls.
        if (mPlayQuality == null)
        {
            mPlayQuality = new TCPlayQuality();
        }
        // Before any net status arrives the bundle is null, which gives all-zero values.
        mPlayQuality.parse(mNetStatusBundle);
        return mPlayQuality;
    }

    void setPlayState(PlayState state)
    {
        // Callbacks fire only on a real change, so setting the same state twice is silent.
        if (mPlayState != state)
        {
            mPlayState = state;
            getCallback(PlayStateChangeCallback.class).onPlayStateChanged(state);
        }
    }

    @Override
    public void startPlay()
    {
        // Any pending retry is cancelled first, even when this call then returns early.
        removeRetry();
        // Starts only from Idle with a non-empty url; switching streams goes through setUrl, which
        // stops the current one.
        if (TextUtils.isEmpty(mUrl) || mPlayState != PlayState.Idle)
        {
            return;
        }
        // If the SDK refuses to start, the state stays Idle and no callback fires.
        if (onStartPlay(mUrl))
        {
            setPlayState(PlayState.Playing);
        }
    }

    @Override
    public void pause()
    {
        if (mPlayState == PlayState.Playing)
        {
            // The hook runs before the state change, so listeners that see Paused find the SDK
            // already paused.
            onPause();
            setPlayState(PlayState.Paused);
        }
    }

    @Override
    public void resume()
    {
        if (mPlayState == PlayState.Paused)
        {
            onResume();
            setPlayState(PlayState.Playing);
        }
    }

    @Override
    public void performPlayPause()
    {
        if (mPlayState == PlayState.Idle)
        {
            startPlay();
        } else if (mPlayState == PlayState.Playing)
        {
            pause();
        } else
        {
            resume();
        }
    }

    @Override
    public void stopPlay()
    {
        // Cancelled even when already Idle, so stopPlay also aborts a scheduled retry.
        removeRetry();
        if (mPlayState != PlayState.Idle)
        {
            onStopPlay();
            setPlayState(PlayState.Idle);
        }
    }

    @Override
    public void clearLastFrame()
    {
        if (mVideoView != null)
        {
            mVideoView.clearLastFrame(true);
        }
    }

    @Override
    public void seekFix(long duration)
    {
        seek(duration);
    }

    @Override
    public void retryPlay(long duration)
    {
        // Stops now and schedules startPlay after the given milliseconds; a second retryPlay
        // replaces the first because stopPlay removes any pending one.
        stopPlay();
        mHandler.postDelayed(mRetryRunnable, duration);
    }

    private void removeRetry()
    {
        mHandler.removeCallbacks(mRetryRunnable);
    }

    /**
     * Goes through startPlay, so a retry does nothing unless the state is Idle and a url is set.
     */
    private final Runnable mRetryRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            startPlay();
        }
    };

    @Override
    public void destroy()
    {
        // stopPlay runs before onDestroy because the stop hooks use the SDK player that onDestroy
        // releases.
        stopPlay();
        onDestroy();
        // With the view dropped, a later init attaches none until setVideoView is called again.
        mVideoView = null;
    }

    /**
     * 处理sdk的播放事件
     */
    void handlePlayEvent(int event, Bundle bundle)
    {
        switch (event)
        {
            case EVT_RCV_FIRST_I_FRAME:
                getCallback(PlayReceiveFirstFrameCallback.class).onPlayReceiveFirstFrame();
                break;
            case EVT_PLAY_BEGIN:
                getCallback(PlayBeginCallback.class).onPlayBegin();
                break;
            case EVT_PLAY_LOADING:
                getCallback(PlayLoadingCallback.class).onPlayLoading();
                break;
            case EVT_CHANGE_RESOLUTION:
                // Only a resolution event with a bundle updates the size; a missing key reads as
                // 0, which getWHScale treats as unknown.
                if (bundle != null)
                {
                    final VideoInfo info = new VideoInfo();
                    info.width = bundle.getInt("EVT_PARAM1");
                    info.height = bundle.getInt("EVT_PARAM2");
                    mVideoInfo = info;
                    // Recomputed before notifying, so listeners see the render mode that matches
                    // the new size.
                    updateAutoRenderMode();
                    getCallback(ResolutionCallback.class).onResolution(info.width, info.height);
                }
                break;
            case EVT_PLAY_END:
                // End handling runs before the callback, so listeners see Idle unless a subclass
                // keeps playing.
                onPlayEnd();
                getCallback(PlayEndCallback.class).onPlayEnd();
                break;
            case ERR_NET_DISCONNECT:
                getCallback(PlayErrorCallback.class).onPlayError();
                break;
            default:
                break;
        }
    }

    void handleNetStatus(Bundle bundle)
    {
        mNetStatusBundle = bundle;
    }

    /**
     * 播放结束，非循环播放时回到空闲状态
     */
    void onPlayEnd()
    {
        stopPlay();
    }

    /**
     * Called on every setVideoView, including null, after mVideoView has been updated.
     */
    abstract void onVideoViewChanged(TXCloudVideoView view);

    /**
     * May be called before init; both implementations ignore it while no player exists.
     */
    abstract void applyRenderMode(RenderMode renderMode);

    /**
     * @return true-sdk已开始播放
     */
    abstract boolean onStartPlay(String url);

    /**
     * onPause, onResume and onStopPlay are reached only after onStartPlay succeeded and before the
     * state returns to Idle.
     */
    abstract void onPause();

    abstract void onResume();

    abstract void onStopPlay();

    abstract void onDestroy();
}
