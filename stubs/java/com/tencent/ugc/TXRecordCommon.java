/*
 * Plain recorder constants, a settings class with preset defaults, a result holder and a
 * three-callback listener; nothing here acts on its own values.
 */
package com.tencent.ugc;

import android.os.Bundle;

/**
 * Stand-in for the Tencent short-video recorder's value classes and listener (the served SDK
 * needs its native libraries and a camera): only what the app's recorder wrapper sets or reads.
 */
public class TXRecordCommon
{
    public static final int VIDEO_RESOLUTION_360_640 = 0;
    public static final int VIDEO_RESOLUTION_540_960 = 1;
    public static final int VIDEO_RESOLUTION_720_1280 = 2;

    public static final int RECORD_SPEED_SLOWEST = 0;
    public static final int RECORD_SPEED_SLOW = 1;
    public static final int RECORD_SPEED_NORMAL = 2;
    public static final int RECORD_SPEED_FAST = 3;
    public static final int RECORD_SPEED_FASTEST = 4;

    public static final int RECORD_RESULT_OK = 0;
    public static final int RECORD_RESULT_FAILED = -1;

    public static final int EVT_ID_PAUSE = 1;
    public static final int EVT_CAMERA_CANNOT_USE = 4;
    public static final int EVT_MIC_CANNOT_USE = 5;

    public static class TXUGCCustomConfig
    {
        public int videoResolution = VIDEO_RESOLUTION_540_960;
        public int videoFps = 20;
        public int audioSampleRate = 48000;
        public int minDuration = 5000;
        public int maxDuration = 60000;
        public boolean isFront = true;
        public boolean needEdit = true;
    }

    public static class TXRecordResult
    {
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }

    public interface ITXVideoRecordListener
    {
        void onRecordEvent(int event, Bundle param);

        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordResult result);
    }
}
