// Stand-in for FMediaPlayer of the unserved com.sd.lib player library: written from the app's calls, over android.media.MediaPlayer.
package com.sd.lib.player;

import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 播放本地或者网络音频，状态变化时通知回调
 */
public class FMediaPlayer
{
    private static FMediaPlayer sInstance;

    private MediaPlayer mPlayer;
    private String mDataPath;
    private State mState = State.Idle;
    private final List<OnStateChangeCallback> mCallbacks = new ArrayList<>();

    private FMediaPlayer()
    {
    }

    public static synchronized FMediaPlayer getInstance()
    {
        if (sInstance == null)
            sInstance = new FMediaPlayer();
        return sInstance;
    }

    public void addOnStateChangeCallback(OnStateChangeCallback callback)
    {
        if (callback != null && !mCallbacks.contains(callback))
            mCallbacks.add(callback);
    }

    public void removeOnStateChangeCallback(OnStateChangeCallback callback)
    {
        mCallbacks.remove(callback);
    }

    public String getDataPath()
    {
        return mDataPath;
    }

    public boolean isPlaying()
    {
        return mState == State.Playing;
    }

    /**
     * 设置播放路径，路径变化时停止当前播放
     */
    public void setDataPath(String path)
    {
        if (TextUtils.equals(mDataPath, path))
            return;
        stop();
        mDataPath = path;
    }

    /**
     * 准备并开始播放当前路径
     */
    public void start()
    {
        if (TextUtils.isEmpty(mDataPath) || mState == State.Playing || mState == State.Preparing)
            return;

        releasePlayer();
        final MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            @Override
            public void onPrepared(MediaPlayer mp)
            {
                if (mp == mPlayer && mState == State.Preparing)
                {
                    mp.start();
                    setState(State.Playing);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                if (mp == mPlayer)
                    setState(State.Completed);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener()
        {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra)
            {
                if (mp == mPlayer)
                {
                    releasePlayer();
                    setState(State.Error);
                }
                return true;
            }
        });
        try
        {
            player.setDataSource(mDataPath);
            setState(State.Preparing);
            player.prepareAsync();
        } catch (IOException | RuntimeException e)
        {
            releasePlayer();
            setState(State.Error);
        }
    }

    /**
     * 停止播放并释放播放器
     */
    public void stop()
    {
        if (mPlayer == null)
            return;
        releasePlayer();
        setState(State.Stopped);
    }

    /**
     * 跳到指定位置(毫秒)
     */
    public void seekTo(int position)
    {
        if (mPlayer != null && (mState == State.Playing || mState == State.Completed))
            mPlayer.seekTo(position);
    }

    private void releasePlayer()
    {
        if (mPlayer != null)
        {
            final MediaPlayer player = mPlayer;
            mPlayer = null;
            try
            {
                player.stop();
            } catch (IllegalStateException e)
            {
                // not started yet
            }
            player.release();
        }
    }

    private void setState(State state)
    {
        if (mState == state)
            return;
        final State old = mState;
        mState = state;
        for (OnStateChangeCallback item : new ArrayList<>(mCallbacks))
        {
            item.onStateChanged(this, old, state);
        }
    }

    public enum State
    {
        Idle,
        Preparing,
        Playing,
        Completed,
        Stopped,
        Error
    }

    public interface OnStateChangeCallback
    {
        void onStateChanged(FMediaPlayer player, State oldState, State newState);
    }
}
