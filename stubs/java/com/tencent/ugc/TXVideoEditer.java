package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent short-video editor. The served SDK decodes, renders and encodes in its
 * native libraries, which the host here can't give. This one keeps its settings, plays the preview
 * as a clock (progress, then finished), takes thumbnails with Android's MediaMetadataRetriever
 * (a blank bitmap where no frame can be read), and generates by copying the source video to the
 * output file: effects, cuts, speeds and music are not applied. A picture list is not encoded: its
 * output holds no frames, only a note of its length and size in the recorder stand-in's form
 * (TXUGCRecord), which the info reader reads. Progress and completion go to the listeners on the main
 * thread; thumbnails come from a worker thread, as in the SDK. The preview goes, as in the SDK, into a
 * TextureView put into the preview param's view, whose bitmap is the frame at the preview time; it is
 * kept invisible, as the host can't draw a TextureView (drawn in software it blanks its area).
 */
public class TXVideoEditer
{
    /**
     * How long one picture of a picture list is shown.
     */
    private static final long PICTURE_SHOW_MS = 3000;
    private static final long PREVIEW_TICK_MS = 200;

    public interface TXThumbnailListener
    {
        void onThumbnail(int index, long timeMs, Bitmap bitmap);
    }

    public interface TXVideoPreviewListener
    {
        void onPreviewProgress(int time);

        void onPreviewFinished();
    }

    public interface TXVideoGenerateListener
    {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public interface TXVideoProcessListener
    {
        void onProcessProgress(float progress);

        void onProcessComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private String mVideoPath;
    private long mDurationMs;
    private List<Bitmap> mPictureList;
    private TXVideoEditConstants.TXPreviewParam mPreviewParam;
    private TextureView mPreviewSurface;
    private TXVideoEditConstants.TXThumbnail mThumbnail;
    private TXThumbnailListener mThumbnailListener;
    private TXVideoPreviewListener mPreviewListener;
    private TXVideoGenerateListener mGenerateListener;
    private TXVideoProcessListener mProcessListener;
    private volatile boolean mIsCancelled;
    /** Number of the latest generateVideo: an older one, cancelled and followed by a new one, reports nothing. */
    private volatile int mGenerateRun;

    private long mCutStartTime;
    private long mCutEndTime;
    private List<TXVideoEditConstants.TXSpeed> mSpeedList;
    private Bitmap mFilter;
    private float mSpecialRatio;
    private String mBGMPath;
    private long mBGMAtVideoTime;
    private boolean mBGMLoop;
    private long mBGMStartTime;
    private long mBGMEndTime;
    private float mBGMVolume = 1.0f;
    private float mVideoVolume = 1.0f;

    private long mPreviewTime;
    private long mPreviewEndTime;
    private boolean mIsPreviewing;

    public TXVideoEditer(Context context)
    {
    }

    /**
     * 0 when the file exists; -1 otherwise (null clears the source).
     */
    public int setVideoPath(String path)
    {
        mVideoPath = null;
        mDurationMs = 0;
        if (path == null || !new File(path).isFile())
        {
            return -1;
        }
        mVideoPath = path;
        mPictureList = null;
        mDurationMs = TXVideoInfoReader.readDuration(path);
        return 0;
    }

    public int setPictureList(List<Bitmap> list, int fps)
    {
        if (list == null || list.isEmpty())
        {
            mPictureList = null;
            return -1;
        }
        mPictureList = new ArrayList<>(list);
        mVideoPath = null;
        // fps is ignored: each picture counts PICTURE_SHOW_MS, so 4 pictures give 12000 ms
        // whatever the rate, whereas the SDK uses fps as the frame rate of the picture video.
        mDurationMs = mPictureList.size() * PICTURE_SHOW_MS;
        return 0;
    }

    /**
     * Returns the picture list's total length.
     */
    public long setPictureTransition(int type)
    {
        // The type is ignored and no transition is made; the SDK applies the chosen transition and
        // returns the resulting length, which here is only the picture count times 3000 ms.
        return mDurationMs;
    }

    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param)
    {
        mPreviewParam = param;
        if (param != null && param.videoView != null && (mPreviewSurface == null || mPreviewSurface.getParent() != param.videoView))
        {
            if (mPreviewSurface != null && mPreviewSurface.getParent() != null)
            {
                ((ViewGroup) mPreviewSurface.getParent()).removeView(mPreviewSurface);
            }
            mPreviewSurface = new TextureView(param.videoView.getContext())
            {
                @Override
                public Bitmap getBitmap()
                {
                    return readFrame(mPreviewTime, getWidth(), getHeight());
                }
            };
            mPreviewSurface.setVisibility(View.INVISIBLE);
            param.videoView.addView(mPreviewSurface, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void startPlayFromTime(long startTime, long endTime)
    {
        mPreviewTime = Math.max(0, startTime);
        mPreviewEndTime = endTime <= 0 || endTime > mDurationMs ? mDurationMs : endTime;
        mIsPreviewing = true;
        mHandler.removeCallbacks(mPreviewTick);
        mHandler.postDelayed(mPreviewTick, PREVIEW_TICK_MS);
    }

    public void previewAtTime(long timeMs)
    {
        mPreviewTime = timeMs;
    }

    public void pausePlay()
    {
        mIsPreviewing = false;
        mHandler.removeCallbacks(mPreviewTick);
    }

    public void resumePlay()
    {
        mIsPreviewing = true;
        mHandler.removeCallbacks(mPreviewTick);
        mHandler.postDelayed(mPreviewTick, PREVIEW_TICK_MS);
    }

    public void stopPlay()
    {
        mIsPreviewing = false;
        mHandler.removeCallbacks(mPreviewTick);
    }

    private final Runnable mPreviewTick = new Runnable()
    {
        @Override
        public void run()
        {
            if (!mIsPreviewing)
            {
                return;
            }
            mPreviewTime = Math.min(mPreviewTime + PREVIEW_TICK_MS, mPreviewEndTime);
            final TXVideoPreviewListener listener = mPreviewListener;
            if (listener != null)
            {
                listener.onPreviewProgress((int) mPreviewTime);
            }
            if (mPreviewTime >= mPreviewEndTime)
            {
                mIsPreviewing = false;
                if (listener != null)
                {
                    listener.onPreviewFinished();
                }
            } else if (mIsPreviewing)
            {
                mHandler.postDelayed(this, PREVIEW_TICK_MS);
            }
        }
    };

    /**
     * Takes the thumbnails set by setThumbnail, then reports the processing complete.
     */
    public void processVideo()
    {
        mIsCancelled = false;
        final TXVideoEditConstants.TXThumbnail thumbnail = mThumbnail;
        final int count = thumbnail == null ? 0 : thumbnail.count;
        final List<Long> times = new ArrayList<>(count);
        for (int i = 0; i < count; i++)
        {
            times.add(mDurationMs * i / count);
        }
        final TXThumbnailListener thumbnailListener = mThumbnailListener;
        final TXVideoProcessListener processListener = mProcessListener;
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                if (mVideoPath == null)
                {
                    postProcessComplete(processListener, -1, "no video source");
                    return;
                }
                for (int i = 0; i < times.size(); i++)
                {
                    if (mIsCancelled)
                    {
                        return;
                    }
                    if (thumbnailListener != null)
                    {
                        thumbnailListener.onThumbnail(i, times.get(i), readFrame(times.get(i), thumbnail.width, thumbnail.height));
                    }
                    postProgress(processListener, null, (i + 1f) / times.size());
                }
                postProcessComplete(processListener, 0, "");
            }
        }).start();
    }

