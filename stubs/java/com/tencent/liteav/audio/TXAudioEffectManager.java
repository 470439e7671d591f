/*
 * Music tracks are kept by id, and one main-thread tick every 500 ms advances every unpaused track
 * and reports its progress. A track that reaches its length is dropped and reported complete. A
 * track whose length reads as 0 runs until it is stopped. The tick stops reposting itself once no
 * track is left, and startPlayMusic starts it again.
 */
package com.tencent.liteav.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.io.File;

/**
 * Stand-in for the Tencent live SDK audio effect manager. The served LiteAV SDK plays and mixes
 * music in its native libraries, which the host here can't give: this one plays no sound, but it
 * runs a music track's clock (its length as Android's MediaPlayer reads it) and reports start,
 * progress and completion to the track's observer on the main thread.
 */
public class TXAudioEffectManager
{
    private static final long TICK_MS = 500;

    public static class AudioMusicParam
    {
        public int id;
        public String path;
        public boolean publish;

        public AudioMusicParam(int id, String path)
        {
            this.id = id;
            this.path = path;
        }
    }

    public interface TXMusicPlayObserver
    {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    private static class Track
    {
        long durationMs;
        long positionMs;
        boolean paused;
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final SparseArray<Track> mTracks = new SparseArray<>();
    private final SparseArray<TXMusicPlayObserver> mObservers = new SparseArray<>();
    private int mVoiceCaptureVolume = 100;

    private final Runnable mTick = new Runnable()
    {
        @Override
        public void run()
        {
            for (int i = mTracks.size() - 1; i >= 0; i--)
            {
                final int id = mTracks.keyAt(i);
                final Track track = mTracks.valueAt(i);
                if (track.paused)
                {
                    continue;
                }
                track.positionMs += TICK_MS;
                final TXMusicPlayObserver observer = mObservers.get(id);
                if (track.durationMs > 0 && track.positionMs >= track.durationMs)
                {
                    mTracks.remove(id);
                    if (observer != null)
                    {
                        observer.onComplete(id, 0);
                    }
                } else if (observer != null)
                {
                    observer.onPlayProgress(id, track.positionMs, track.durationMs);
                }
            }
            mHandler.removeCallbacks(this);
            if (mTracks.size() > 0)
            {
                mHandler.postDelayed(this, TICK_MS);
            }
        }
    };

    public boolean startPlayMusic(final AudioMusicParam param)
    {
        if (param == null || param.path == null || !new File(param.path).isFile())
        {
            return false;
        }
        final Track track = new Track();
        track.durationMs = getMusicDurationInMS(param.path);
        mTracks.put(param.id, track);
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                final TXMusicPlayObserver observer = mObservers.get(param.id);
                if (observer != null && mTracks.get(param.id) == track)
                {
                    observer.onStart(param.id, 0);
                }
            }
        });
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, TICK_MS);
        return true;
    }

    public void stopPlayMusic(int id)
    {
        mTracks.remove(id);
    }

    public void pausePlayMusic(int id)
    {
        final Track track = mTracks.get(id);
        if (track != null)
        {
            track.paused = true;
        }
    }

    public void resumePlayMusic(int id)
    {
        final Track track = mTracks.get(id);
        if (track != null)
        {
            track.paused = false;
        }
    }

    public void seekMusicToPosInMS(int id, int pts)
    {
        final Track track = mTracks.get(id);
        if (track != null)
        {
            track.positionMs = pts;
        }
    }

    /**
     * The volume is ignored here, unlike the SDK, where it sets how loud the track plays on the
     * device.
     */
    public void setMusicPlayoutVolume(int id, int volume)
    {
    }

    /**
     * The volume is ignored here, unlike the SDK, where it sets how loud the track is in the
     * published stream.
     */
    public void setMusicPublishVolume(int id, int volume)
    {
    }

    public void setVoiceCaptureVolume(int volume)
    {
        mVoiceCaptureVolume = volume;
    }

    /**
     * The track's length as the device's player reads it from the file; 0 when it can't be played.
     */
    public long getMusicDurationInMS(String path)
    {
        final MediaPlayer player = new MediaPlayer();
        try
        {
            player.setDataSource(path);
            player.prepare();
            return Math.max(0, player.getDuration());
        } catch (Exception e)
        {
            return 0;
        } finally
        {
            player.release();
        }
    }

    public void setMusicObserver(int id, TXMusicPlayObserver observer)
    {
        if (observer == null)
        {
            mObservers.remove(id);
        } else
        {
            mObservers.put(id, observer);
        }
    }
}
