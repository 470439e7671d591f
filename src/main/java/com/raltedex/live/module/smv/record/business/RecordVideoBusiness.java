/*
 * Runs the record screen over IRecordVideoSDK. The mode sets the SDK's min and max durations and
 * whether the camera runs, and clickRecord, clickDeletePart, clickNextPage, onPause and resetState
 * move State between Prepare, Recording, RecordPart and RecordPartShowDelete. The SDK reports
 * progress and completion to mRecordCallback, which ends count-down parts and handles reaching the
 * max duration. A completed record goes to Callback at once, or is first joined side by side with
 * the follow video. initSDK has to run first, since it binds the preview and registers the
 * callback, and onDestroy undoes that.
 */
package com.raltedex.live.module.smv.record.business;

import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.tencent.common.TCLocalVideoInfo;
import com.raltedex.live.module.livesdk.tencent.play.TCVodPlaySDK;
import com.raltedex.live.module.smv.record.common.PublishVideoSession;
import com.raltedex.live.module.smv.record.model.VideoMusicModel;
import com.raltedex.live.module.smv.record.sdk.IRecordVideoSDK;
import com.raltedex.live.module.smv.record.sdk.impl.TCRecordVideoSDK;
import com.raltedex.live.module.smv.record.sdk.model.RecordVideoResult;
import com.sd.lib.context.FContext;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FFileUtil;
import com.sd.libcore.business.FBusiness;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoJoiner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Business for the record page: record mode, the record state of the parts, count down
 * recording, background music and the follow video (played beside the camera and joined with the
 * record). Results go to the Callback streams carrying this business's tag.
 */
public class RecordVideoBusiness extends FBusiness
{
    private final IRecordVideoSDK mRecordSDK;
    /**
     * Stays null unless setFollowVideo succeeded, and every use checks for null.
     */
    private TCVodPlaySDK mPlaySDK;

    private Mode mMode = Mode.Video;
    private State mState = State.Prepare;
    private VideoMusicModel mMusicModel;

    /**
     * 倒计时录制的结束时间，0-没有倒计时录制
     */
    private int mCountDownEndTime;

    /**
     * A non-null path is what marks follow mode for isFollowVideo.
     */
    private String mFollowVideoPath;
    private TCLocalVideoInfo mFollowVideoInfo;
    /**
     * Kept so onDestroy can detach its listener.
     */
    private TXVideoJoiner mVideoJoiner;

    public RecordVideoBusiness(String tag)
    {
        super(tag);
        // 先创建，录制模式和时长可以在initSDK之前设置
        mRecordSDK = new TCRecordVideoSDK(tag);
    }

    public void initSDK(TXCloudVideoView videoView)
    {
        mRecordSDK.init(videoView);
        mRecordSDK.setRenderMode(RenderMode.Fill);
        // Without this registration the SDK's progress and completion never reach mRecordCallback;
        // onDestroy unregisters it.
        FStreamManager.getInstance().register(mRecordCallback);
    }

    public IRecordVideoSDK getRecordSDK()
    {
        return mRecordSDK;
    }

    /**
     * 跟拍视频的播放器
     */
    public TCVodPlaySDK getPlaySDK()
    {
        return mPlaySDK;
    }

    /**
     * 设置跟拍的视频，录制的最长时长为跟拍视频的时长
     *
     * @return false-视频读取失败
     */
    public boolean setFollowVideo(TXCloudVideoView videoView, String path)
    {
        final TCLocalVideoInfo info = TCLocalVideoInfo.from(path);
        if (info == null)
        {
            // On failure nothing is changed, so an unreadable follow video leaves the business as
            // it was.
            return false;
        }
        mFollowVideoPath = path;
        mFollowVideoInfo = info;

        mPlaySDK = new TCVodPlaySDK(getTag());
        mPlaySDK.init(videoView.getContext());
        mPlaySDK.setVideoView(videoView);
        mPlaySDK.setUrl(path);
        // Reapplies video mode so the follow video caps the max duration. In Gif or Album mode the
        // cap waits for the next setModeVideo.
        if (mMode == Mode.Video)
        {
            setModeVideo(mRecordSDK.getConfig().getMinDuration(), mRecordSDK.getConfig().getMaxDuration());
        }
        getFollowVideoCallback().bsInitFollowVideoInfo(info);
        return true;
    }

    public boolean isFollowVideo()
    {
        return mFollowVideoPath != null;
    }

    public Mode getMode()
    {
        return mMode;
    }

    public State getState()
    {
        return mState;
    }

    public VideoMusicModel getMusicModel()
    {
        return mMusicModel;
    }