    /**
     * Copies the source video to the output file, or writes a picture list's note there.
     */
    public void generateVideo(int videoCompressed, final String videoOutputPath)
    {
        mIsCancelled = false;
        final int run = ++mGenerateRun;
        final String source = mVideoPath;
        final List<Bitmap> pictures = mPictureList;
        final long duration = mDurationMs;
        final TXVideoGenerateListener listener = mGenerateListener;
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                if (source == null && pictures == null)
                {
                    postGenerateComplete(listener, run, -1, "no video source to generate from");
                    return;
                }
                postProgress(null, listener, 0f);
                try
                {
                    if (source != null)
                    {
                        // videoCompressed is ignored: the copy keeps the source's size and
                        // bitrate, while the SDK re-encodes the video to the chosen resolution.
                        Files.copy(new File(source).toPath(), new File(videoOutputPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    } else
                    {
                        Files.write(new File(videoOutputPath).toPath(), ("stand-in recording part, " + duration + " ms, "
                                + pictures.get(0).getWidth() + "x" + pictures.get(0).getHeight() + ", from " + pictures.size() + " pictures\n").getBytes());
                    }
                } catch (IOException | RuntimeException e)
                {
                    postGenerateComplete(listener, run, -1, "generate failed: " + e);
                    return;
                }
                if (mIsCancelled || run != mGenerateRun)
                {
                    new File(videoOutputPath).delete();
                    return;
                }
                postProgress(null, listener, 1f);
                postGenerateComplete(listener, run, 0, "");
            }
        }).start();
    }

    public void cancel()
    {
        // Only a flag is set, unlike the SDK, which stops its work: a copy under way runs to its
        // end, then generateVideo deletes the output and reports nothing, and processVideo stops
        // before its next thumbnail.
        mIsCancelled = true;
    }

    public void release()
    {
        stopPlay();
        mIsCancelled = true;
        mPreviewListener = null;
        mGenerateListener = null;
        mProcessListener = null;
        mThumbnailListener = null;
    }

