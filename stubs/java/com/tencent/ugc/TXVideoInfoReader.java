package com.tencent.ugc;

import android.content.Context;
import android.media.MediaMetadataRetriever;

/**
 * Stand-in for the Tencent short-video info reader (the served SDK reads files in its native
 * libraries): reads the size, length, frame rate, audio sample rate and first frame with Android's
 * MediaMetadataRetriever (0 where the file doesn't say).
 */
public class TXVideoInfoReader
{
    private static TXVideoInfoReader sInstance;

    public static synchronized TXVideoInfoReader getInstance(Context context)
    {
        if (sInstance == null)
        {
            sInstance = new TXVideoInfoReader();
        }
        return sInstance;
    }

    /**
     * Null when the file can't be read as a video.
     */
    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String path)
    {
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try
        {
            retriever.setDataSource(path);
            final TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
            info.width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            info.duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            info.coverImage = retriever.getFrameAtTime();
            info.fps = parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE));
            info.audioSampleRate = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE));
            return info;
        } catch (RuntimeException e)
        {
            return null;
        } finally
        {
            try
            {
                retriever.release();
            } catch (Exception ignored)
            {
            }
        }
    }

    /**
     * The video's length in ms; 0 when it can't be read.
     */
    static long readDuration(String path)
    {
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try
        {
            retriever.setDataSource(path);
            return parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e)
        {
            return 0;
        } finally
        {
            try
            {
                retriever.release();
            } catch (Exception ignored)
            {
            }
        }
    }

    static int parse(String value)
    {
        try
        {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e)
        {
            return 0;
        }
    }

    static float parseFloat(String value)
    {
        try
        {
            return value == null ? 0 : Float.parseFloat(value.trim());
        } catch (NumberFormatException e)
        {
            return 0;
        }
    }
}