    /**
     * 设置录制的背景音乐，null-不使用音乐
     */
    public void setMusicModel(VideoMusicModel model)
    {
        mMusicModel = model;
        // The choice is also stored in PublishVideoSession, so later pages can read the
        // recording's music.
        PublishVideoSession.getInstance().setRecordMusicModel(model);
        if (model == null)
        {
            mRecordSDK.getBGM().setBGMPath(null);
        } else
        {
            mRecordSDK.getBGM().setBGMPath(model.getPath());
            mRecordSDK.getBGM().setBGMTime(model.getStartTime(), model.getEndTime());
        }
        getCallback().bsMusicSelected(model);
    }

    public void setModeVideo(int minDuration, int maxDuration)
    {
        // For example, setModeVideo(3000, 60000) with a 15000 ms follow video gives max 15000 and
        // min 3000; a duration of 0 keeps the given max.
        if (isFollowVideo() && mFollowVideoInfo.duration > 0)
        {
            maxDuration = (int) mFollowVideoInfo.duration;
        }
        setMode(Mode.Video, minDuration, maxDuration);
    }

    /**
     * 动图模式，录满duration自动完成
     */
    public void setModeGif(int duration)
    {
        // Min equals max, so next-step only shows at full length, and the progress callback
        // completes the recording when it is full.
        setMode(Mode.Gif, duration, duration);
    }

    public void setModeAlbum()
    {
        // Album mode has no camera preview, and choosing it again does nothing.
        if (mMode != Mode.Album)
        {
            mMode = Mode.Album;
            mRecordSDK.stopCamera();
            getCallback().bsModeChanged(mMode);
        }
    }

    private void setMode(Mode mode, int minDuration, int maxDuration)
    {
        mRecordSDK.getConfig().setMinDuration(minDuration);
        mRecordSDK.getConfig().setMaxDuration(maxDuration);
        // The old mode is read before it is overwritten; only leaving Album restarts the camera,
        // and Video to Gif keeps it running.
        final boolean fromAlbum = mMode == Mode.Album;
        mMode = mode;
        if (fromAlbum)
        {
            mRecordSDK.startCamera();
        }
        getCallback().bsInitProgressBar(minDuration, maxDuration);
        getCallback().bsModeChanged(mode);
    }

    private void setState(State state)
    {
        // Equal states send no notification, so listeners see only real changes.
        if (mState != state)
        {
            mState = state;
            getCallback().bsStateChanged(state);
        }
    }

    /**
     * 点击录制按钮：开始、暂停或继续录制
     */
    public void clickRecord()
    {
        // Album mode has nothing to record.
        if (mMode == Mode.Album)
        {
            return;
        }
        switch (mState)
        {
            case Prepare:
            case RecordPart:
            case RecordPartShowDelete:
                startOrResumeRecord();
                break;
            case Recording:
                // Gif recordings cannot be paused by tapping; they run until full.
                if (mMode == Mode.Video)
                {
                    pauseRecord();
                }
                break;
            default:
                break;
        }
    }

    private boolean startOrResumeRecord()
    {
        final int maxDuration = mRecordSDK.getConfig().getMaxDuration();
        // For example, 15000 ms already recorded with max 15000 shows the full tip and starts
        // nothing.
        if (mRecordSDK.getDuration() >= maxDuration)
        {
            getCallback().bsShowRecordFullTips();
            return false;
        }

        final boolean result;
        // A paused SDK is resumed so the new part joins the same session; otherwise a fresh
        // recording starts.
        if (mRecordSDK.getRecordState() == IRecordVideoSDK.RecordState.Paused)
        {
            result = mRecordSDK.resumeRecord();
        } else
        {
            result = mRecordSDK.startRecord();
        }
        if (result)
        {
            // The follow video plays only while recording, so it stays in step with the recorded
            // parts.
            if (mPlaySDK != null)
            {
                mPlaySDK.startPlay();
                mPlaySDK.resume();
            }
            setState(State.Recording);
        }
        return result;
    }

    private void pauseRecord()
    {
        // If the SDK refuses to pause, state, player and callbacks are all left alone.
        if (!mRecordSDK.pauseRecord())
        {
            return;
        }
        if (mPlaySDK != null)
        {
            mPlaySDK.pause();
        }
        getCallback().bsNewPartRecorded();
        setState(State.RecordPart);
        showNextStep();
    }

    private void showNextStep()
    {
        // For example, min 3000 and 2500 recorded hides next-step, and 3200 shows it.
        getCallback().bsShowNextStep(mRecordSDK.getDuration() >= mRecordSDK.getConfig().getMinDuration());
    }