    public void getThumbnail(int count, final int width, final int height, boolean fast, TXThumbnailListener listener)
    {
        final List<Long> times = new ArrayList<>(count);
        for (int i = 0; i < count; i++)
        {
            times.add(mDurationMs * i / Math.max(1, count));
        }
        // fast is not used: every frame is read the same exact way through readFrame, whereas the
        // SDK uses it to take quicker, less exact frames; for 4 thumbnails of 10000 ms the times
        // are 0, 2500, 5000 and 7500.
        getThumbnail(times, width, height, fast, listener);
    }

    public void getThumbnail(final List<Long> times, final int width, final int height, boolean fast, final TXThumbnailListener listener)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                for (int i = 0; i < times.size(); i++)
                {
                    listener.onThumbnail(i, times.get(i), readFrame(times.get(i), width, height));
                }
            }
        }).start();
    }

    public void setThumbnail(TXVideoEditConstants.TXThumbnail thumbnail)
    {
        mThumbnail = thumbnail;
    }

    public void setCutFromTime(long startTime, long endTime)
    {
        mCutStartTime = startTime;
        mCutEndTime = endTime;
    }

    public void setSpeedList(List<TXVideoEditConstants.TXSpeed> list)
    {
        mSpeedList = list;
    }

    public void setFilter(Bitmap bitmap)
    {
        mFilter = bitmap;
    }

    public void setFilter(Bitmap leftBitmap, float leftIntensity, Bitmap rightBitmap, float rightIntensity, float leftRatio)
    {
        mFilter = leftBitmap;
    }

    public void setSpecialRatio(float ratio)
    {
        mSpecialRatio = ratio;
    }

    public void setBGM(String path)
    {
        mBGMPath = path;
    }

    public void setBGMAtVideoTime(long videoStartTime)
    {
        mBGMAtVideoTime = videoStartTime;
    }

    public void setBGMLoop(boolean looping)
    {
        mBGMLoop = looping;
    }

    public void setBGMStartTime(long startTime, long endTime)
    {
        mBGMStartTime = startTime;
        mBGMEndTime = endTime;
    }

    public void setBGMVolume(float volume)
    {
        mBGMVolume = volume;
    }

    public void setVideoVolume(float volume)
    {
        mVideoVolume = volume;
    }

    public void setTXVideoPreviewListener(TXVideoPreviewListener listener)
    {
        mPreviewListener = listener;
    }

    public void setThumbnailListener(TXThumbnailListener listener)
    {
        mThumbnailListener = listener;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener)
    {
        mGenerateListener = listener;
    }

    public void setVideoProcessListener(TXVideoProcessListener listener)
    {
        mProcessListener = listener;
    }

    /**
     * The source's frame at a time (a picture of the list in picture mode), scaled; a black frame
     * when none can be read (the recorder stand-in's files hold none; a video frame is opaque).
     */
    private Bitmap readFrame(long timeMs, int width, int height)
    {
        Bitmap frame = null;
        final List<Bitmap> pictures = mPictureList;
        if (pictures != null)
        {
            frame = pictures.get((int) Math.min(pictures.size() - 1, timeMs / PICTURE_SHOW_MS));
        } else if (mVideoPath != null)
        {
            final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try
            {
                retriever.setDataSource(mVideoPath);
                frame = retriever.getFrameAtTime(timeMs * 1000);
            } catch (RuntimeException ignored)
            {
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
        final int w = Math.max(1, width);
        final int h = Math.max(1, height);
        if (frame == null)
        {
            final Bitmap black = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            black.eraseColor(0xFF000000);
            return black;
        }
        return Bitmap.createScaledBitmap(frame, w, h, true);
    }

    private void postProgress(final TXVideoProcessListener processListener, final TXVideoGenerateListener generateListener, final float progress)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (processListener != null)
                {
                    processListener.onProcessProgress(progress);
                }
                if (generateListener != null)
                {
                    generateListener.onGenerateProgress(progress);
                }
            }
        });
    }

    private void postProcessComplete(final TXVideoProcessListener listener, int code, String desc)
    {
        final TXVideoEditConstants.TXGenerateResult result = newResult(code, desc);
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (listener != null && !mIsCancelled)
                {
                    listener.onProcessComplete(result);
                }
            }
        });
    }

    private void postGenerateComplete(final TXVideoGenerateListener listener, final int run, int code, String desc)
    {
        final TXVideoEditConstants.TXGenerateResult result = newResult(code, desc);
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (listener != null && !mIsCancelled && run == mGenerateRun)
                {
                    listener.onGenerateComplete(result);
                }
            }
        });
    }

    private static TXVideoEditConstants.TXGenerateResult newResult(int code, String desc)
    {
        final TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
        result.retCode = code;
        result.descMsg = desc;
        return result;
    }
}
