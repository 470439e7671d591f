package com.raltedex.live.module.livesdk.tencent.play;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.common.VideoInfo;
import com.raltedex.live.module.livesdk.play.ILivePlaySDK;
import com.raltedex.live.module.livesdk.play.IPlaySDK;
import com.raltedex.live.module.livesdk.quality.PlayQuality;

public class TCPlaySDK implements ILivePlaySDK
{
    /**
     * Stays null until setUrl first receives a non-empty URL.
     */
    private IPlaySDK mPlaySDK;

    /**
     * Starting as "" makes setUrl(null) or setUrl("") on a fresh instance return early, before any
     * backend exists.
     */
    private String mUrl = "";
    private final String mTag;

    private boolean mLoop;
    private boolean mMute;

    private View mVideoView;
    private RenderMode mRenderMode;
    private Float mAutoRenderMode;
    private boolean mIsEnableHardwareDecode;
    private boolean mAccMode;

    private Context mContext;

    public TCPlaySDK(String tag)
    {
        if (tag == null)
        {
            // Falls back to the identity string of this wrapper, which is also handed to every
            // backend it creates.
            tag = toString();
        }
        mTag = tag;
    }

    @Override
    public void init(Context context)
    {
        // The application context is kept so a backend created later by updatePlaySDK can be
        // initialised. Call init before setUrl, or the new backend is initialised with null. A
        // null context throws here.
        mContext = context.getApplicationContext();

        if (mPlaySDK != null)
        {
            mPlaySDK.init(context);
        }
    }

    @Override
    public void setVideoView(View videoView)
    {
        mVideoView = videoView;
        if (mPlaySDK != null)
        {
            mPlaySDK.setVideoView(videoView);
        }
    }

    @Override
    public void setRenderMode(RenderMode renderMode)
    {
        mRenderMode = renderMode;
        if (mPlaySDK != null)
        {
            mPlaySDK.setRenderMode(renderMode);
        }
    }

    @Override
    public void setAutoRenderMode(Float autoRenderMode)
    {
        mAutoRenderMode = autoRenderMode;
        if (mPlaySDK != null)
        {
            mPlaySDK.setAutoRenderMode(autoRenderMode);
        }
    }

    @Override
    public void setEnableHardwareDecode(boolean enable)
    {
        mIsEnableHardwareDecode = enable;
        if (mPlaySDK != null)
        {
            mPlaySDK.setEnableHardwareDecode(enable);
        }
    }

    @Override
    public void setLoop(boolean loop)
    {
        mLoop = loop;
        if (mPlaySDK != null)
        {
            mPlaySDK.setLoop(loop);
        }
    }

    @Override
    public void setMute(boolean mute)
    {
        mMute = mute;
        if (mPlaySDK != null)
        {
            mPlaySDK.setMute(mute);
        }
    }

    @Override
    public void setAccMode(boolean enable)
    {
        mAccMode = enable;
        // Acc mode reaches only backends that also implement ILivePlaySDK, but the value is stored
        // either way for later backends.
        if (mPlaySDK != null && mPlaySDK instanceof ILivePlaySDK)
        {
            ((ILivePlaySDK) mPlaySDK).setAccMode(enable);
        }
    }

    @Override
    public void setUrl(String url)
    {
        if (url == null)
        {
            url = "";
        }
        // Setting the same URL again does nothing, so the current backend is neither recreated nor
        // given the URL again.
        if (TextUtils.equals(mUrl, url))
        {
            return;
        }
        mUrl = url;
        if (!TextUtils.isEmpty(url))
        {
            // rtmp urls are played by the live player, everything else by the vod player
            boolean isLive = url.startsWith("rtmp://");
            boolean needReCreate = false;
            if (mPlaySDK != null)
            {
                Class<? extends IPlaySDK> cls;
                if (isLive)
                {
                    cls = TCLivePlaySDK.class;
                } else
                {
                    cls = TCVodPlaySDK.class;
                }
                if (mPlaySDK.getClass() != cls)
                {
                    needReCreate = true;
                    // The outgoing backend is destroyed before the field is overwritten, since
                    // afterwards nothing refers to it.
                    mPlaySDK.destroy();
                }
            } else
            {
                needReCreate = true;
            }
            if (needReCreate)
            {
                if (isLive)
                {
                    mPlaySDK = new TCLivePlaySDK(mTag);
                } else
                {
                    mPlaySDK = new TCVodPlaySDK(mTag);
                }
                // The new backend starts with default settings, so the stored ones must be applied
                // before it gets the URL.
                updatePlaySDK();
            }
        }
        // mPlaySDK is non-null here. A non-empty URL has just ensured a backend, and an empty URL
        // reaches this line only when it differs from a previous non-empty mUrl, which created
        // one.
        mPlaySDK.setUrl(url);
    }

    private void updatePlaySDK()
    {
        // Reuses the public setters, which store the same values again and forward them to the new
        // backend. Init and the view come before the render and playback options.
        init(mContext);
        setVideoView(mVideoView);

        setRenderMode(mRenderMode);
        setAutoRenderMode(mAutoRenderMode);
        setEnableHardwareDecode(mIsEnableHardwareDecode);

        setLoop(mLoop);
        setMute(mMute);

        setAccMode(mAccMode);
    }

    @Override
    public void startPlay()
    {
        if (mPlaySDK != null)
        {
            mPlaySDK.startPlay();
        }
    }

    @Override
    public void pause()
    {
        if (mPlaySDK != null)
        {
            mPlaySDK.pause();
        }
    }

    @Override
    public void resume()
    {
        if (mPlaySDK != null)
        {
            mPlaySDK.resume();
        }
    }

    @Override
    public void stopPlay()
    {
        if (mPlaySDK != null)
        {
            mPlaySDK.stopPlay();
        }
    }

    @Override
    public void performPlayPause()
    {
        if (mPlaySDK != null)
        {
            mPlaySDK.performPlayPause();
        }
    }

    @Override
    public void retryPlay(long delayMillis)
    {
        if (mPlaySDK != null)
        {
            mPlaySDK.retryPlay(delayMillis);
        }
    }

    @Override
    public void clearLastFrame()
    {
        if (mPlaySDK != null)
        {
            mPlaySDK.clearLastFrame();
        }
    }

    @Override
    public void seek(long second)
    {
        if (mPlaySDK != null)
        {
            mPlaySDK.seek(second);
        }
    }

    @Override
    public void seekFix(long millisecond)
    {
        if (mPlaySDK != null)
        {
            mPlaySDK.seekFix(millisecond);
        }
    }

    @Override
    public long getTotalDuration()
    {
        // Returns 0 before any URL has created a backend. The other getters return null in that
        // case.
        return mPlaySDK != null ? mPlaySDK.getTotalDuration() : 0;
    }

    @Override
    public long getProgressDuration()
    {
        return mPlaySDK != null ? mPlaySDK.getProgressDuration() : 0;
    }

    @Override
    public VideoInfo getVideoInfo()
    {
        return mPlaySDK != null ? mPlaySDK.getVideoInfo() : null;
    }

    @Override
    public PlayState getPlayState()
    {
        return mPlaySDK != null ? mPlaySDK.getPlayState() : null;
    }

    @Override
    public PlayQuality getPlayQuality()
    {
        return mPlaySDK != null ? mPlaySDK.getPlayQuality() : null;
    }

    @Override
    public String getTag()
    {
        return mTag;
    }

    @Override
    public void destroy()
    {
        // Destroys the current backend but leaves it and mUrl in place.
        if (mPlaySDK != null)
        {
            mPlaySDK.destroy();
        }
    }

}
