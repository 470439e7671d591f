package com.tencent.ugc;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Tencent short-video info reader (the served SDK reads files in its native
 * libraries): reads the size, length, frame rate, audio sample rate and first frame with Android's
 * MediaMetadataRetriever (0 where the file doesn't say). A file made by the recorder stand-in (TXUGCRecord)
 * holds no frames, only a note of each part's length and size: its length is their sum and its size theirs.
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
            final long[] note = readRecordingNote(path);
            if (info.width == 0 && note != null)
            {
                info.duration = note[0];
                info.width = (int) note[1];
                info.height = (int) note[2];
            }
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
            final long duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            final long[] note = duration == 0 ? readRecordingNote(path) : null;
            return note == null ? duration : note[0];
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

    /**
     * {length ms, width, height} of a recording made by the recorder stand-in; null for any other file.
     */
    static long[] readRecordingNote(String path)
    {
        try
        {
            final Matcher m = Pattern.compile("stand-in recording part, (\\d+) ms, (\\d+)x(\\d+)")
                    .matcher(new String(Files.readAllBytes(new File(path).toPath())));
            long[] note = null;
            while (m.find())
            {
                if (note == null)
                    note = new long[]{0, Long.parseLong(m.group(2)), Long.parseLong(m.group(3))};
                note[0] += Long.parseLong(m.group(1));
            }
            return note;
        } catch (Exception e)
        {
            return null;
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
