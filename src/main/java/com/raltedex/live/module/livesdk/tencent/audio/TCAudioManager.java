/*
 * Implements the audio manager on top of TXAudioEffectManager. It plays one background-music track
 * under id 1, heard locally and also published. The setters only record path, loop, volume and
 * start offset, and startPlay builds the engine's music parameters from them. After a successful
 * start an observer is registered; it seeks to the start offset, tracks progress, and on
 * completion stops and restarts if looping is on. Every state change goes through setPlayState,
 * which notifies PlayStateChangeCallback listeners under this instance's tag. Start and finish
 * events go to PlayCallback listeners.
 */
package com.raltedex.live.module.livesdk.tencent.audio;

import android.text.TextUtils;

import com.raltedex.live.module.livesdk.audio.IAudioManager;
import com.raltedex.live.module.log.AudioManagerLogger;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.tencent.liteav.audio.TXAudioEffectManager;

public class TCAudioManager implements IAudioManager
{
    /**
     * Passed as the tag of every FStream proxy this class builds.
     */
    private final String mTag;
    private final TXAudioEffectManager mManager;
    /**
     * Changed only through setPlayState: idle to playing on start, playing and pause alternate,
     * and any non-idle state returns to idle on stop.
     */
    private PlayState mPlayState = PlayState.idle;

    /**
     * Computed by setMusicPath from the file, and 0 when the path is null or empty.
     */
    private long mDurationTotal;
    /**
     * Written only by the observer's progress callback and never reset, so after stopping it still
     * holds the last reported position.
     */
    private long mDurationCurrent;
    /**
     * Starts at 100, full volume, until setMusicVolume is called. startPlay re-applies this value.
     */
    private int mMusicVolume = 100;
    /**
     * Milliseconds. Applied as a seek in the observer's onStart, and only when greater than 0.
     */
    private long mPlayStartTime;
    private String mMusicPath;
    private boolean mIsMusicLoop;
    //---------- 当前一个音乐的参数 ----------
    private TXAudioEffectManager.AudioMusicParam mMusicParam;

    public TCAudioManager(String tag, TXAudioEffectManager manager)
    {
        mTag = tag;
        mManager = manager;
    }

    /**
     * Builds a new proxy on each call; calling its method dispatches to the FStream listeners
     * registered under mTag.
     */
    private PlayStateChangeCallback getPlayStateChangeCallback()
    {
        return new FStream.ProxyBuilder()
                .setTag(mTag)
                .build(IAudioManager.PlayStateChangeCallback.class);
    }

    private PlayCallback getPlayCallback()
    {
        return new FStream.ProxyBuilder()
                .setTag(mTag)
                .build(IAudioManager.PlayCallback.class);
    }

    @Override
    public void init()
    {
        FLogger.get(AudioManagerLogger.class).info("init" + new FLogBuilder()
                .instance(this));
    }

    @Override
    public String getTag()
    {
        return mTag;
    }

    @Override
    public PlayState getPlayState()
    {
        return mPlayState;
    }

    @Override
    public long getDurationTotal()
    {
        return mDurationTotal;
    }

    @Override
    public long getDurationCurrent()
    {
        return mDurationCurrent;
    }

    @Override
    public void setMusicPath(String path)
    {
        mMusicPath = path;

        FLogger.get(AudioManagerLogger.class).info("setMusicPath" + new FLogBuilder()
                .pair("path", path)
                .pair("mPlayState", mPlayState)
                .instance(this));

        if (!TextUtils.isEmpty(path))
        {
            // A null or empty path skips the engine lookup and resets the total to 0, so a cleared
            // path reports no duration.
            mDurationTotal = mManager.getMusicDurationInMS(path);
        } else
        {
            mDurationTotal = 0;
        }
    }

    @Override
    public void setMusicLoop(boolean loop)
    {
        mIsMusicLoop = loop;
        FLogger.get(AudioManagerLogger.class).info("setMusicLoop" + new FLogBuilder()
                .pair("loop", loop)
                .instance(this));
    }

    @Override
    public void setMusicVolume(int volume)
    {
        // Clamps into 0 to 100: for example, -5 becomes 0 and 150 becomes 100, and the clamped
        // value is both stored and sent.
        if (volume < 0)
        {
            volume = 0;
        }
        if (volume > 100)
        {
            volume = 100;
        }

        mMusicVolume = volume;

        // Before the first start there is no music id, so the value is only stored.
        if (mMusicParam != null)
        {
            // The same volume is applied to both local playout and the published stream, so both
            // stay equal.
            mManager.setMusicPlayoutVolume(mMusicParam.id, volume);   //设置本地可以听到的背景音乐音量
            mManager.setMusicPublishVolume(mMusicParam.id, volume);   //设置远端也可以听到的背景音乐音量
        }

        FLogger.get(AudioManagerLogger.class).info("setMusicVolume" + new FLogBuilder()
                .pair("volume", volume)
                .pair("mPlayState", mPlayState)
                .instance(this));
    }

    @Override
    public void setVoiceVolume(int volume)
    {
        if (volume < 0)
        {
            volume = 0;
        }
        if (volume > 100)
        {
            volume = 100;
        }

        // Unlike music volume, this value is not stored, so nothing re-applies it later.
        mManager.setVoiceCaptureVolume(volume);

        FLogger.get(AudioManagerLogger.class).info("setVoiceVolume" + new FLogBuilder()
                .pair("volume", volume)
                .pair("mPlayState", mPlayState)
                .instance(this));
    }

