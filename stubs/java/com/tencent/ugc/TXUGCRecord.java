package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Tencent short-video recorder. The served SDK captures the camera and encodes in
 * its native libraries, which the host here can't give. This one keeps its settings, treats the
 * preview as started, and records as a clock: each part is a file holding only a note of its
 * length and size (no frames can be captured; TXVideoInfoReader reads the note), progress goes to the listener every 100 ms on the main
 * thread, and stopRecord writes the parts one after another into the output file.
 */
public class TXUGCRecord
{
    public interface VideoCustomProcessListener
    {
        int onTextureCustomProcess(int textureId, int width, int height);

        void onDetectFacePoints(float[] points);

        void onTextureDestroyed();
    }

    private static TXUGCRecord sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TXUGCPartsManager mPartsManager = new TXUGCPartsManager();
    private final File mPartsDir;

    private TXRecordCommon.ITXVideoRecordListener mRecordListener;
    private boolean mPreview;
    private boolean mFront = true;
    private int mResolution = TXRecordCommon.VIDEO_RESOLUTION_540_960;
    private boolean mMute;
    private int mSpeed = TXRecordCommon.RECORD_SPEED_NORMAL;
    private String mBGMPath;

    private String mVideoPath;
    private String mCoverPath;
    private boolean mRecording;
    private long mPartStart;

    public static synchronized TXUGCRecord getInstance(Context context)
    {
        if (sInstance == null)
        {
            sInstance = new TXUGCRecord(context.getApplicationContext());
        }
        return sInstance;
    }

    private TXUGCRecord(Context context)
    {
        mPartsDir = new File(context.getCacheDir(), "txugc_parts");
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener)
    {
        mRecordListener = listener;
    }

    /**
     * 0 on success.
     */
    public int startCameraCustomPreview(TXRecordCommon.TXUGCCustomConfig config, TXCloudVideoView videoView)
    {
        // Only the camera side and resolution are kept; videoView shows nothing, whereas the SDK
        // opens the camera and draws its preview there, and the config's other fields go unused.
        mFront = config.isFront;
        mResolution = config.videoResolution;
        mPreview = true;
        return 0;
    }

    public void stopCameraPreview()
    {
        mPreview = false;
    }

    public boolean switchCamera(boolean isFront)
    {
        mFront = isFront;
        return true;
    }

    /**
     * The torch works only on the back camera.
     */
    public boolean toggleTorch(boolean enable)
    {
        // enable is ignored and no light is switched: the answer only says whether the back camera
        // is selected, while the SDK turns the torch on or off.
        return !mFront;
    }

    public void setRecordSpeed(int speed)
    {
        mSpeed = speed;
    }

    public void setMute(boolean mute)
    {
        mMute = mute;
    }

    public void setVideoRenderMode(int renderMode)
    {
    }

    /**
     * Filters, ratio, beauty levels and the texture listener are dropped here; the SDK applies
     * them to the camera frames it records.
     */
    public void setFilter(Bitmap bitmap)
    {
    }

    public void setFilter(Bitmap leftBitmap, float leftIntensity, Bitmap rightBitmap, float rightIntensity, float leftRatio)
    {
    }

    public void setSpecialRatio(float ratio)
    {
    }

    public void setBeautyDepth(int style, int beautyDepth, int whiteningDepth, int ruddyDepth)
    {
    }

    public void setVideoProcessListener(VideoCustomProcessListener listener)
    {
    }

    /**
     * Returns the music's length in ms (0 when it can't be read).
     */
    public int setBGM(String path)
    {
        mBGMPath = path;
        return path == null ? 0 : (int) TXVideoInfoReader.readDuration(path);
    }

    /**
     * Nothing plays: true only means setBGM got a path, whereas the SDK plays the music and mixes
     * it into the recording.
     */
    public boolean playBGMFromTime(int startTime, int endTime)
    {
        return mBGMPath != null;
    }

