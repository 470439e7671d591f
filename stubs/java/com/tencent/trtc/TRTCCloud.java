/*
 * A shared singleton that posts room entry, exit and role changes to one listener on the main
 * thread; enterRoom checks its params locally and contacts no server.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.liteav.audio.TXAudioEffectManager;

/**
 * Stand-in for the TRTC room SDK. The served LiteAV SDK needs its native libraries, a microphone
 * and Tencent's cloud, which the host here can't give: this one carries no audio, and reports its
 * room events to the listener on the main thread as the SDK does (onEnterRoom with the time taken,
 * or a negative code with onError; onExitRoom; onSwitchRole).
 */
public class TRTCCloud
{
    private static final int ERR_ROOM_ID_INVALID = -3318;
    private static final int ERR_USER_ID_INVALID = -3319;
    private static final int ERR_USER_SIG_INVALID = -3320;

    private static TRTCCloud sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager mAudioEffectManager = new TXAudioEffectManager();
    private TRTCCloudListener mListener;
    private boolean mIsInRoom;
    private int mRole;
    private boolean mIsLocalAudioStarted;
    private boolean mIsRemoteAudioMuted;
    private int mVolumeEvaluationInterval;

    private TRTCCloud()
    {
    }

    public static synchronized TRTCCloud sharedInstance(Context context)
    {
        if (sInstance == null)
        {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public void setListener(TRTCCloudListener listener)
    {
        mListener = listener;
    }

    public void enableAudioVolumeEvaluation(int intervalMs)
    {
        // Only stored: no volume callbacks follow, unlike the SDK, which reports volumes at this
        // interval.
        mVolumeEvaluationInterval = intervalMs;
    }

    public void enterRoom(final TRTCCloudDef.TRTCParams params, int scene)
    {
        final long start = System.currentTimeMillis();
        int code = 0;
        if (params.roomId <= 0)
        {
            code = ERR_ROOM_ID_INVALID;
        } else if (TextUtils.isEmpty(params.userId))
        {
            code = ERR_USER_ID_INVALID;
        } else if (TextUtils.isEmpty(params.userSig))
        {
            code = ERR_USER_SIG_INVALID;
        }
        final int errCode = code;
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                final TRTCCloudListener listener = mListener;
                if (errCode != 0)
                {
                    if (listener != null)
                    {
                        listener.onEnterRoom(errCode);
                        listener.onError(errCode, "enter room failed", null);
                    }
                    return;
                }
                mIsInRoom = true;
                mRole = params.role;
                if (listener != null)
                {
                    // Math.max keeps success positive; a post that runs within the same
                    // millisecond would otherwise give 0.
                    listener.onEnterRoom(Math.max(1, System.currentTimeMillis() - start));
                }
            }
        });
    }

    public void exitRoom()
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                mIsInRoom = false;
                mIsLocalAudioStarted = false;
                if (mListener != null)
                {
                    mListener.onExitRoom(0);
                }
            }
        });
    }

    public void switchRole(final int role)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                mRole = role;
                if (mListener != null)
                {
                    mListener.onSwitchRole(0, "");
                }
            }
        });
    }

    public void startLocalAudio()
    {
        mIsLocalAudioStarted = true;
    }

    public void stopLocalAudio()
    {
        mIsLocalAudioStarted = false;
    }

    public void muteAllRemoteAudio(boolean mute)
    {
        mIsRemoteAudioMuted = mute;
    }

    /**
     * Experimental settings tune the native audio engine, which is not here.
     */
    public void callExperimentalAPI(String jsonStr)
    {
    }

    public TXAudioEffectManager getAudioEffectManager()
    {
        return mAudioEffectManager;
    }
}
