package com.tencent.ugc;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Tencent short-video info reader (the served SDK reads files in its native
 * libraries): reads the size, length, frame rate, audio sample rate and first frame with Android's
 * MediaMetadataRetriever (0 where the file doesn't say). A file made by the recorder stand-in (TXUGCRecord)
 * holds no frames, only a note of each part's length and size: its length is their sum and its size theirs.
 * Where neither says, an MP4 file's length and size are read from its header (the boxes mvhd and tkhd).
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
            final long[] note = readHeader(path);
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
            final long[] note = duration == 0 ? readHeader(path) : null;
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
     * {length ms, width, height} of a recording made by the recorder stand-in, or from an MP4 file's header;
     * null for any other file.
     */
    static long[] readHeader(String path)
    {
        final long[] note = readRecordingNote(path);
        return note != null ? note : readMp4Header(path);
    }

    /**
     * {length ms, width, height} from the movie header (mvhd: time scale, length) and first track header (tkhd:
     * width, height in 16.16) of an MP4 file; null when it has no movie header.
     */
    static long[] readMp4Header(String path)
    {
        try
        {
            final ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(new File(path).toPath()));
            final int mvhd = indexOf(b, "mvhd");
            if (mvhd < 0)
            {
                return null;
            }
            // version 1 has 64-bit times and length
            final boolean wide = b.get(mvhd) == 1;
            final long scale = b.getInt(mvhd + (wide ? 20 : 12)) & 0xffffffffL;
            final long length = wide ? b.getLong(mvhd + 24) : b.getInt(mvhd + 16) & 0xffffffffL;
            final long[] header = new long[]{scale == 0 ? 0 : length * 1000 / scale, 0, 0};
            final int tkhd = indexOf(b, "tkhd");
            if (tkhd >= 0)
            {
                final int size = tkhd + (b.get(tkhd) == 1 ? 88 : 76);
                header[1] = b.getInt(size) >>> 16;
                header[2] = b.getInt(size + 4) >>> 16;
            }
            return header;
        } catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Where a box's type is followed by its fields in the file (just past the type), or -1.
     */
    private static int indexOf(ByteBuffer b, String type)
    {
        final byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        for (int i = 4; i + 4 <= b.limit(); i++)
        {
            if (b.get(i) == name[0] && b.get(i + 1) == name[1] && b.get(i + 2) == name[2] && b.get(i + 3) == name[3])
            {
                return i + 4;
            }
        }
        return -1;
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
