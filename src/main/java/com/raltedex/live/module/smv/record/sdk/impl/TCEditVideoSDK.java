/*
 * Wraps the Tencent UGC TXVideoEditer behind IEditVideoSDK and tracks its own mode (single video
 * or picture list), preview play state and processing state, logging each change. init must run
 * first, because most methods use the editer without a null check: it creates the editer, attaches
 * the preview and generate listeners, and sets default volume, BGM and render mode. destroy
 * releases the editer, and init can then create a new one. Editer events for preview progress,
 * processing, generation and thumbnails are passed on through FStream proxies built with this
 * instance's tag. Thumbnail results are posted to a main-looper handler before they reach callers.
 */
package com.raltedex.live.module.smv.record.sdk.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.tencent.common.TCLocalVideoInfo;
import com.raltedex.live.module.log.EditSDKLogger;
import com.raltedex.live.module.smv.record.sdk.IEditBGM;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.raltedex.live.module.smv.record.sdk.IVideoThumbnailLoader;
import com.sd.lib.log.FLogger;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.extend.FDelayTask;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TCEditVideoSDK implements IEditVideoSDK
{
    /**
     * Set once at construction and used as the tag of every callback proxy this class builds.
     */
    private final String mTag;

    private String mVideoPath;
    private TCLocalVideoInfo mVideoInfo;
    /**
     * Null means the cut start is not set, and getStartTime then falls back to 0.
     */
    private Long mCutStartTime;
    /**
     * Null means the cut end is not set, and getEndTime then falls back to mMaxDuration.
     */
    private Long mCutEndTime;
    /**
     * Comes from the video's duration in setVideoPath, or from the value the editer returns in
     * setPictureTransition.
     */
    private long mMaxDuration;
    /**
     * In None, startPlay does nothing and processVideo needs Video, so a source must be set first.
     */
    private Mode mMode = Mode.None;
    /**
     * Read in onPreviewFinished to decide whether preview starts again.
     */
    private boolean mLoopPlay = false;

    private ProcessState mProcessState = ProcessState.None;
    private IEditVideoSDK.PlayState mPlayState = IEditVideoSDK.PlayState.Idle;
    /**
     * Lets only one thumbnail load run at a time. It is set when a load starts and cleared 500 ms
     * after the last thumbnail arrives, or at once on destroy.
     */
    private boolean mIsLoadingThumbnail;

    private TXVideoEditer mEditer;
    private IVideoThumbnailLoader mThumbnailLoader;

    /**
     * Created lazily. It holds the container view and render mode that startPlay passes to
     * initWithPreview each time.
     */
    private TXVideoEditConstants.TXPreviewParam mPreviewParam;
    private ProcessThumbnailConfig mProcessThumbnailConfig;
    /**
     * The index-0 thumbnail produced during processVideo.
     */
    private Bitmap mThumbnailBitmap;
    private IEditBGM mEditBGM;
    /**
     * Percent value, so 100 gives the editer a factor of 1.0f. Kept so the BGM override can apply
     * it again after each new BGM path.
     */
    private int mVideoVolume;

    /**
     * Range of the last started preview; restorePlay replays it after a view change or at the end
     * of a looped pass.
     */
    private long mPlayStartTime;
    private long mPlayEndTime;

    /**
     * Main-looper handler. Thumbnail callbacks are posted here, so callers run on the main thread
     * whatever thread the editer reports from.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final TXVideoEditer.TXThumbnailListener mThumbnailListener = new TXVideoEditer.TXThumbnailListener()
    {
        @Override
        public void onThumbnail(final int index, final long timeMs, final Bitmap bitmap)
        {
            FLogger.get(EditSDKLogger.class).info("TXThumbnailListener onThumbnail index:" + index + " time:" + timeMs);
            // The field is written on the editer's callback thread, before the post, so
            // getThumbnailBitmap may see it before listeners are told.
            if (index == 0)
            {
                mThumbnailBitmap = bitmap;
            }
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    getProcessThumbnailCallback().onThumbnail(index, timeMs, bitmap);
                }
            });
        }
    };

    private final TXVideoEditer.TXVideoProcessListener mVideoProcessListener = new TXVideoEditer.TXVideoProcessListener()
    {
        @Override
        public void onProcessProgress(float progress)
        {
            getVideoProcessCallback().onProcessProgress(progress);
        }

        @Override
        public void onProcessComplete(TXVideoEditConstants.TXGenerateResult result)
        {
            FLogger.get(EditSDKLogger.class).info("TXVideoProcessListener onProcessComplete code:" + result.retCode + " desc:" + result.descMsg);
            // Detaches itself once a result arrives; processVideo attaches it again on the next
            // run.
            mEditer.setVideoProcessListener(null);
            // A retCode of 0 means success. The state is set before the callback fires, so
            // listeners that read getProcessState see Success or Fail.
            if (result.retCode == 0)
            {
                setProcessState(ProcessState.Success);
                getVideoProcessCallback().onProcessSuccess();
            } else
            {
                setProcessState(ProcessState.Fail);
                getVideoProcessCallback().onProcessFail(result.retCode, result.descMsg);
            }
        }
    };

    private final TXVideoEditer.TXVideoPreviewListener mVideoPreviewListener = new TXVideoEditer.TXVideoPreviewListener()
    {
        @Override
        public void onPreviewProgress(int time)
        {
            getPlayProgressCallback().onPlayProgress(time);
        }

        @Override
        public void onPreviewFinished()
        {
            getPlayProgressCallback().onPlayFinish();
            // Skips the restart if preview was already stopped. Otherwise it stops first, because
            // startPlay acts only from Idle, and then restarts the saved range when looping is on.
            if (mPlayState != PlayState.Idle)
            {
                stopPlay();
                if (mLoopPlay)
                {
                    restorePlay();
                }
            }
        }
    };

    private final TXVideoEditer.TXVideoGenerateListener mVideoGenerateListener = new TXVideoEditer.TXVideoGenerateListener()
    {
        @Override
        public void onGenerateProgress(float progress)
        {
            FLogger.get(EditSDKLogger.class).info("TXVideoGenerateListener onGenerateProgress:" + progress);
            getVideoGenerateCallback().onGenerateProgress(progress);
        }

        @Override
        public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result)
        {
            FLogger.get(EditSDKLogger.class).info("TXVideoGenerateListener onGenerateComplete code:" + result.retCode + " desc:" + result.descMsg);
            // A retCode of 0 means success; any other code goes to onGenerateFail together with
            // descMsg. This listener stays attached for later generations.
            if (result.retCode == 0)
            {
                getVideoGenerateCallback().onGenerateSuccess();
            } else
            {
                getVideoGenerateCallback().onGenerateFail(result.retCode, result.descMsg);
            }
        }
    };

    public TCEditVideoSDK(String tag)
    {
        FLogger.get(EditSDKLogger.class).info("TCEditVideoSDK create tag:" + tag + " " + this);
        mTag = tag;
    }

    @Override
    public void init(Context context)
    {
        // Does nothing while an editer exists; after destroy sets it to null, a new one is
        // created.
        if (mEditer != null)
        {
            return;
        }

        FLogger.get(EditSDKLogger.class).info("TCEditVideoSDK init context: " + context + " " + this);

        // Only the application context reaches the editer, so it holds no reference to the context
        // that was passed in.
        mEditer = new TXVideoEditer(context.getApplicationContext());
        mEditer.setTXVideoPreviewListener(mVideoPreviewListener);
        mEditer.setVideoGenerateListener(mVideoGenerateListener);
        // Defaults: original sound at 100 (factor 1.0f), BGM looped from video time 0 at volume
        // 50, render mode Fill.
        setVideoVolume(100);
        mEditBGM = new TCEditBGM(mEditer, this)
        {
            @Override
            public void setBGMPath(String path)
            {
                super.setBGMPath(path);
                //每次设置bgm都要重新设置视频原声
                setVideoVolume(mVideoVolume);
            }
        };
        mEditBGM.setBGMLoop(true);
        mEditBGM.setBGMAtVideoTime(0);
        mEditBGM.setBGMVolume(50);
        // This call replaces the renderMode of 2 set in getPreviewParam, so after init the param
        // holds 1 (Fill).
        setRenderMode(RenderMode.Fill);
    }

    private TXVideoEditConstants.TXPreviewParam getPreviewParam()
    {
        if (mPreviewParam == null)
        {
            mPreviewParam = new TXVideoEditConstants.TXPreviewParam();
            // 2 is the same value setRenderMode uses for Fit.
            mPreviewParam.renderMode = 2;
        }
        return mPreviewParam;
    }

    @Override
    public void setVideoView(View view)
    {
        // The old state is captured first, because stopPlay below moves it to Idle.
        final PlayState oldState = mPlayState;

        FLogger.get(EditSDKLogger.class).info("setVideoView start:" + view + " playState:" + oldState);

        // When idle, the view is only stored. Otherwise preview must restart, since the view
        // reaches the editer only through initWithPreview. restorePlay replays from the saved
        // range start, not from the current position, and then it pauses again if it was paused
        // before.
        if (oldState == PlayState.Idle)
        {
            // The view must be a FrameLayout, and getCurrentBitmap searches its children for a
            // TextureView.
            getPreviewParam().videoView = (FrameLayout) view;
        } else
        {
            stopPlay();
            getPreviewParam().videoView = (FrameLayout) view;
            restorePlay();
            if (oldState == PlayState.Paused)
            {
                pausePlay();
            }
        }

        FLogger.get(EditSDKLogger.class).info("setVideoView end:" + view + " playState:" + mPlayState);
    }

    private void setMode(Mode mode)
    {
        if (mode == null)
        {
            throw new NullPointerException("mode is null");
        }
        // Setting the same mode again does nothing. A real switch stops preview, and leaving Video
        // clears both the stored path and the editer's path.
        if (mMode != mode)
        {
            FLogger.get(EditSDKLogger.class).info("setMode:" + mode);
            mMode = mode;
            stopPlay();
            if (mMode != Mode.Video)
            {
                mVideoPath = null;
                mEditer.setVideoPath(null);
            }
        }
    }

    private void setMaxDuration(long duration)
    {
        mMaxDuration = duration;
        FLogger.get(EditSDKLogger.class).info("setMaxDuration:" + duration);
    }

    @Override
    public TCLocalVideoInfo setVideoPath(String path, TCLocalVideoInfo info)
    {
        FLogger.get(EditSDKLogger.class).info("setVideoPath path:" + path + " info:" + info);

        // The source cannot change while processing runs; this throws instead.
        if (mProcessState == ProcessState.Processing)
        {
            throw new RuntimeException("video is processing");
        }

        // An empty path clears the stored path and stops preview. It drops to None only from Video
        // mode, so picture mode is left as it is, and it returns null.
        if (TextUtils.isEmpty(path))
        {
            mVideoPath = null;
            stopPlay();
            if (mMode == Mode.Video)
            {
                setMode(Mode.None);
            }
            return null;
        }

        // The same path returns the stored info without probing the file again, and it keeps the
        // current process state.
        if (path.equals(mVideoPath))
        {
            return mVideoInfo;
        }

        // With no info given, the file is probed. A null result is logged with no size hint and
        // then rejected below.
        if (info == null)
        {
            info = TCLocalVideoInfo.from(path);

            final String hint;
            if (info == null)
            {
                hint = "";
            } else
            {
                hint = " width:" + info.width + " height:" + info.height;
            }
            FLogger.get(EditSDKLogger.class).info("setVideoPath path:" + path + " loadInfo:" + info + hint);
        }

        if (info == null)
        {
            FLogger.get(EditSDKLogger.class).severe("setVideoPath failed video info is null");
            return null;
        }

        // Copies the fields into a new object, so later edits to the passed info do not change the
        // stored one; coverImage is shared by reference.
        mVideoInfo = new TCLocalVideoInfo();
        mVideoInfo.coverImage = info.coverImage;
        mVideoInfo.duration = info.duration;
        mVideoInfo.width = info.width;
        mVideoInfo.height = info.height;
        mVideoInfo.fps = info.fps;
        mVideoInfo.audioSampleRate = info.audioSampleRate;

        mVideoPath = path;
        // The process state is reset so processVideo runs again for the new file. Switching to
        // Video stops any preview that was running.
        setMaxDuration(info.duration);
        setProcessState(ProcessState.None);
        setMode(Mode.Video);
        mEditer.setVideoPath(path);

        // The video's own size becomes the default thumbnail size for processVideo; callers may
        // change it afterwards.
        getProcessThumbnailConfig().width = info.width;
        getProcessThumbnailConfig().height = info.height;

        return mVideoInfo;
    }

    @Override
    public void setPictureList(List<Bitmap> images, int transition)
    {
        FLogger.get(EditSDKLogger.class).info("setPictureList list:" + images);

        // A non-empty list switches to Picture, which clears the video path. A null or empty list
        // drops to None only from Picture mode. The editer receives the list in every case.
        if (images != null && !images.isEmpty())
        {
            setMode(Mode.Picture);
        } else
        {
            if (mMode == Mode.Picture)
            {
                setMode(Mode.None);
            }
        }
        mEditer.setPictureList(images, transition);
    }

    @Override
    public void setPictureTransition(int transition)
    {
        // Needs a prior setPictureList with a non-empty list.
        if (mMode != Mode.Picture)
        {
            throw new RuntimeException("setPictureList before this");
        }

        FLogger.get(EditSDKLogger.class).info("setPictureTransition:" + transition);
        // The duration the editer returns becomes mMaxDuration, and so the default end time for
        // preview and thumbnails.
        long duration = mEditer.setPictureTransition(transition);
        setMaxDuration(duration);
    }

    @Override
    public void setCutFromTime(Long start, Long end)
    {
        FLogger.get(EditSDKLogger.class).info("setCutFromTime start:" + start + " end:" + end);
        // Not checked against the duration. Preview and thumbnails use these values at once
        // through getStartTime and getEndTime, but the editer gets them only in generateVideo.
        mCutStartTime = start;
        mCutEndTime = end;
    }

    @Override
    public void setVideoSpeed(VideoSpeedSpan span)
    {
        // A single span is wrapped in a one-item list. Null clears all speed changes.
        if (span == null)
        {
            setVideoSpeed((List<VideoSpeedSpan>) null);
        } else
        {
            List<VideoSpeedSpan> list = new ArrayList<>(1);
            list.add(span);
            setVideoSpeed(list);
        }
    }

    @Override
    public void setVideoSpeed(List<VideoSpeedSpan> speedList)
    {
        if (speedList != null && !speedList.isEmpty())
        {
            StringBuilder log = new StringBuilder();
            log.append("setVideoSpeed list:");
            final List<TXVideoEditConstants.TXSpeed> list = new ArrayList<>(speedList.size());
            for (VideoSpeedSpan item : speedList)
            {
                final TXVideoEditConstants.TXSpeed speed = new TXVideoEditConstants.TXSpeed();
                list.add(speed);
                // Maps Slowest to Fastest onto editer levels 0 to 4, with Normal at 2.
                switch (item.speed)
                {
                    case Slowest:
                        speed.speedLevel = 0;
                        break;
                    case Slow:
                        speed.speedLevel = 1;
                        break;
                    case Normal:
                        speed.speedLevel = 2;
                        break;
                    case Fast:
                        speed.speedLevel = 3;
                        break;
                    case Fastest:
                        speed.speedLevel = 4;
                        break;
                }
                speed.startTime = item.startTime;
                speed.endTime = item.endTime;

                //log
                log.append("speed:");
                log.append(item.speed);
                log.append(" startTime:");
                log.append(item.startTime);
                log.append(" endTime:");
                log.append(item.endTime);
                log.append("\r\n");
            }
            mEditer.setSpeedList(list);
        } else
        {
            // A null or empty list clears the speed list in the editer.
            mEditer.setSpeedList(null);
        }
    }

    @Override
    public void setRenderMode(RenderMode mode)
    {
        FLogger.get(EditSDKLogger.class).info("setRenderMode:" + mode);

        // Fit maps to 2 and Fill to 1; any other value leaves the param unchanged. The change
        // reaches the editer on the next startPlay.
        switch (mode)
        {
            case Fit:
                getPreviewParam().renderMode = 2;
                break;
            case Fill:
                getPreviewParam().renderMode = 1;
                break;
        }
    }

    @Override
    public void processVideo()
    {
        // Works only in Video mode and only from None or Fail. While processing, or after Success,
        // it does nothing until setVideoPath or cancel resets the state.
        if (mMode != Mode.Video)
        {
            return;
        }
        if (mProcessState == ProcessState.None || mProcessState == ProcessState.Fail)
        {
            int width = getProcessThumbnailConfig().width;
            int height = getProcessThumbnailConfig().height;
            int count = getProcessThumbnailConfig().count;
            // Values that are not positive fall back: width to screen width, height to screen
            // height, count to 1. For example, a config of 0 x 1280 with count 0 gives screen
            // width x 1280 and one thumbnail.
            if (width <= 0)
            {
                width = FResUtil.getScreenWidth();
            }
            if (height <= 0)
            {
                height = FResUtil.getScreenHeight();
            }
            if (count <= 0)
            {
                count = 1;
            }

            TXVideoEditConstants.TXThumbnail thumbnail = new TXVideoEditConstants.TXThumbnail();
            thumbnail.count = count;
            thumbnail.width = width;
            thumbnail.height = height;
            mEditer.setThumbnail(thumbnail);
            mEditer.setThumbnailListener(mThumbnailListener);
            mEditer.setVideoProcessListener(mVideoProcessListener);
            // The state becomes Processing before the editer call, so callbacks fired synchronously
            // inside it are not overwritten.
            setProcessState(ProcessState.Processing);
            mEditer.processVideo();
        }
    }

    @Override
    public String getTag()
    {
        return mTag;
    }

    @Override
    public Mode getMode()
    {
        return mMode;
    }

    @Override
    public String getVideoPath()
    {
        return mVideoPath;
    }

    @Override
    public TCLocalVideoInfo getVideoInfo()
    {
        return mVideoInfo;
    }

    @Override
    public long getMaxDuration()
    {
        return mMaxDuration;
    }

    @Override
    public long getStartTime()
    {
        // For example, with no cut start set, the start is 0.
        if (mCutStartTime != null)
        {
            return mCutStartTime;
        }
        return 0;
    }

    @Override
    public long getEndTime()
    {
        // For example, with no cut end and a 15000 ms video, the end is 15000.
        if (mCutEndTime != null)
        {
            return mCutEndTime;
        }
        return mMaxDuration;
    }

    @Override
    public ProcessState getProcessState()
    {
        return mProcessState;
    }

    @Override
    public PlayState getPlayState()
    {
        return mPlayState;
    }

    @Override
    public Bitmap getCurrentBitmap()
    {
        // Grabs the frame shown in the first TextureView child of the preview container. Returns
        // null when no view is set or none is found.
        if (mPreviewParam != null && mPreviewParam.videoView != null)
        {
            ViewGroup frameLayout = mPreviewParam.videoView;
            int count = frameLayout.getChildCount();
            for (int i = 0; i < count; i++)
            {
                View view = frameLayout.getChildAt(i);
                if (view instanceof TextureView)
                {
                    FLogger.get(EditSDKLogger.class).info("getCurrentBitmap");
                    return ((TextureView) view).getBitmap();
                }
            }
        }
        return null;
    }

    @Override
    public IVideoThumbnailLoader getThumbnailLoader()
    {
        // One loader is created lazily and shared by every caller.
        if (mThumbnailLoader == null)
        {
            mThumbnailLoader = new InternalVideoThumbnailLoader();
        }
        return mThumbnailLoader;
    }

    @Override
    public ProcessThumbnailConfig getProcessThumbnailConfig()
    {
        if (mProcessThumbnailConfig == null)
        {
            mProcessThumbnailConfig = new ProcessThumbnailConfig();
        }
        return mProcessThumbnailConfig;
    }

    @Override
    public Bitmap getThumbnailBitmap()
    {
        return mThumbnailBitmap;
    }

    @Override
    public void setBeautyFilter(Bitmap bitmap)
    {
        FLogger.get(EditSDKLogger.class).info("setBeautyFilter: " + bitmap);
        mEditer.setFilter(bitmap);
    }

    @Override
    public void setBeautyFilterProgress(int progress)
    {
        FLogger.get(EditSDKLogger.class).info("setBeautyFilterProgress: " + progress);
        // Percent to ratio: 50 becomes 0.5f.
        mEditer.setSpecialRatio(progress / 100f);
    }

    @Override
    public void setBeautyFilter(Bitmap filterBitmap, int filterProgress, Bitmap beautyFilterBitmap, int beautyFilterProgress, float beautyFilterScale)
    {
        // Both progress values are percents scaled down by 100, while the scale is passed on as it
        // is.
        mEditer.setFilter(filterBitmap, filterProgress / 100f, beautyFilterBitmap, beautyFilterProgress / 100f, beautyFilterScale);
    }

    @Override
    public void setVideoVolume(int volume)
    {
        FLogger.get(EditSDKLogger.class).info("setVideoVolume: " + volume);
        // Stored after it is applied, so getVideoVolume and the BGM override reuse the last value.
        mEditer.setVideoVolume(volume / 100f);
        this.mVideoVolume = volume;
    }

    @Override
    public int getVideoVolume()
    {
        return mVideoVolume;
    }

    @Override
    public IEditBGM getBGM()
    {
        return mEditBGM;
    }

    @Override
    public void setLoopPlay(boolean loop)
    {
        mLoopPlay = loop;
        FLogger.get(EditSDKLogger.class).info("setLoopPlay: " + loop);
    }

    @Override
    public void startPlay()
    {
        startPlay(getStartTime(), getEndTime());
    }

    @Override
    public void startPlay(long startTime, long endTime)
    {
        Mode mode = mMode;
        // Starts only from Idle with a source loaded; any other call does nothing. The range is
        // saved for restorePlay, and the preview param is passed on each start, so view and render
        // mode changes take effect here.
        if (mode != null && mode != Mode.None && mPlayState == PlayState.Idle)
        {
            FLogger.get(EditSDKLogger.class).info("startPlay start:" + startTime + " end:" + endTime + " mode:" + mode);
            mPlayStartTime = startTime;
            mPlayEndTime = endTime;
            mEditer.initWithPreview(mPreviewParam);
            mEditer.startPlayFromTime(startTime, endTime);
            setPlayState(PlayState.Playing);
        }
    }

    private void restorePlay()
    {
        startPlay(mPlayStartTime, mPlayEndTime);
    }

    @Override
    public void pausePlay()
    {
        // Only a playing preview can pause; any other state does nothing.
        if (mPlayState == PlayState.Playing)
        {
            FLogger.get(EditSDKLogger.class).info("pausePlay");
            mEditer.pausePlay();
            setPlayState(PlayState.Paused);
        }
    }

    @Override
    public void resumePlay()
    {
        // Only a paused preview can resume.
        if (mPlayState == PlayState.Paused)
        {
            FLogger.get(EditSDKLogger.class).info("resumePlay");
            mEditer.resumePlay();
            setPlayState(PlayState.Playing);
        }
    }

    @Override
    public void stopPlay()
    {
        // Stopping when already idle does nothing, so callers may call it freely.
        if (mPlayState != PlayState.Idle)
        {
            FLogger.get(EditSDKLogger.class).info("stopPlay");
            mEditer.stopPlay();
            setPlayState(PlayState.Idle);
        }
    }

    @Override
    public void seek(long timeMs)
    {
        seekInternal(timeMs);
        FLogger.get(EditSDKLogger.class).info("seek time:" + timeMs);
    }

    @Override
    public void seekFix(long timeMs)
    {
        // Works only while paused or idle; during playback it returns without seeking.
        final PlayState state = mPlayState;
        if (state == PlayState.Paused || state == PlayState.Idle)
        {
            FLogger.get(EditSDKLogger.class).info("seekFix time:" + timeMs);
        } else
        {
            return;
        }

        // Steps through 30 previews, 1 ms apart, toward the target, and then previews the target
        // itself. For example, at 1000 ms in a 5000 ms video it previews 1030, 1029 and so on to
        // 1001, then 1000. If the target plus 30 passes the duration, it comes from below instead:
        // 970 up to 999, then the target.
        final long fix = 30L;
        final boolean move = timeMs + fix <= getVideoInfo().duration;
        for (long i = fix; i > 0; i--)
        {
            seekInternal(move ? timeMs + i : timeMs - i);
        }
        seekInternal(timeMs);
    }

    private void seekInternal(long timeMs)
    {
        mEditer.previewAtTime(timeMs);
    }

    private VideoCompression computeDefaultVideoCompression()
    {
        if (mVideoInfo == null)
        {
            return VideoCompression.Video720P;
        }

        // Picks a preset by source width. A width above 720 gives 720P, 541 to 720 gives 540P, 481
        // to 540 gives 480P, and anything else gives 360P; a 720-wide source therefore gets 540P.
        // With no video info, 720P is used.
        if (mVideoInfo.width > 720)
        {
            return VideoCompression.Video720P;
        } else if (mVideoInfo.width > 540)
        {
            return VideoCompression.Video540P;
        } else if (mVideoInfo.width > 480)
        {
            return VideoCompression.Video480P;
        } else
        {
            return VideoCompression.Video360P;
        }
    }

    @Override
    public void generateVideo(VideoCompression compression, String outputPath)
    {
        if (TextUtils.isEmpty(outputPath))
        {
            throw new IllegalArgumentException("outputPath is empty");
        }
        if (compression == null)
        {
            compression = computeDefaultVideoCompression();
        }

        FLogger.get(EditSDKLogger.class).info("generateVideo compression:" + compression + " outputPath:" + outputPath);
        final int type;
        // The presets map to editer types 0 to 3, from 360P up to 720P.
        switch (compression)
        {
            case Video360P:
                type = 0;
                break;
            case Video480P:
                type = 1;
                break;
            case Video540P:
                type = 2;
                break;
            case Video720P:
                type = 3;
                break;
            default:
                type = 0;
                break;
        }
        // The cut goes to the editer only when both ends are set; a single bound affects preview
        // and thumbnails but not the output.
        if (mCutStartTime != null && mCutEndTime != null)
        {
            mEditer.setCutFromTime(mCutStartTime, mCutEndTime);
        }
        mEditer.generateVideo(type, outputPath);
    }

    @Override
    public void cancel()
    {
        // A Processing state falls back to None, so processVideo can start again. Generation state
        // is not tracked here.
        if (mEditer != null)
        {
            mEditer.cancel();
            FLogger.get(EditSDKLogger.class).info("cancel");
            if (mProcessState == ProcessState.Processing)
            {
                setProcessState(ProcessState.None);
            }
        }
    }

    @Override
    public void destroy()
    {
        if (mEditer == null)
        {
            return;
        }

        FLogger.get(EditSDKLogger.class).info("TCEditVideoSDK destroy: " + this);
        // A pending reset is removed first, so it cannot fire after destroy. Preview stops while
        // the editer still exists. The mode is written directly, because setMode would call the
        // editer after it has been set to null.
        mIsLoadingThumbnailFalseTask.removeDelay();
        setLoadingThumbnail(false);
        stopPlay();
        mEditer.setVideoProcessListener(null);
        mEditer.setThumbnailListener(null);
        mEditer.release();

        // Setting these to null lets a later init build a fresh editer and preview param, and
        // drops the reference to the container view.
        mEditer = null;
        mPreviewParam = null;
        setProcessState(ProcessState.None);
        mMode = Mode.None;
    }

    private void setProcessState(ProcessState state)
    {
        // Listeners are notified only on a real change, so setting the same state twice fires
        // once.
        if (mProcessState != state)
        {
            mProcessState = state;
            FLogger.get(EditSDKLogger.class).info("setProcessState: " + state);
            getProcessStateChangeCallback().onProcessStateChanged(mProcessState);
        }
    }

    private void setPlayState(PlayState state)
    {
        if (mPlayState != state)
        {
            mPlayState = state;
            FLogger.get(EditSDKLogger.class).info("setPlayState: " + state);
            getPlayStateChangeCallback().onPlayStateChanged(mPlayState);
        }
    }

    /**
     * Clears the loading flag. The loaders schedule it 500 ms after their last thumbnail.
     */
    private final FDelayTask mIsLoadingThumbnailFalseTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            setLoadingThumbnail(false);
        }
    };

    private void setLoadingThumbnail(boolean isLoading)
    {
        if (mIsLoadingThumbnail != isLoading)
        {
            // A new load removes any pending reset, so an earlier load's timer cannot clear the
            // flag while this load runs.
            if (isLoading)
            {
                mIsLoadingThumbnailFalseTask.removeDelay();
            }
            mIsLoadingThumbnail = isLoading;
            FLogger.get(EditSDKLogger.class).info("setLoadingThumbnail: " + isLoading);
        }
    }

    /**
     * Each call builds a new proxy tagged with mTag, so events go through whatever FStream
     * resolves for that tag at call time.
     */
    private ProcessStateChangeCallback getProcessStateChangeCallback()
    {
        return new FStream.ProxyBuilder().setTag(mTag).build(ProcessStateChangeCallback.class);
    }

    private PlayStateChangeCallback getPlayStateChangeCallback()
    {
        return new FStream.ProxyBuilder().setTag(mTag).build(PlayStateChangeCallback.class);
    }

    private VideoProcessCallback getVideoProcessCallback()
    {
        return new FStream.ProxyBuilder().setTag(mTag).build(VideoProcessCallback.class);
    }

    private PlayProgressCallback getPlayProgressCallback()
    {
        return new FStream.ProxyBuilder().setTag(mTag).build(PlayProgressCallback.class);
    }

    private VideoGenerateCallback getVideoGenerateCallback()
    {
        return new FStream.ProxyBuilder().setTag(mTag).build(VideoGenerateCallback.class);
    }

    private ProcessThumbnailCallback getProcessThumbnailCallback()
    {
        return new FStream.ProxyBuilder().setTag(mTag).build(ProcessThumbnailCallback.class);
    }

    private class InternalVideoThumbnailLoader implements IVideoThumbnailLoader
    {
        @Override
        public boolean isLoading()
        {
            return mIsLoadingThumbnail;
        }

        @Override
        public void cancel()
        {
        }

        @Override
        public void loadCount(final int count, int width, int height, final Callback callback)
        {
            // Bad arguments, a missing callback or a load already in progress return quietly, and
            // the callback is never called.
            if (count <= 0)
            {
                return;
            }
            if (width <= 0 || height <= 0)
            {
                return;
            }
            if (callback == null)
            {
                return;
            }
            if (mIsLoadingThumbnail)
            {
                return;
            }

            // A random id marks the log lines that belong to this one request.
            final String uuid = UUID.randomUUID().toString();
            FLogger.get(EditSDKLogger.class).info("ThumbnailLoader loadCount----- count:" + count + " width: " + width + " height:" + height + " " + uuid);
            setLoadingThumbnail(true);
            mEditer.getThumbnail(count, width, height, false, new TXVideoEditer.TXThumbnailListener()
            {
                // Bitmaps are added on the main thread in the order they arrive. onSuccess gets
                // this list when the last index arrives.
                private List<Bitmap> listBitmap = new ArrayList<>(count);

                @Override
                public void onThumbnail(final int index, final long timeMs, final Bitmap bitmap)
                {
                    FLogger.get(EditSDKLogger.class).info("ThumbnailLoader loadCount finish index:" + index + " time: " + timeMs + " " + uuid);
                    mHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            listBitmap.add(bitmap);
                            callback.onThumbnail(index, timeMs, bitmap);
                            // Completion depends on the last index, not on how many bitmaps
                            // arrived: with count 5, index 4 finishes the load.
                            if (index == count - 1)
                            {
                                mIsLoadingThumbnailFalseTask.runDelay(500);
                                callback.onSuccess(listBitmap);
                            }
                        }
                    });
                }
            });
        }

        @Override
        public void loadTime(long timeMs, int width, int height, Callback callback)
        {
            // A negative time is ignored; any other time is wrapped in a one-item list.
            if (timeMs < 0)
            {
                return;
            }
            List<Long> list = new ArrayList<>(1);
            list.add(timeMs);
            loadTime(list, width, height, callback);
        }

        @Override
        public void loadTime(List<Long> timeList, int width, int height, final Callback callback)
        {
            if (timeList == null || timeList.isEmpty())
            {
                return;
            }
            if (width <= 0 || height <= 0)
            {
                return;
            }
            if (callback == null)
            {
                return;
            }
            if (mIsLoadingThumbnail)
            {
                return;
            }

            final String uuid = UUID.randomUUID().toString();
            FLogger.get(EditSDKLogger.class).info("ThumbnailLoader loadTime----- time:" + timeList + " width: " + width + " height:" + height + " " + uuid);
            // The list size sets the index that counts as last, so completion fires on index count
            // - 1.
            final int count = timeList.size();
            setLoadingThumbnail(true);
            mEditer.getThumbnail(timeList, width, height, false, new TXVideoEditer.TXThumbnailListener()
            {
                private List<Bitmap> listBitmap = new ArrayList<>(count);

                @Override
                public void onThumbnail(final int index, final long timeMs, final Bitmap bitmap)
                {
                    FLogger.get(EditSDKLogger.class).info("ThumbnailLoader loadTime finish index:" + index + " time: " + timeMs + " " + uuid);
                    mHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            listBitmap.add(bitmap);
                            callback.onThumbnail(index, timeMs, bitmap);
                            if (index == count - 1)
                            {
                                mIsLoadingThumbnailFalseTask.runDelay(500);
                                callback.onSuccess(listBitmap);
                            }
                        }
                    });
                }
            });
        }

        @Override
        public void loadTimeCount(int count, int width, int height, Callback callback)
        {
            if (count <= 0)
            {
                return;
            }
            // Spaces the times evenly from start, using integer division, and never includes the
            // end. For example, start 0, end 10000 and count 4 give a span of 2500 and times 0,
            // 2500, 5000 and 7500. A range of 10 with count 3 gives a span of 3 and times 0, 3 and
            // 6.
            long start = getStartTime();
            long end = getEndTime();
            long timeSpan = (end - start) / count;
            List<Long> list = new ArrayList<>(count);
            for (int i = 0; i < count; i++)
            {
                long time = start + timeSpan * i;
                list.add(time);
            }
            FLogger.get(EditSDKLogger.class).info("ThumbnailLoader loadTimeCount----- startTime:" + start + " endTime:" + end + " timeSpan:" + timeSpan + " count:" + count);
            loadTime(list, width, height, callback);
        }
    }
}