    /**
     * 倒计时结束后开始录制，录到endTime自动暂停
     *
     * @return false-录制失败
     */
    public boolean startCountDownRecord(int endTime)
    {
        // Set before starting, so the progress callback sees the end time from the first tick;
        // cleared again if the start fails.
        mCountDownEndTime = endTime;
        final boolean result = startOrResumeRecord();
        if (!result)
        {
            mCountDownEndTime = 0;
        }
        return result;
    }

    /**
     * 第一次点击选中最后一段，再次点击删除最后一段
     */
    public void clickDeletePart()
    {
        // The first tap only marks the last part, and a second tap deletes it.
        if (mState == State.RecordPart)
        {
            setState(State.RecordPartShowDelete);
        } else if (mState == State.RecordPartShowDelete)
        {
            mRecordSDK.getPartsManager().deleteLastPart();
            getCallback().bsLastPartDeleted();
            // Removing the last remaining part stops the session and returns to Prepare.
            if (mRecordSDK.getPartsManager().getPartsCount() > 0)
            {
                setState(State.RecordPart);
            } else
            {
                mRecordSDK.stopRecord();
                setState(State.Prepare);
            }
            showNextStep();
        }
    }

    /**
     * 下一步：录够最短时长后完成录制
     */
    public void clickNextPage()
    {
        if (mRecordSDK.getDuration() < mRecordSDK.getConfig().getMinDuration())
        {
            return;
        }
        completeRecord();
    }

    private void completeRecord()
    {
        if (mPlaySDK != null)
        {
            mPlaySDK.pause();
        }
        // The progress dialog is shown only when the SDK accepted completion; onRecordComplete or
        // the joiner hides it.
        if (mRecordSDK.completeRecord())
        {
            getProgress().bsShowProgress("");
        }
    }

    /**
     * 放弃已录制的内容，回到准备录制
     */
    public void resetState()
    {
        mCountDownEndTime = 0;
        mRecordSDK.stopRecord();
        if (mPlaySDK != null)
        {
            mPlaySDK.stopPlay();
        }
        // The progress bar is rebuilt from the current config, so a reset keeps the mode's
        // durations.
        getCallback().bsInitProgressBar(mRecordSDK.getConfig().getMinDuration(), mRecordSDK.getConfig().getMaxDuration());
        setState(State.Prepare);
        getCallback().bsShowNextStep(false);
    }

    public void onResume()
    {
        if (mMode != Mode.Album)
        {
            mRecordSDK.startCamera();
        }
    }

    public void onPause()
    {
        // Gif recordings are thrown away because they cannot be paused; video recordings are
        // paused into a part.
        if (mState == State.Recording)
        {
            if (mMode == Mode.Gif)
            {
                resetState();
            } else
            {
                pauseRecord();
            }
        }
        // A pending count-down is reported as cancelled with its end time and then cleared.
        if (mCountDownEndTime > 0)
        {
            getCallback().bsCountDownRecordCancelled(mCountDownEndTime);
            mCountDownEndTime = 0;
        }
        mRecordSDK.stopCamera();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregistered before the SDK is destroyed, so late SDK callbacks no longer reach this
        // business.
        FStreamManager.getInstance().unregister(mRecordCallback);
        mRecordSDK.destroy();
        if (mPlaySDK != null)
        {
            mPlaySDK.destroy();
        }
        if (mVideoJoiner != null)
        {
            // Detaching the listener keeps a join that finishes after destroy from calling back
            // into this business.
            mVideoJoiner.setVideoJoinerListener(null);
        }
    }

