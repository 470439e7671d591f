/*
 * Runs one live video push session through TXLivePusher behind the IPushSDK interface, as a single
 * process-wide instance. init builds the pusher and one shared TXLivePushConfig, applies the
 * defaults and wraps the pusher in a config object. The camera, music, audio manager and quality
 * objects are created on first request and released in destroy. Push moves Idle → Started →
 * Pushing or Paused → Idle, and each change goes through setPushState, which reports it to a
 * state-change callback proxy. Edits to the shared config only take effect once updatePushConfig
 * hands it back to the pusher. A listener on the video view stops the camera when the view leaves
 * the window and restarts it when the view returns.
 */
package com.raltedex.live.module.livesdk.tencent.push;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.io.IOException;

import com.raltedex.live.module.livesdk.R;
import com.raltedex.live.module.livesdk.audio.IAudioManager;
import com.raltedex.live.module.livesdk.common.VideoResolution;
import com.raltedex.live.module.livesdk.push.IPushCamera;
import com.raltedex.live.module.livesdk.push.IPushConfig;
import com.raltedex.live.module.livesdk.push.IPushMusic;
import com.raltedex.live.module.livesdk.push.IPushSDK;
import com.raltedex.live.module.livesdk.quality.PushQuality;
import com.raltedex.live.module.livesdk.tencent.audio.TCAudioManager;
import com.raltedex.live.module.livesdk.tencent.quality.TCPushQuality;
import com.raltedex.live.module.log.PushSDKLogger;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TCPushSDK implements ITCPushSDK
{
    private static TCPushSDK sInstance;

    private TCPushSDK()
    {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two racing threads from each building one.
     */
    public static TCPushSDK getInstance()
    {
        if (sInstance == null)
        {
            synchronized (TCPushSDK.class)
            {
                if (sInstance == null)
                {
                    sInstance = new TCPushSDK();
                }
            }
        }
        return sInstance;
    }

    private IPushSDK.PushCallback getPushCallback()
    {
        // A new proxy is built on each call; the push listener uses it to fire onPushStart.
        return new FStream.ProxyBuilder().build(IPushSDK.PushCallback.class);
    }

    private IPushSDK.PushStateChangeCallback getPushStateChangeCallback()
    {
        return new FStream.ProxyBuilder().build(IPushSDK.PushStateChangeCallback.class);
    }

    private IAudioManager mAudioManager;
    private TXLivePusher mTXPusher;
    private TXLivePushConfig mTXPushConfig;
    /**
     * Hook supplied by the caller, run by setConfigDefault before the resolution preset is
     * reapplied.
     */
    private Runnable mRunnableConfigDefault;

    private IPushSDK.PushState mPushState = IPushSDK.PushState.Idle;
    private String mUrl;
    private VideoResolution mPushResolution = VideoResolution.Standard;

    private TXCloudVideoView mVideoView;
    private TCPushConfig mPushConfig;
    private TCPushCamera mPushCamera;
    private TCPushMusic mPushMusic;
    private TCPushQuality mPushQuality;

    /**
     * Last bundle from onNetStatus, parsed by getPushQuality; it stays null until the first
     * network report arrives.
     */
    private Bundle mNetStatusBundle;
    /**
     * True when pausePush ran while still Started, before the begin event; the 1002 handler uses
     * it to pause the pusher again instead of moving to Pushing.
     */
    private boolean mIsPausedBeforePushing;

    @Override
    public void init(Context context)
    {
        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("init")
                .pair("context", context)
                .toString());
        // Calling init again first releases the earlier pusher, view and helpers; destroy does
        // nothing if no pusher exists yet.
        destroy();

        mTXPusher = new TXLivePusher(context);
        // These settings only go to the shared config object; they reach the pusher when
        // setConfigDefault ends in updatePushConfig.
        getTXPushConfig().setFrontCamera(true);
        getTXPushConfig().setTouchFocus(false);

        Bitmap pauseImage = getBitmapFromRes(context, R.drawable.livesdk_bg_pause_image);
        getTXPushConfig().setPauseImg(pauseImage);
        getTXPushConfig().setPauseImg(Integer.MAX_VALUE, 5);
        getTXPushConfig().setPauseFlag(3);

        // This must run after mTXPusher is assigned, because setConfigDefault returns early while
        // it is null.
        setConfigDefault();

        // The override clears mMirrorBackup whenever mirror is set, so an explicit choice replaces
        // any mirror state saved by the camera listener.
        mPushConfig = new TCPushConfig(mTXPusher)
        {
            @Override
            public void setMirror(boolean mirror)
            {
                super.setMirror(mirror);
                mMirrorBackup = false;
            }
        };
    }

    @Override
    public void setVideoView(View view)
    {
        // Null is accepted and unbinds the view; any view type other than TXCloudVideoView is
        // rejected.
        if (view != null && !(view instanceof TXCloudVideoView))
        {
            throw new IllegalArgumentException("view should be instanceof " + TXCloudVideoView.class);
        }

        // Passing the same view again is a no-op, so the attach listener is never added twice.
        if (mVideoView == view)
        {
            return;
        }

        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("setVideoView start")
                .pair("view", view)
                .toString());

        if (mVideoView != null)
        {
            // Unhooking the old view stops its attach events from restarting the camera.
            mVideoView.removeOnAttachStateChangeListener(mOnAttachStateChangeListener);
        }

        mVideoView = (TXCloudVideoView) view;
        // A pending restart belonged to the old view, so it is dropped.
        mShouldStartCameraWhenAttachedToWindow = false;

        if (view != null)
        {
            view.addOnAttachStateChangeListener(mOnAttachStateChangeListener);
        }

        // The camera's state is captured, the camera is stopped and moved to the new view, then
        // restarted only if a view was given and it was not Close, so Front or Back survives the
        // swap.
        if (mPushCamera != null)
        {
            IPushCamera.CameraState cameraState = mPushCamera.getCameraState();
            mPushCamera.stopCamera();

            mPushCamera.mVideoView = mVideoView;

            if (view != null && cameraState != IPushCamera.CameraState.Close)
            {
                mPushCamera.startCamera();
            }
        }
        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("setVideoView end")
                .pair("view", view)
                .toString());
    }

    @Override
    public void setConfigDefault()
    {
        // No-op before init or after destroy.
        if (mTXPusher == null)
        {
            return;
        }
        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("setConfigDefault")
                .toString());

        // The hook runs first; updatePushResolution then applies the preset for mPushResolution
        // and sends the shared config.
        if (mRunnableConfigDefault != null)
        {
            mRunnableConfigDefault.run();
        }
        updatePushResolution();
    }

    @Override
    public void setConfigLinkMicMain()
    {
        if (mTXPusher == null)
        {
            return;
        }
        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("setConfigLinkMicMain")
                .toString());
        // Only the quality preset changes here; the shared config is not resent.
        mTXPusher.setVideoQuality(4, false, false);
    }

    @Override
    public void setConfigLinkMicSub()
    {
        if (mTXPusher == null)
        {
            return;
        }
        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("setConfigLinkMicSub")
                .toString());
        mTXPusher.setVideoQuality(5, false, false);
        // The bitrate is stored on the shared config and reaches the pusher through the
        // updatePushConfig call that follows.
        getTXPushConfig().setVideoBitrate(200);
        updatePushConfig();
    }

    @Override
    public void setRunnableConfigDefault(Runnable runnable)
    {
        // Only stored; it runs at the next setConfigDefault, which init also calls.
        mRunnableConfigDefault = runnable;
    }

    @Override
    public void setPushResolution(VideoResolution resolution)
    {
        // Null or the current value is ignored, so the preset is not reapplied needlessly.
        if (resolution == null)
        {
            return;
        }

        if (mPushResolution == resolution)
        {
            return;
        }

        mPushResolution = resolution;
        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("setPushResolution")
                .pair("resolution", resolution)
                .toString());
        updatePushResolution();
    }

    @Override
    public void setUrl(String url)
    {
        // Not checked here; startPush ignores a null or empty URL, and the delayed restart reads
        // whatever URL is current.
        mUrl = url;
        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("setUrl")
                .pair("url", url)
                .toString());
    }

    @Override
    public void startPush()
    {
        // Returns quietly on an empty URL or when not Idle, so repeated calls during a session
        // have no effect.
        if (TextUtils.isEmpty(mUrl))
        {
            return;
        }

        if (mPushState != IPushSDK.PushState.Idle)
        {
            return;
        }
        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("startPush")
                .toString());
        // The config is sent before starting so the latest watermark, bitrate and encoder settings
        // apply.
        updatePushConfig();
        // The camera starts only when a view is set, since getPushCamera returns null without one;
        // the push itself goes ahead either way.
        IPushCamera pushCamera = getPushCamera();
        if (pushCamera != null)
        {
            pushCamera.startCamera();
        }
        // The listener is attached just before start and removed in stopPush, so events from a
        // stopped push are not handled.
        mTXPusher.setPushListener(mPushListener);
        mTXPusher.startPusher(mUrl);

        // Pushing is only set later, when the 1002 event arrives.
        setPushState(IPushSDK.PushState.Started);
    }

    @Override
    public void pausePush()
    {
        // Only Started or Pushing can pause; other states are ignored.
        if (mPushState == IPushSDK.PushState.Started ||
                mPushState == IPushSDK.PushState.Pushing)
        {
            FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                    .add("pausePush")
                    .pair("mPushState", mPushState)
                    .toString());

            // A pause before the begin event is remembered so the begin event cannot resume
            // output.
            if (mPushState == IPushSDK.PushState.Started)
            {
                mIsPausedBeforePushing = true;
            }

            if (mVideoView != null)
            {
                mVideoView.onPause();
            }
            mTXPusher.pausePusher();
            setPushState(IPushSDK.PushState.Paused);
        }
    }

    @Override
    public void resumePush()
    {
        // Only Paused can resume, and it goes straight to Pushing even if the begin event never
        // came.
        if (mPushState == IPushSDK.PushState.Paused)
        {
            FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                    .add("resumePush")
                    .pair("mIsPausedBeforePushing", mIsPausedBeforePushing)
                    .toString());
            // Cleared so a later 1002 event takes the normal path and fires onPushStart.
            mIsPausedBeforePushing = false;

            if (mVideoView != null)
            {
                mVideoView.onResume();
            }
            mTXPusher.resumePusher();
            setPushState(IPushSDK.PushState.Pushing);
        }
    }

    @Override
    public void stopPush()
    {
        // Idle is a no-op, which also makes the call inside destroy harmless when no push is
        // active.
        if (mPushState == IPushSDK.PushState.Idle)
        {
            return;
        }
        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("stopPush")
                .toString());
        // Cancels any pending delayed restart so that a stop is not undone 3 seconds later.
        removePushRunnable();
        mTXPusher.setPushListener(null);
        mTXPusher.stopPusher();
        setPushState(IPushSDK.PushState.Idle);
    }

    @Override
    public IPushSDK.PushState getPushState()
    {
        return mPushState;
    }

    private void setPushState(IPushSDK.PushState state)
    {
        // Repeated states are dropped, so the callback fires only on real transitions and receives
        // both old and new states.
        if (mPushState == state)
        {
            return;
        }

        IPushSDK.PushState old = mPushState;
        mPushState = state;
        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("setPushState")
                .pair("oldState", old)
                .pair("state", state)
                .toString());
        getPushStateChangeCallback().onPushStateChanged(old, mPushState);
    }

    @Override
    public IPushCamera getPushCamera()
    {
        // Null before init or while no video view is set.
        if (mTXPusher == null || mVideoView == null)
        {
            return null;
        }

        if (mPushCamera == null)
        {
            // Starts in Front; the override keeps the shared config and mirror setting in step
            // with camera switches.
            mPushCamera = new TCPushCamera(null, mTXPusher, mVideoView, IPushCamera.CameraState.Front)
            {
                @Override
                protected void onCameraStateChanged(IPushCamera.CameraState oldCameraState, IPushCamera.CameraState newCameraState)
                {
                    super.onCameraStateChanged(oldCameraState, newCameraState);
                    // Any camera change cancels a pending reattach restart; the detach listener
                    // sets the flag only after stopCamera returns, so its own flag survives this
                    // reset.
                    mShouldStartCameraWhenAttachedToWindow = false;
                    // Example: with mirror on, Front → Back turns mirror off and sets
                    // mMirrorBackup; Back → Front turns mirror back on and clears it. The backup
                    // is set after setMirror because the config override clears it.
                    if (newCameraState == IPushCamera.CameraState.Back)
                    {
                        getTXPushConfig().setFrontCamera(false);
                        if (mPushConfig.isMirror())
                        {
                            mPushConfig.setMirror(false);
                            mMirrorBackup = true;
                        }
                    } else if (newCameraState == IPushCamera.CameraState.Front)
                    {
                        getTXPushConfig().setFrontCamera(true);
                        // The flash is always turned off on return to the front camera.
                        mPushConfig.setFlashEnable(false);
                        if (mMirrorBackup)
                        {
                            mPushConfig.setMirror(true);
                            mMirrorBackup = false;
                        }
                    }
                }
            };
        }
        return mPushCamera;
    }

    @Override
    public IPushConfig getPushConfig()
    {
        // Null before init and after destroy.
        return mPushConfig;
    }

    @Override
    public IPushMusic getPushMusic()
    {
        // Created once per init and released by destroy.
        if (mTXPusher == null)
        {
            return null;
        }

        if (mPushMusic == null)
        {
            mPushMusic = new TCPushMusic(null, mTXPusher);
        }
        return mPushMusic;
    }

    @Override
    public PushQuality getPushQuality()
    {
        // Made on demand even without init; the same object is returned each time, re-parsed from
        // the latest network bundle, which may still be null.
        if (mPushQuality == null)
        {
            mPushQuality = new TCPushQuality();
        }
        mPushQuality.parse(mNetStatusBundle);
        return mPushQuality;
    }

    @Override
    public IAudioManager getAudioManager()
    {
        if (mTXPusher == null)
        {
            return null;
        }

        if (mAudioManager == null)
        {
            // Built from the pusher's audio effect manager and initialised once; destroy releases
            // it.
            mAudioManager = new TCAudioManager(null, mTXPusher.getAudioEffectManager());
            mAudioManager.init();
        }
        return mAudioManager;
    }

    @Override
    public void setBeautyFilter(Bitmap bitmap)
    {
        mTXPusher.setFilter(bitmap);

        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("setBeautyFilter")
                .pair("bitmap", bitmap)
                .toString());
    }

    @Override
    public void setBeautyFilterProgress(int progress)
    {
        // Maps 0–100 to 0–1; for example, 40 becomes 0.4.
        float value = progress / 100.0f;
        mTXPusher.setSpecialRatio(value);

        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("setBeautyFilterProgress")
                .pair("progress", progress)
                .pair("value", value)
                .toString());
    }

    /**
     * The pusher takes all beauty values in one call, so the last value for each slot is kept to
     * resend alongside any single change. destroy does not reset them.
     */
    private int mBeautyStyle;
    private int mBeautyStyleProgress;
    private int mBeautyMeiBaiProgress;
    private int mBeautyHongRunProgress;

    @Override
    public void setBeautyTypeProgress(int type, int progress)
    {
        // Types of zero or below return here, and types above 5 return at the default case, so the
        // pusher is not called for either.
        if (type <= 0)
        {
            return;
        }

        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("setBeautyTypeProgress")
                .pair("type", type)
                .pair("progress", progress)
                .toString());

        // Types 1–3 choose style 0–2 and share one progress value; types 4 and 5 each keep their
        // own value.
        switch (type)
        {
            case 1:
            {
                mBeautyStyle = 0;
                mBeautyStyleProgress = progress;
                break;
            }
            case 2:
            {
                mBeautyStyle = 1;
                mBeautyStyleProgress = progress;
                break;
            }
            case 3:
            {
                mBeautyStyle = 2;
                mBeautyStyleProgress = progress;
                break;
            }
            case 4://美白
            {
                mBeautyMeiBaiProgress = progress;
                break;
            }
            case 5://红润
            {
                mBeautyHongRunProgress = progress;
                break;
            }
            default:
                return;
        }

        // Example: type 2 at 80, then type 4 at 50, with mBeautyHongRunProgress still 0, sends
        // setBeautyFilter(1, 8, 5, 0).
        mTXPusher.setBeautyFilter(mBeautyStyle, getRealProgress(mBeautyStyleProgress), getRealProgress(mBeautyMeiBaiProgress),
                getRealProgress(mBeautyHongRunProgress));
    }


    @Override
    public void setVideoProcessListener(TXLivePusher.VideoCustomProcessListener listener)
    {
        // Passed straight to the pusher; destroy calls this with null.
        mTXPusher.setVideoProcessListener(listener);
        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("setVideoProcessListener")
                .pair("listener", listener)
                .toString());
    }

    @Override
    public void setWatermark(Bitmap bitmap)
    {
        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("setWatermark")
                .pair("bitmap", bitmap)
                .toString());
        // Null clears the watermark with zero placement; a bitmap gets fixed placement values.
        if (bitmap == null)
        {
            getTXPushConfig().setWatermark(null, 0, 0, 0);
        } else
        {
            getTXPushConfig().setWatermark(bitmap, 0.02f, 0.05f, 0.2f);
        }
        // The config is resent so the watermark change takes effect at once, even during a push.
        updatePushConfig();
    }

    @Override
    public void destroy()
    {
        // Before init, or on a second call, there is nothing to release.
        if (mTXPusher == null)
        {
            return;
        }
        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("destroy start")
                .toString());

        // A pending restart must not fire after teardown.
        removePushRunnable();

        if (mAudioManager != null)
        {
            mAudioManager.destroy();
            mAudioManager = null;
        }

        if (mPushMusic != null)
        {
            mPushMusic.stopPlay();
            mPushMusic = null;
        }

        if (mPushCamera != null)
        {
            mPushCamera.stopCamera();
            mPushCamera = null;
        }

        // stopPush and setVideoProcessListener both use mTXPusher, so they run before it is
        // cleared.
        stopPush();
        setVideoProcessListener(null);

        if (mVideoView != null)
        {
            mVideoView.removeOnAttachStateChangeListener(mOnAttachStateChangeListener);
            // The view is destroyed and dropped, so a later init needs setVideoView again.
            mVideoView.onDestroy();
            mVideoView = null;
        }

        if (mTXPushConfig != null)
        {
            // Releases the pause image held by the config; the next init builds a new config.
            mTXPushConfig.setPauseImg(null);
            mTXPushConfig = null;
        }

        // The URL is cleared, so a new session needs setUrl before startPush. Resolution, the
        // config hook and the beauty values are kept.
        mUrl = null;
        mTXPusher = null;
        mPushConfig = null;
        mPushQuality = null;
        mMirrorBackup = false;
        mShouldStartCameraWhenAttachedToWindow = false;

        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("destroy finish")
                .toString());
    }

    /**
     * 更新推流清晰度
     */
    private void updatePushResolution()
    {
        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("updatePushResolution")
                .pair("mPushResolution", mPushResolution)
                .toString());
        // The three resolutions map to quality presets 1–3; any other value leaves the quality
        // unchanged.
        switch (mPushResolution)
        {
            case Standard:
                mTXPusher.setVideoQuality(1, false, false);
                break;
            case High:
                mTXPusher.setVideoQuality(2, false, false);
                break;
            case Super:
                mTXPusher.setVideoQuality(3, false, false);
                break;
            default:
                break;
        }
        // This writes 1 again every time, replacing the 0 set by the 1103 handler whenever the
        // resolution or default config is reapplied.
        getTXPushConfig().setHardwareAcceleration(1);
        updatePushConfig();
    }

    private TXLivePushConfig getTXPushConfig()
    {
        // Created on demand and shared by every setter; destroy clears it so each init starts
        // fresh.
        if (mTXPushConfig == null)
        {
            mTXPushConfig = new TXLivePushConfig();
        }
        return mTXPushConfig;
    }

    private void updatePushConfig()
    {
        // Edits to the shared config are inert until this runs.
        mTXPusher.setConfig(getTXPushConfig());
    }

    /**
     * True while mirror is off only because the back camera was selected.
     */
    private boolean mMirrorBackup;

    /**
     * Bound to the main looper, so the delayed restart runs on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mPushRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Restarts only if the state is Idle and a URL is set, which the -1307 handler ensures
            // by stopping first.
            startPush();
        }
    };

    /**
     * 启动推流任务
     */
    private void startPushRunnable()
    {
        // Removing first keeps at most one restart pending; a second disconnect within 3 seconds
        // restarts the countdown.
        removePushRunnable();
        mHandler.postDelayed(mPushRunnable, 3000);
    }

    /**
     * 移除推流任务
     */
    private void removePushRunnable()
    {
        mHandler.removeCallbacks(mPushRunnable);
    }

    /**
     * 推流监听
     */
    private final ITXLivePushListener mPushListener = new ITXLivePushListener()
    {
        @Override
        public void onPushEvent(int event, Bundle bundle)
        {
            FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                    .add("onPushEvent")
                    .pair("event", event)
                    .toString());

            switch (event)
            {
                case -1307:
                {
                    // 网络断开，延迟重新推流
                    stopPush();
                    startPushRunnable();
                    break;
                }
                case 1002:
                {
                    // Early-pause case: the pause came before the begin event, so the pusher is
                    // paused again, the state stays Paused and onPushStart is not fired.
                    if (mPushState == IPushSDK.PushState.Paused && mIsPausedBeforePushing)
                    {
                        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                                .add("push is paused but receive push begin event")
                                .toString());
                        mIsPausedBeforePushing = false;
                        if (mVideoView != null)
                        {
                            mVideoView.onPause();
                        }
                        if (mTXPusher != null)
                        {
                            mTXPusher.pausePusher();
                        }
                    } else
                    {
                        // Already in Pushing, setPushState does nothing, but onPushStart still
                        // fires.
                        setPushState(IPushSDK.PushState.Pushing);
                        getPushCallback().onPushStart();
                    }
                    break;
                }
                case 1103:
                {
                    // 硬编码不支持，切换到软编码
                    getTXPushConfig().setHardwareAcceleration(0);
                    updatePushConfig();
                    break;
                }
                case 1008:
                {
                    if (bundle != null)
                    {
                        // The encoder type is read from EVT_PARAM1, or -1 if absent, and is only
                        // logged.
                        int encodeType = bundle.getInt("EVT_PARAM1", -1);
                        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                                .add("onPushEvent PUSH_EVT_START_VIDEO_ENCODER")
                                .pair("encodeType", encodeType)
                                .toString());
                    }
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onNetStatus(Bundle bundle)
        {
            // Only the reference is kept; parsing waits until getPushQuality is called.
            mNetStatusBundle = bundle;
        }
    };

    /**
     * 将0-100的进度转换为0-10的进度
     */
    private static int getRealProgress(int progress)
    {
        // The result is truncated: 75 gives 7, 100 gives 10 and 5 gives 0.
        return (int) (progress / 100.0f * 10);
    }

    /**
     * 根据资源id获取Bitmap
     *
     * @param id 资源id
     */
    private static Bitmap getBitmapFromRes(Context context, int id)
    {
        // A zero id yields null, so no pause image is set.
        if (id == 0)
        {
            return null;
        }

        final Resources resources = context.getResources();
        TypedValue value = new TypedValue();
        try
        {
            // Opening the raw resource fills the TypedValue with the density of the matching
            // resource; an IOException is ignored.
            resources.openRawResource(id, value).close();
        } catch (IOException e)
        {
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Targeting the resource's own density makes decodeResource skip scaling to the screen
        // density.
        opts.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(resources, id, opts);
    }

    /**
     * view从窗口分离后暂停相机，view重新附加到窗口时重新开启相机
     */
    private boolean mShouldStartCameraWhenAttachedToWindow = false;
    /**
     * 视频view从窗口分离/附加到窗口监听
     */
    private final View.OnAttachStateChangeListener mOnAttachStateChangeListener = new View.OnAttachStateChangeListener()
    {
        @Override
        public void onViewAttachedToWindow(View v)
        {
            IPushCamera.CameraState cameraState = mPushCamera == null ? null : mPushCamera.getCameraState();
            FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                    .add("onViewAttachedToWindow")
                    .pair("cameraState", cameraState)
                    .pair("mPushState", mPushState)
                    .pair("mShouldStartCameraWhenAttachedToWindow", mShouldStartCameraWhenAttachedToWindow)
                    .pair("view", v)
                    .toString());
            // The restart happens only if the camera is still bound to this view, so attaching an
            // old view does not start a camera now bound elsewhere.
            if (mShouldStartCameraWhenAttachedToWindow &&
                    mPushCamera != null &&
                    mPushCamera.mVideoView == v)
            {
                mShouldStartCameraWhenAttachedToWindow = false;
                mPushCamera.startCamera();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v)
        {
            IPushCamera.CameraState cameraState = mPushCamera == null ? null : mPushCamera.getCameraState();
            FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                    .add("onViewDetachedFromWindow")
                    .pair("cameraState", cameraState)
                    .pair("mPushState", mPushState)
                    .pair("view", v)
                    .toString());
            // With no camera, or a Close one, there is nothing to stop and the flag is left as it
            // is.
            if (mPushCamera != null &&
                    cameraState != null &&
                    cameraState != IPushCamera.CameraState.Close)
            {
                mPushCamera.stopCamera();
                mShouldStartCameraWhenAttachedToWindow = true;
            }
        }
    };
}