    @Override
    public void setPlayStartTime(long time)
    {
        // Only recorded. It affects the next start through onStart and does not move a track
        // already playing.
        mPlayStartTime = time;

        FLogger.get(AudioManagerLogger.class).info("setPlayStartTime" + new FLogBuilder()
                .pair("time", time)
                .pair("mPlayState", mPlayState)
                .instance(this));
    }

    @Override
    public void startPlay()
    {
        String musicPath = mMusicPath;
        // With no path, the call does nothing and the state stays idle.
        if (TextUtils.isEmpty(musicPath))
        {
            return;
        }

        // Acts only from idle. When playing or paused the call is ignored, so resuming must go
        // through resumePlay.
        if (mPlayState == PlayState.idle)
        {
            mMusicParam = new TXAudioEffectManager.AudioMusicParam(1, musicPath);
            mMusicParam.publish = true;
            // Runs after mMusicParam is created, so the stored volume reaches the engine under the
            // new id before playback begins.
            this.setMusicVolume(mMusicVolume);
            boolean result = mManager.startPlayMusic(mMusicParam);

            FLogger.get(AudioManagerLogger.class).info("startPlay" + new FLogBuilder()
                    .pair("result", result)
                    .instance(this));

            // On failure the state stays idle and no observer is attached, so no start, progress
            // or completion events follow.
            if (result)
            {
                mManager.setMusicObserver(1, mTXMusicPlayObserver);
                setPlayState(PlayState.playing);
            }
        }
    }

    private final TXAudioEffectManager.TXMusicPlayObserver mTXMusicPlayObserver = new TXAudioEffectManager.TXMusicPlayObserver()
    {
        @Override
        public void onStart(int id, int errCode)
        {
            FLogger.get(AudioManagerLogger.class).info("TXMusicPlayObserver onStart" + new FLogBuilder()
                    .pair("id", id)
                    .pair("code", errCode)
                    .pair("playState", mPlayState)
                    .instance(TCAudioManager.this));

            // Seeks only after the engine reports the start. For example, with mPlayStartTime =
            // 5000, every start, loop restarts included, jumps to 5000 ms.
            if (mPlayStartTime > 0 && mMusicParam != null)
            {
                mManager.seekMusicToPosInMS(mMusicParam.id, (int) mPlayStartTime);
            }
            getPlayCallback().onMusicStart();
        }

        @Override
        public void onPlayProgress(int id, long curPtsMS, long durationMS)
        {
            mDurationCurrent = curPtsMS;
        }

        @Override
        public void onComplete(int id, int errCode)
        {
            FLogger.get(AudioManagerLogger.class).info("TXMusicPlayObserver onComplete" + new FLogBuilder()
                    .pair("id", id)
                    .pair("code", errCode)
                    .pair("playState", mPlayState)
                    .instance(TCAudioManager.this));

            // Stopping first returns the state to idle, which the loop check below and startPlay
            // both rely on.
            stopPlay();
            getPlayCallback().onMusicFinish();
            // The idle check skips the restart if a finish listener already started playback
            // again.
            if (mIsMusicLoop && mPlayState == IAudioManager.PlayState.idle)
            {
                startPlay();
            }
        }
    };

    @Override
    public void pausePlay()
    {
        if (mPlayState == PlayState.playing && mMusicParam != null)
        {
            mManager.pausePlayMusic(mMusicParam.id);
            FLogger.get(AudioManagerLogger.class).info("pausePlay" + new FLogBuilder()
                    .instance(this));
            setPlayState(PlayState.pause);
        }
    }

    @Override
    public void resumePlay()
    {
        if (mPlayState == PlayState.pause && mMusicParam != null)
        {
            mManager.resumePlayMusic(mMusicParam.id);
            FLogger.get(AudioManagerLogger.class).info("resumePlay" + new FLogBuilder()
                    .instance(this));
            setPlayState(PlayState.playing);
        }
    }

    @Override
    public void performPlayPause()
    {
        FLogger.get(AudioManagerLogger.class).info("performPlayPause" + new FLogBuilder()
                .pair("mPlayState", mPlayState)
                .instance(this));

        // Picks the action from the current state: idle starts, pause resumes and playing pauses.
        if (mPlayState == PlayState.idle)
        {
            startPlay();
        } else if (mPlayState == PlayState.pause)
        {
            resumePlay();
        } else if (mPlayState == PlayState.playing)
        {
            pausePlay();
        }
    }

    @Override
    public void stopPlay()
    {
        if (mPlayState != PlayState.idle && mMusicParam != null)
        {
            mManager.stopPlayMusic(mMusicParam.id);
            FLogger.get(AudioManagerLogger.class).info("stopPlay" + new FLogBuilder()
                    .instance(this));
            setPlayState(PlayState.idle);
        }
    }

    private void setPlayState(PlayState playState)
    {
        // Repeated transitions to the same state are dropped, so listeners see only real changes.
        if (mPlayState != playState)
        {
            mPlayState = playState;

            FLogger.get(AudioManagerLogger.class).info("setPlayState" + new FLogBuilder()
                    .pair("playState", playState)
                    .instance(this));

            getPlayStateChangeCallback().onPlayStateChanged(playState);
        }
    }

    @Override
    public void destroy()
    {
        FLogger.get(AudioManagerLogger.class).info("destroy start" + new FLogBuilder()
                .pair("mPlayState", mPlayState)
                .pair("mManager", mManager)
                .instance(this));

        this.stopPlay();
        // Clearing the path makes later startPlay calls no-ops until a new path is set. Loop,
        // volume, start offset and total duration are left as they were.
        mMusicPath = null;

        FLogger.get(AudioManagerLogger.class).info("destroy end" + new FLogBuilder()
                .pair("mPlayState", mPlayState)
                .pair("mManager", mManager)
                .instance(this));
    }
}
