package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the Tencent live SDK pusher. The served LiteAV SDK needs its native libraries, a
 * camera and Tencent's cloud, which the host here can't give: this one captures and sends
 * nothing, keeps its settings, and reports its push events to the listener on the main thread
 * with the SDK's codes (1001 connected, 1002 push begin).
 */
public class TXLivePusher
{
    private static final int PUSH_EVT_CONNECT_SUCC = 1001;
    private static final int PUSH_EVT_PUSH_BEGIN = 1002;

    /**
     * The SDK's video process callback; the SDK spells the last method "Destoryed".
     */
    public interface VideoCustomProcessListener
    {
        int onTextureCustomProcess(int textureId, int width, int height);

        void onDetectFacePoints(float[] points);

        void onTextureDestoryed();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager mAudioEffectManager = new TXAudioEffectManager();

    private ITXLivePushListener mPushListener;
    private VideoCustomProcessListener mVideoProcessListener;
    private TXLivePushConfig mConfig = new TXLivePushConfig();
    private TXCloudVideoView mPreviewView;
    private String mUrl;
    private boolean mIsPushing;
    private boolean mIsPaused;
    private int mVideoQuality;
    private boolean mMute;
    private boolean mMirror;
    private float mMicVolume = 1.0f;
    private Bitmap mFilter;
    private float mSpecialRatio;

    public TXLivePusher(Context context)
    {
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution)
    {
        mVideoQuality = quality;
    }

    public void setPushListener(ITXLivePushListener listener)
    {
        mPushListener = listener;
    }

    public void setConfig(TXLivePushConfig config)
    {
        mConfig = config;
    }

    public int startPusher(String url)
    {
        if (TextUtils.isEmpty(url))
        {
            return -1;
        }
        mUrl = url;
        mIsPushing = true;
        mIsPaused = false;
        notifyPushEvent(PUSH_EVT_CONNECT_SUCC);
        notifyPushEvent(PUSH_EVT_PUSH_BEGIN);
        return 0;
    }

    public void pausePusher()
    {
        mIsPaused = true;
    }

    public void resumePusher()
    {
        mIsPaused = false;
    }

    public void stopPusher()
    {
        mIsPushing = false;
        mIsPaused = false;
        mUrl = null;
    }

    private void notifyPushEvent(final int event)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                final ITXLivePushListener listener = mPushListener;
                if (mIsPushing && listener != null)
                {
                    listener.onPushEvent(event, new Bundle());
                }
            }
        });
    }

    public TXAudioEffectManager getAudioEffectManager()
    {
        return mAudioEffectManager;
    }

    public void setFilter(Bitmap bitmap)
    {
        mFilter = bitmap;
    }

    public void setSpecialRatio(float ratio)
    {
        mSpecialRatio = ratio;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel)
    {
        return true;
    }

    public void setVideoProcessListener(VideoCustomProcessListener listener)
    {
        mVideoProcessListener = listener;
    }

    public void setMicVolume(float volume)
    {
        mMicVolume = volume;
    }

    public boolean setMirror(boolean mirror)
    {
        mMirror = mirror;
        return true;
    }

    public void setMute(boolean mute)
    {
        mMute = mute;
    }

    public void startCameraPreview(TXCloudVideoView view)
    {
        mPreviewView = view;
    }

    /**
     * Ends the preview; its texture goes with it, which the process listener is told.
     */
    public void stopCameraPreview(boolean isNeedClearLastImg)
    {
        if (mPreviewView == null)
        {
            return;
        }
        mPreviewView = null;
        if (mVideoProcessListener != null)
        {
            mVideoProcessListener.onTextureDestoryed();
        }
    }

    public void switchCamera()
    {
        mConfig.mFrontCamera = !mConfig.mFrontCamera;
    }

    /**
     * There is no camera torch here.
     */
    public boolean turnOnFlashLight(boolean enable)
    {
        return false;
    }
}
