/*
 * Plain field holders for editor preview, speed ranges, thumbnails, video info, rectangles and
 * results, with no methods and no defaults.
 */
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

/**
 * Stand-in for the Tencent short-video editor's value classes (the served SDK needs its native
 * libraries).
 */
public class TXVideoEditConstants
{
    public static class TXPreviewParam
    {
        public FrameLayout videoView;
        public int renderMode;
    }

    public static class TXSpeed
    {
        public int speedLevel;
        public long startTime;
        public long endTime;
    }

    public static class TXThumbnail
    {
        public int count;
        public int width;
        public int height;
    }

    public static class TXGenerateResult
    {
        public int retCode;
        public String descMsg;
    }

    public static class TXVideoInfo
    {
        public Bitmap coverImage;
        public long duration;
        public float fps;
        public int audioSampleRate;
        public int width;
        public int height;
    }

    public static class TXAbsoluteRect
    {
        public int x;
        public int y;
        public int width;
        public int height;
    }

    public static class TXJoinerResult
    {
        public int retCode;
        public String descMsg;
    }
}
