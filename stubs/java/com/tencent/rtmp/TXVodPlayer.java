package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the Tencent video-on-demand player. The served LiteAV SDK decodes and renders in
 * its native libraries, which the host here can't give: this one shows nothing and runs the play
 * as a clock, reporting the SDK's events to its listener on the main thread: 2004 begin, 2009
 * resolution (EVT_PARAM1/EVT_PARAM2), 2003 first frame, 2005 progress (EVT_PLAY_PROGRESS_MS,
 * EVT_PLAY_DURATION_MS) each second, and 2006 end, or a restart from 0 when looping. The length and
 * size are read from the file as the short-video info reader reads it (TXVideoInfoReader), a file at an
 * http(s) URL fetched first; a stream's length is unknown (0) and it never ends, and its size is taken as
 * its view's (no 2009 while neither is known).
 */
public class TXVodPlayer
{
    private static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_CHANGE_RESOLUTION = 2009;
    private static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    private static final int PLAY_EVT_PLAY_END = 2006;
    private static final long TICK_MS = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final File mCacheDir;
    /** Number of the latest startPlay: the file of an older one, read late, is not reported. */
    private int mPlayRun;
    private ITXVodPlayListener mListener;
    private TXCloudVideoView mPlayerView;
    private boolean mLoop;
    private int mRenderMode;
    private boolean mMute;
    private boolean mHardwareDecode;
    private boolean mIsPlaying;
    private long mPositionMs;
    private long mDurationMs;
    private int mVideoWidth;
    private int mVideoHeight;

    public TXVodPlayer(Context context)
    {
        mCacheDir = context == null ? null : context.getCacheDir();
    }

    public void setVodListener(ITXVodPlayListener listener)
    {
        mListener = listener;
    }

    public void setPlayerView(TXCloudVideoView view)
    {
        mPlayerView = view;
    }

    public void setLoop(boolean loop)
    {
        mLoop = loop;
    }

    public void setRenderMode(int mode)
    {
        mRenderMode = mode;
    }

    public void setMute(boolean mute)
    {
        mMute = mute;
    }

    public boolean enableHardwareDecode(boolean enable)
    {
        mHardwareDecode = enable;
        return true;
    }

    /**
     * 0 when the play starts; -1 for an empty url.
     */
    public int startPlay(String url)
    {
        if (TextUtils.isEmpty(url))
        {
            return -1;
        }
        mHandler.removeCallbacks(mTick);
        mPositionMs = 0;
        mDurationMs = 0;
        mVideoWidth = 0;
        mVideoHeight = 0;
        mIsPlaying = true;
        final int run = ++mPlayRun;
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                final long[] metadata = readMetadata(url);
                mHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (mIsPlaying && run == mPlayRun)
                        {
                            mDurationMs = metadata[0];
                            mVideoWidth = (int) metadata[1];
                            mVideoHeight = (int) metadata[2];
                            notifyEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
                            notifyResolution();
                            notifyEvent(PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
                            mHandler.removeCallbacks(mTick);
                            mHandler.postDelayed(mTick, TICK_MS);
                        }
                    }
                });
            }
        }).start();
        return 0;
    }

    public void pause()
    {
        mIsPlaying = false;
        mHandler.removeCallbacks(mTick);
    }

    public void resume()
    {
        if (!mIsPlaying)
        {
            mIsPlaying = true;
            mHandler.removeCallbacks(mTick);
            mHandler.postDelayed(mTick, TICK_MS);
        }
    }

    public int stopPlay(boolean isNeedClearLastImg)
    {
        mIsPlaying = false;
        mHandler.removeCallbacks(mTick);
        mPositionMs = 0;
        return 0;
    }

    /**
     * Moves the play to a time in seconds.
     */
    public void seek(float time)
    {
        mPositionMs = (long) (time * 1000);
    }

    private final Runnable mTick = new Runnable()
    {
        @Override
        public void run()
        {
            if (!mIsPlaying)
            {
                return;
            }
            mPositionMs += TICK_MS;
            if (mDurationMs > 0 && mPositionMs >= mDurationMs)
            {
                mPositionMs = mDurationMs;
            }
            final Bundle bundle = new Bundle();
            bundle.putInt("EVT_PLAY_PROGRESS_MS", (int) mPositionMs);
            bundle.putInt("EVT_PLAY_DURATION_MS", (int) mDurationMs);
            notifyEvent(PLAY_EVT_PLAY_PROGRESS, bundle);
            if (mDurationMs > 0 && mPositionMs >= mDurationMs)
            {
                if (mLoop)
                {
                    mPositionMs = 0;
                } else
                {
                    mIsPlaying = false;
                    notifyEvent(PLAY_EVT_PLAY_END, new Bundle());
                    return;
                }
            }
            if (mIsPlaying)
            {
                mHandler.removeCallbacks(this);
                mHandler.postDelayed(this, TICK_MS);
            }
        }
    };

    private void notifyEvent(int event, Bundle bundle)
    {
        final ITXVodPlayListener listener = mListener;
        if (listener != null)
        {
            listener.onPlayEvent(this, event, bundle);
        }
    }

    private void notifyResolution()
    {
        int width = mVideoWidth;
        int height = mVideoHeight;
        final TXCloudVideoView view = mPlayerView;
        if ((width <= 0 || height <= 0) && view != null)
        {
            width = view.getWidth();
            height = view.getHeight();
        }
        if (width > 0 && height > 0)
        {
            final Bundle bundle = new Bundle();
            bundle.putInt("EVT_PARAM1", width);
            bundle.putInt("EVT_PARAM2", height);
            notifyEvent(PLAY_EVT_CHANGE_RESOLUTION, bundle);
        }
    }

    /**
     * {length ms, width, height} of the file at a path or http(s) URL (fetched into the cache first, as
     * the SDK reads a video's header before it plays); zeros for a stream or a file that can't be read.
     */
    private long[] readMetadata(String url)
    {
        File file = new File(url);
        File fetched = null;
        try
        {
            if (url.startsWith("http://") || url.startsWith("https://"))
            {
                fetched = File.createTempFile("vod", ".mp4", mCacheDir);
                final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                try (InputStream in = connection.getInputStream())
                {
                    Files.copy(in, fetched.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                file = fetched;
            }
            final TXVideoEditConstants.TXVideoInfo info = file.isFile() ? TXVideoInfoReader.getInstance(null).getVideoFileInfo(file.getPath()) : null;
            return info == null ? new long[3] : new long[]{info.duration, info.width, info.height};
        } catch (Exception e)
        {
            return new long[3];
        } finally
        {
            if (fetched != null)
            {
                fetched.delete();
            }
        }
    }
}
