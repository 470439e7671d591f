/*
 * Holds the pusher's mic, flash and mirror settings in local flags and forwards each change to the
 * TXLivePusher only when the requested value differs from the flag. The getters read the flags,
 * not the pusher, so they stay correct only if every change goes through these setters. Mic volume
 * is not stored and is forwarded on every call.
 */
package com.raltedex.live.module.livesdk.tencent.push;

import com.raltedex.live.module.livesdk.push.IPushConfig;
import com.raltedex.live.module.log.PushSDKLogger;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.tencent.rtmp.TXLivePusher;

class TCPushConfig implements IPushConfig
{
    private final TXLivePusher mPusher;

    /**
     * These defaults are assumed to match the pusher's initial settings; nothing reads them back
     * from the pusher.
     */
    private boolean mIsMicEnable = true;
    private boolean mIsMirror = false;
    private boolean mIsFlashEnable = false;

    public TCPushConfig(TXLivePusher pusher)
    {
        if (pusher == null)
        {
            throw new IllegalArgumentException();
        }
        mPusher = pusher;
    }

    @Override
    public boolean isMicEnable()
    {
        return mIsMicEnable;
    }

    @Override
    public void setMicEnable(boolean enable)
    {
        if (mIsMicEnable != enable)
        {
            // The pusher mutes instead of enabling, so the flag is inverted: enable=false calls
            // setMute(true).
            mPusher.setMute(!enable);
            mIsMicEnable = enable;

            getLogger().info(new FLogBuilder()
                    .clazz(TCPushConfig.class)
                    .add("setMicEnable")
                    .pair("enable", enable)
                    .toString());
        }
    }

    @Override
    public void setMicVolume(int progress)
    {
        // Maps a progress value onto a volume factor without clamping: 0 gives 0.0, 50 gives 1.0
        // and 100 gives 2.0.
        float value = progress / 50f;
        mPusher.setMicVolume(value);

        getLogger().info(new FLogBuilder()
                .clazz(TCPushConfig.class)
                .add("setMicVolume")
                .pair("progress", progress)
                .pair("value", value)
                .toString());
    }

    @Override
    public boolean isFlashEnable()
    {
        return mIsFlashEnable;
    }

    @Override
    public void setFlashEnable(boolean enable)
    {
        // Repeated calls with the current value skip the pusher call and the log.
        if (mIsFlashEnable != enable)
        {
            mPusher.turnOnFlashLight(enable);
            mIsFlashEnable = enable;

            getLogger().info(new FLogBuilder()
                    .clazz(TCPushConfig.class)
                    .add("setFlashEnable")
                    .pair("enable", enable)
                    .toString());
        }
    }

    @Override
    public boolean isMirror()
    {
        return mIsMirror;
    }

    @Override
    public void setMirror(boolean mirror)
    {
        if (mIsMirror != mirror)
        {
            mPusher.setMirror(mirror);
            mIsMirror = mirror;

            getLogger().info(new FLogBuilder()
                    .clazz(TCPushConfig.class)
                    .add("setMirror")
                    .pair("mirror", mirror)
                    .toString());
        }
    }

    /**
     * Protected, so subclasses can send these logs to a different logger.
     */
    protected FLogger getLogger()
    {
        return FLogger.get(PushSDKLogger.class);
    }
}