    /**
     * 录制的视频和跟拍视频左右合成一个视频
     */
    private void joinFollowVideo(String recordVideoPath)
    {
        final File dir = FFileUtil.getCacheDir("smv_record", FContext.get());
        // The timestamp in the name gives each join its own output file in the cache directory.
        final String outputPath = new File(dir, "follow_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();

        // List order sets placement: the recording takes the first rect, the left half, and the
        // follow video the right half.
        final List<String> paths = new ArrayList<>();
        paths.add(recordVideoPath);
        paths.add(mFollowVideoPath);

        final List<TXVideoEditConstants.TXAbsoluteRect> rects = new ArrayList<>();
        for (int i = 0; i < 2; i++)
        {
            final TXVideoEditConstants.TXAbsoluteRect rect = new TXVideoEditConstants.TXAbsoluteRect();
            // i=0 gives x=0 and i=1 gives x=360, two 360x640 tiles on the 720x640 canvas set
            // below.
            rect.x = i * 360;
            rect.y = 0;
            rect.width = 360;
            rect.height = 640;
            rects.add(rect);
        }

        mVideoJoiner = new TXVideoJoiner(FContext.get());
        // A rejected path list hides the progress and reports code -1 instead of joining.
        if (mVideoJoiner.setVideoPathList(paths) != 0)
        {
            getProgress().bsHideProgress();
            getFollowVideoCallback().bsJoinFollowVideoError(-1, "video path is invalid");
            return;
        }
        mVideoJoiner.setSplitScreenList(rects, 720, 640);
        mVideoJoiner.setVideoJoinerListener(new TXVideoJoiner.TXVideoJoinerListener()
        {
            @Override
            public void onJoinProgress(float progress)
            {
                // Progress runs from 0 to 1, so 0.456 is shown as "45%".
                getProgress().bsShowProgress((int) (progress * 100) + "%");
            }

            @Override
            public void onJoinComplete(TXVideoEditConstants.TXJoinerResult result)
            {
                getProgress().bsHideProgress();
                if (result.retCode == 0)
                {
                    getCallback().bsRecordComplete(new RecordVideoResult(outputPath));
                } else
                {
                    getFollowVideoCallback().bsJoinFollowVideoError(result.retCode, result.descMsg);
                }
            }
        });
        // 2-540P
        mVideoJoiner.splitJoinVideo(2, outputPath);
    }

    private final IRecordVideoSDK.RecordCallback mRecordCallback = new IRecordVideoSDK.RecordCallback()
    {
        @Override
        public void onRecordProgress(long milliSecond)
        {
            getCallback().bsRecordProgress(milliSecond);

            // For example, end time 5000 and a tick at 5020 clears the end time so later ticks do
            // not repeat this, pauses, and reports 5000.
            if (mCountDownEndTime > 0 && milliSecond >= mCountDownEndTime)
            {
                final int endTime = mCountDownEndTime;
                mCountDownEndTime = 0;
                pauseRecord();
                getCallback().bsCountDownRecordFinished(endTime);
            }

            // After a count-down pause the state is no longer Recording, so the max check is
            // skipped on that tick. At max, Video mode pauses and shows the tip before completing,
            // while Gif completes directly.
            if (mState == State.Recording && milliSecond >= mRecordSDK.getConfig().getMaxDuration())
            {
                if (mMode == Mode.Video)
                {
                    pauseRecord();
                    getCallback().bsShowRecordFullTips();
                }
                completeRecord();
            }
        }

        @Override
        public void onRecordComplete(RecordVideoResult result)
        {
            // In follow mode the progress stays up while joining, and Callback hears only the
            // joined file.
            if (isFollowVideo())
            {
                joinFollowVideo(result.videoPath);
            } else
            {
                getProgress().bsHideProgress();
                getCallback().bsRecordComplete(result);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            // Supplies the business's tag, the same tag its Callback proxies are built with.
            return getTag();
        }
    };

    private Callback getCallback()
    {
        // A new proxy is built on every call; it carries the business's tag.
        return new FStream.ProxyBuilder().setTag(getTag()).build(Callback.class);
    }

    private FollowVideoCallback getFollowVideoCallback()
    {
        return new FStream.ProxyBuilder().setTag(getTag()).build(FollowVideoCallback.class);
    }

    public enum Mode
    {
        /**
         * 拍视频
         */
        Video,
        /**
         * 拍动图
         */
        Gif,
        /**
         * 相册
         */
        Album,
    }

    public enum State
    {
        /**
         * 准备录制，还没有录制的分段
         */
        Prepare,
        /**
         * 录制中
         */
        Recording,
        /**
         * 暂停，有录制的分段
         */
        RecordPart,
        /**
         * 暂停，选中了最后一段等待删除
         */
        RecordPartShowDelete;

        /**
         * 是否有录制的分段
         */
        public boolean hasRecord()
        {
            // True for both paused states, which are the states that hold recorded parts.
            return this == RecordPart || this == RecordPartShowDelete;
        }
    }

    public interface Callback extends FStream
    {
        void bsModeChanged(Mode mode);

        void bsStateChanged(State state);

        /**
         * @param videoDuration 最短时长
         * @param interval      最长时长
         */
        void bsInitProgressBar(int videoDuration, int interval);

        void bsShowNextStep(boolean show);

        void bsRecordProgress(long recordDuration);

        void bsLastPartDeleted();

        void bsNewPartRecorded();

        void bsShowRecordFullTips();

        void bsRecordComplete(RecordVideoResult recordResult);

        void bsCountDownRecordCancelled(int endTime);

        void bsCountDownRecordFinished(int endTime);

        void bsMusicSelected(VideoMusicModel music);
    }

    public interface FollowVideoCallback extends FStream
    {
        void bsInitFollowVideoInfo(TCLocalVideoInfo videoInfo);

        void bsJoinFollowVideoError(int code, String msg);
    }
}