    public boolean stopBGM()
    {
        return true;
    }

    public boolean pauseBGM()
    {
        return true;
    }

    public boolean resumeBGM()
    {
        return true;
    }

    public boolean setBGMVolume(float volume)
    {
        return true;
    }

    public boolean setMicVolume(float volume)
    {
        return true;
    }

    public TXUGCPartsManager getPartsManager()
    {
        return mPartsManager;
    }

    /**
     * 0 on success; -1 without a preview or while recording.
     */
    public int startRecord(String videoFilePath, String coverPath)
    {
        if (!mPreview || mRecording)
        {
            return -1;
        }
        mVideoPath = videoFilePath;
        // No cover image is ever written, so the result's coverPath names a file nothing here
        // creates; the SDK saves a cover picture there.
        mCoverPath = coverPath;
        startPart();
        return 0;
    }

    public int pauseRecord()
    {
        if (!mRecording)
        {
            return -1;
        }
        endPart();
        return 0;
    }

    public int resumeRecord()
    {
        if (mRecording || !mPreview)
        {
            return -1;
        }
        startPart();
        return 0;
    }

    /**
     * Ends the current part and writes all parts into the output file; the result goes to the
     * listener on the main thread.
     */
    public int stopRecord()
    {
        if (mRecording)
        {
            endPart();
        }
        final TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        result.videoPath = mVideoPath;
        result.coverPath = mCoverPath;
        try
        {
            joinParts(mVideoPath);
            result.retCode = TXRecordCommon.RECORD_RESULT_OK;
        } catch (Exception e)
        {
            result.retCode = TXRecordCommon.RECORD_RESULT_FAILED;
            result.descMsg = String.valueOf(e);
        }
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mRecordListener != null)
                {
                    mRecordListener.onRecordComplete(result);
                }
            }
        });
        return 0;
    }

    public void release()
    {
        mHandler.removeCallbacks(mProgressRunnable);
        mRecording = false;
        mPreview = false;
    }

    private void startPart()
    {
        mRecording = true;
        mPartStart = SystemClock.elapsedRealtime();
        mHandler.postDelayed(mProgressRunnable, 100);
    }

    private void endPart()
    {
        mHandler.removeCallbacks(mProgressRunnable);
        mRecording = false;
        final long duration = SystemClock.elapsedRealtime() - mPartStart;
        mPartsDir.mkdirs();
        final File part = new File(mPartsDir, "part_" + System.currentTimeMillis() + ".mp4");
        try (OutputStream out = new FileOutputStream(part))
        {
            final String size = mResolution == TXRecordCommon.VIDEO_RESOLUTION_360_640 ? "360x640"
                    : mResolution == TXRecordCommon.VIDEO_RESOLUTION_720_1280 ? "720x1280" : "540x960";
            out.write(("stand-in recording part, " + duration + " ms, " + size + ", speed " + mSpeed + ", mute " + mMute + "\n").getBytes());
        } catch (Exception e)
        {
            return;
        }
        mPartsManager.addPart(part.getAbsolutePath(), duration);
    }

    private void joinParts(String outputPath) throws Exception
    {
        final File output = new File(outputPath);
        if (output.getParentFile() != null)
        {
            output.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(output))
        {
            final byte[] buffer = new byte[8 * 1024];
            for (String item : mPartsManager.getPartsPathList())
            {
                try (InputStream in = new FileInputStream(item))
                {
                    int len;
                    while ((len = in.read(buffer)) != -1)
                    {
                        out.write(buffer, 0, len);
                    }
                }
            }
        }
    }

    private final Runnable mProgressRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (!mRecording)
            {
                return;
            }
            final long total = mPartsManager.getDuration() + SystemClock.elapsedRealtime() - mPartStart;
            if (mRecordListener != null)
            {
                mRecordListener.onRecordProgress(total);
            }
            mHandler.postDelayed(this, 100);
        }
    };
}
