/*
 * Plays one background music file through the pusher's TXAudioEffectManager with publishing on,
 * tracks Idle, Playing and Paused itself and announces changes through a PlayStateChangeCallback
 * proxy tagged with mTag. setPath stores the file and reads its duration; startPlay registers the
 * observer, starts the music and applies the volume again; the observer then updates position and
 * total and returns to Idle on completion. Every manager call uses the same fixed music id.
 */
package com.raltedex.live.module.livesdk.tencent.push;

import android.text.TextUtils;

import com.raltedex.live.module.livesdk.push.IPushMusic;
import com.raltedex.live.module.log.PushSDKLogger;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtmp.TXLivePusher;

/**
 * 通过推流器的音效管理器播放背景音乐，音乐会推给观众
 */
class TCPushMusic implements IPushMusic
{
    /**
     * 背景音乐id，和{@link com.raltedex.live.module.livesdk.tencent.audio.TCAudioManager}的1区分开
     */
    private static final int MUSIC_ID = 2;

    private final String mTag;
    /**
     * Taken from the pusher once in the constructor, which throws if the pusher is null.
     */
    private final TXAudioEffectManager mManager;

    private PlayState mPlayState = PlayState.Idle;
    private String mPath;
    /**
     * Kept within 0 to 100 and applied again on each successful start.
     */
    private int mVolume = 50;
    private long mPosition;
    private long mTotal;

    public TCPushMusic(String tag, TXLivePusher pusher)
    {
        if (pusher == null)
        {
            throw new IllegalArgumentException();
        }
        mTag = tag;
        mManager = pusher.getAudioEffectManager();
    }

    private PlayStateChangeCallback getPlayStateChangeCallback()
    {
        return new FStream.ProxyBuilder()
                .setTag(mTag)
                .build(PlayStateChangeCallback.class);
    }

    @Override
    public PlayState getPlayState()
    {
        return mPlayState;
    }

    @Override
    public void setPath(String path)
    {
        // Changing the path does not stop a track already playing; the new path is used by the
        // next start from Idle.
        mPath = path;
        mPosition = 0;
        // A null or empty path gives a total of 0 without asking the manager.
        mTotal = TextUtils.isEmpty(path) ? 0 : mManager.getMusicDurationInMS(path);
    }

    @Override
    public void setVolume(int volume)
    {
        // Clamped, e.g. 150 becomes 100 and -5 becomes 0; the same value sets both the local
        // playout volume and the published volume.
        mVolume = Math.max(0, Math.min(100, volume));
        mManager.setMusicPlayoutVolume(MUSIC_ID, mVolume);
        mManager.setMusicPublishVolume(MUSIC_ID, mVolume);
    }

    @Override
    public long getPosition()
    {
        return mPosition;
    }

    @Override
    public long getTotal()
    {
        return mTotal;
    }

    @Override
    public void startPlay()
    {
        // Needs a path and the Idle state; a call while playing or paused is ignored.
        if (TextUtils.isEmpty(mPath) || mPlayState != PlayState.Idle)
        {
            return;
        }

        final TXAudioEffectManager.AudioMusicParam param = new TXAudioEffectManager.AudioMusicParam(MUSIC_ID, mPath);
        param.publish = true;
        // The observer is set before starting, so progress and completion from this start reach
        // mObserver.
        mManager.setMusicObserver(MUSIC_ID, mObserver);
        final boolean result = mManager.startPlayMusic(param);
        FLogger.get(PushSDKLogger.class).info(new FLogBuilder()
                .add("TCPushMusic startPlay")
                .pair("path", mPath)
                .pair("result", result)
                .toString());
        // On failure the state stays Idle and the attempt is only logged.
        if (result)
        {
            // Volume is applied to the newly started track, so a setVolume made while idle takes
            // effect.
            setVolume(mVolume);
            mPosition = 0;
            setPlayState(PlayState.Playing);
        }
    }

    @Override
    public void pause()
    {
        if (mPlayState == PlayState.Playing)
        {
            mManager.pausePlayMusic(MUSIC_ID);
            setPlayState(PlayState.Paused);
        }
    }

    @Override
    public void resume()
    {
        if (mPlayState == PlayState.Paused)
        {
            mManager.resumePlayMusic(MUSIC_ID);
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
        if (mPlayState != PlayState.Idle)
        {
            mManager.stopPlayMusic(MUSIC_ID);
            // Position goes back to 0, while mTotal keeps the last known duration.
            mPosition = 0;
            setPlayState(PlayState.Idle);
        }
    }

    private void setPlayState(PlayState state)
    {
        if (mPlayState != state)
        {
            mPlayState = state;
            // A new proxy is built for each notification.
            getPlayStateChangeCallback().onPlayStateChanged(state);
        }
    }

    private final TXAudioEffectManager.TXMusicPlayObserver mObserver = new TXAudioEffectManager.TXMusicPlayObserver()
    {
        // Start results are not handled here; success comes from the return value of
        // startPlayMusic.
        @Override
        public void onStart(int id, int errCode)
        {
        }

        @Override
        public void onPlayProgress(int id, long curPtsMS, long durationMS)
        {
            mPosition = curPtsMS;
            // A duration of zero or less keeps the earlier total.
            if (durationMS > 0)
            {
                mTotal = durationMS;
            }
        }

        // errCode is not checked, so any completion ends in stopPlay, which also stops the track
        // on the manager and zeroes the position.
        @Override
        public void onComplete(int id, int errCode)
        {
            // 播放完毕后回到空闲状态
            stopPlay();
        }
    };
}
