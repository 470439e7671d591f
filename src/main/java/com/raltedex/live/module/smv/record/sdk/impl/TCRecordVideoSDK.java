/*
 * Drives short-video recording through one TXUGCRecord instance, obtained in init and released in
 * destroy. Most methods use mRecord without a null check, so init must run before them and they
 * must not run after destroy. Three state fields act as small state machines. The camera moves
 * between None, Front and Back, and the flash follows the camera. Recording moves between None,
 * Recording and Paused. mDuration caches the recorded length and is refreshed on pause,
 * completion, progress ticks and part deletion, so getDuration needs no recorder call.
 */
package com.raltedex.live.module.smv.record.sdk.impl;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.common.VideoResolution;
import com.raltedex.live.module.smv.record.sdk.IRecordBGM;
import com.raltedex.live.module.smv.record.sdk.IRecordPartsManager;
import com.raltedex.live.module.smv.record.sdk.IRecordVideoSDK;
import com.raltedex.live.module.smv.record.sdk.model.RecordVideoResult;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.FFileUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;

import java.io.File;

/**
 * Wraps TXUGCRecord: camera, flash and record state, recorded parts and the background music.
 * Events go out through FStream proxies tagged with mTag.
 */
public class TCRecordVideoSDK implements IRecordVideoSDK
{
    private final String mTag;
    /**
     * Defaults live in RecordConfig below; callers change them through getConfig.
     */
    private final RecordConfig mConfig = new RecordConfig();

    /**
     * Null before init and after destroy; init and destroy treat it as the initialized flag.
     */
    private TXUGCRecord mRecord;
    private TXCloudVideoView mVideoView;

    private CameraState mCameraState = CameraState.None;
    private FlashState mFlashState = FlashState.None;
    private RecordState mRecordState = RecordState.None;
    /**
     * Sets which camera startCamera opens and switchCamera flips. It survives stopCamera, so a
     * restart reopens the side that was last used.
     */
    private boolean mIsFront = true;
    /**
     * Cached total recorded length in milliseconds; reset to 0 whenever all parts are discarded.
     */
    private int mDuration;

    private IRecordPartsManager mPartsManager;
    private IRecordBGM mBGM;

    public TCRecordVideoSDK(String tag)
    {
        mTag = tag;
    }

    @Override
    public void init(View view)
    {
        // Repeated init calls are ignored, so the first view passed in stays the preview target.
        if (mRecord != null)
        {
            return;
        }
        // The cast requires a TXCloudVideoView; any other view type throws ClassCastException.
        mVideoView = (TXCloudVideoView) view;
        mRecord = TXUGCRecord.getInstance(view.getContext());
        mRecord.setVideoRecordListener(mRecordListener);
    }

    @Override
    public void destroy()
    {
        // A call before init, or a second call, does nothing.
        if (mRecord == null)
        {
            return;
        }
        // Recording is abandoned first, which also deletes every recorded part. Music and camera
        // stop next, and the listeners are detached before release.
        stopRecord();
        getBGM().stopBGM();
        stopCamera();
        mRecord.setVideoRecordListener(null);
        mRecord.setVideoProcessListener(null);
        mRecord.release();
        mRecord = null;
    }

    /**
     * Every RenderMode except Fit, including null, selects 0.
     */
    @Override
    public void setRenderMode(RenderMode mode)
    {
        // 0-铺满，1-按比例完整显示
        mRecord.setVideoRenderMode(mode == RenderMode.Fit ? 1 : 0);
    }

    @Override
    public void setMute(boolean isMute)
    {
        mRecord.setMute(isMute);
    }

    @Override
    public void setVideoProcessListener(TXUGCRecord.VideoCustomProcessListener listener)
    {
        mRecord.setVideoProcessListener(listener);
    }

    @Override
    public void setBeautyFilter(Bitmap filterBitmap)
    {
        mRecord.setFilter(filterBitmap);
    }

    @Override
    public void setBeautyFilter(Bitmap filterBitmap, int filterType, Bitmap lookupBitmap, int lookupType, float value)
    {
        // Both int type arguments are divided by 100, so 50 arrives as 0.5f.
        mRecord.setFilter(filterBitmap, filterType / 100f, lookupBitmap, lookupType / 100f, value);
    }

    @Override
    public void setBeautyFilterProgress(int progress)
    {
        // Divides by 100, so a progress of 75 is passed as 0.75f.
        mRecord.setSpecialRatio(progress / 100f);
    }

    /**
     * Holds the last value for each beauty type, because setBeautyDepth takes all of them at once.
     * Changing one type resends the others unchanged.
     */
    private int mBeautyStyle;
    private int mBeautyStyleProgress;
    private int mBeautyWhiteProgress;
    private int mBeautyRuddyProgress;

    /**
     * Types 1-3 pick styles 0-2 and share one progress; 4 is whitening and 5 is ruddiness. Progress
     * 0-100 is applied as level 0-9.
     */
    @Override
    public void setBeautyTypeProgress(int type, int progress)
    {
        switch (type)
        {
            case 1:
            case 2:
            case 3:
                mBeautyStyle = type - 1;
                mBeautyStyleProgress = progress;
                break;
            case 4:
                mBeautyWhiteProgress = progress;
                break;
            case 5:
                mBeautyRuddyProgress = progress;
                break;
            default:
                // Unknown types return before the recorder is touched, so nothing is resent.
                return;
        }
        // Example: type 2 with progress 55 sets style 1 and level min((int)(0.55 * 10), 9) = 5.
        // That level is sent together with the stored whitening and ruddiness levels.
        mRecord.setBeautyDepth(mBeautyStyle, getLevel(mBeautyStyleProgress), getLevel(mBeautyWhiteProgress), getLevel(mBeautyRuddyProgress));
    }

    private static int getLevel(int progress)
    {
        // The cap keeps 100 at level 9, since 1.0 * 10 would give 10. Progress 99 also gives 9,
        // and 9 gives 0.
        return Math.min((int) (progress / 100.0f * 10), 9);
    }

    @Override
    public void startCamera()
    {
        // Starts only from None; a call while a camera is open does nothing.
        if (mCameraState != CameraState.None)
        {
            return;
        }
        // Config values are copied here, so getConfig changes apply only after a stopCamera and
        // startCamera.
        final TXRecordCommon.TXUGCCustomConfig config = new TXRecordCommon.TXUGCCustomConfig();
        config.videoResolution = mConfig.mVideoResolution;
        config.videoFps = mConfig.mVideoFps;
        config.audioSampleRate = mConfig.mAudioSampleRate;
        config.minDuration = mConfig.mMinDuration;
        config.maxDuration = mConfig.mMaxDuration;
        config.needEdit = mConfig.mNeedEdit;
        config.isFront = mIsFront;

        final int code = mRecord.startCameraCustomPreview(config, mVideoView);
        // On a non-zero code the state stays None, and camera error listeners receive that code.
        if (code != 0)
        {
            getCameraErrorCallback().onError(code, "start camera failed");
            return;
        }
        // setCameraState also sets the flash: Close for the back camera, None for the front.
        setCameraState(mIsFront ? CameraState.Front : CameraState.Back);
    }

    @Override
    public void switchCamera()
    {
        // Ignored with no open camera; mIsFront then keeps its old side for the next start.
        if (mCameraState == CameraState.None)
        {
            return;
        }
        mIsFront = !mIsFront;
        mRecord.switchCamera(mIsFront);
        setCameraState(mIsFront ? CameraState.Front : CameraState.Back);
    }

    @Override
    public void toggleFlash()
    {
        // Flash None covers the front camera and no camera, so toggling does nothing.
        if (mFlashState == FlashState.None)
        {
            return;
        }
        // Turns the torch on from Close and off from Open. The state changes only when toggleTorch
        // reports success.
        final boolean open = mFlashState == FlashState.Close;
        if (mRecord.toggleTorch(open))
        {
            setFlashState(open ? FlashState.Open : FlashState.Close);
        }
    }

    @Override
    public void stopCamera()
    {
        if (mCameraState == CameraState.None)
        {
            return;
        }
        // Going to None also sets the flash to None through setCameraState.
        mRecord.stopCameraPreview();
        setCameraState(CameraState.None);
    }

    @Override
    public void setVideoSpeed(VideoSpeed speed)
    {
        // Normal and any value not listed fall to the default branch.
        switch (speed)
        {
            case Slowest:
                mRecord.setRecordSpeed(TXRecordCommon.RECORD_SPEED_SLOWEST);
                break;
            case Slow:
                mRecord.setRecordSpeed(TXRecordCommon.RECORD_SPEED_SLOW);
                break;
            case Fast:
                mRecord.setRecordSpeed(TXRecordCommon.RECORD_SPEED_FAST);
                break;
            case Fastest:
                mRecord.setRecordSpeed(TXRecordCommon.RECORD_SPEED_FASTEST);
                break;
            default:
                mRecord.setRecordSpeed(TXRecordCommon.RECORD_SPEED_NORMAL);
                break;
        }
    }

    @Override
    public boolean startRecord()
    {
        // Works only from None. A paused session must be resumed or completed, not started again.
        if (mRecordState != RecordState.None)
        {
            return false;
        }
        final File dir = FFileUtil.getCacheDir("smv_record", mVideoView.getContext());
        // A missing cache directory is reported to record error listeners with code -1, and no
        // recording starts.
        if (dir == null)
        {
            getRecordErrorCallback().onError(-1, "record dir is null");
            return false;
        }
        // File names use the current time in milliseconds, so each new recording gets its own
        // video and cover files.
        final String videoPath = new File(dir, "record_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        final String coverPath = new File(dir, "record_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        final int code = mRecord.startRecord(videoPath, coverPath);
        if (code != 0)
        {
            getRecordErrorCallback().onError(code, "start record failed");
            return false;
        }
        // Music starts only after the recorder accepts the start, so a failed start leaves the
        // music silent and the state None.
        getBGM().startBGM();
        setRecordState(RecordState.Recording);
        return true;
    }

    @Override
    public boolean pauseRecord()
    {
        if (mRecordState != RecordState.Recording)
        {
            return false;
        }
        mRecord.pauseRecord();
        getBGM().pauseBGM();
        // The total is read after pausing and cached. Progress ticks stop updating mDuration once
        // the state leaves Recording.
        mDuration = mRecord.getPartsManager().getDuration();
        setRecordState(RecordState.Paused);
        return true;
    }

    @Override
    public boolean resumeRecord()
    {
        if (mRecordState != RecordState.Paused)
        {
            return false;
        }
        // A non-zero code leaves the state Paused with the music still paused, and the method
        // returns false.
        if (mRecord.resumeRecord() != 0)
        {
            return false;
        }
        getBGM().resumeBGM();
        setRecordState(RecordState.Recording);
        return true;
    }

    /**
     * 结束录制并合成所有分段，结果通过RecordCallback返回
     */
    @Override
    public boolean completeRecord()
    {
        // Works from Recording or Paused. True means only that the stop was issued; a failed merge
        // arrives later through the result error listeners.
        if (mRecordState == RecordState.None)
        {
            return false;
        }
        getBGM().stopBGM();
        mRecord.stopRecord();
        // Cached after stopping so getDuration still reports the full length once the state is
        // None.
        mDuration = mRecord.getPartsManager().getDuration();
        setRecordState(RecordState.None);
        return true;
    }

    /**
     * 放弃录制，删除所有分段
     */
    @Override
    public void stopRecord()
    {
        // Only a running recording is paused first; from Paused or None the parts are deleted
        // directly. destroy also calls this.
        if (mRecordState == RecordState.Recording)
        {
            mRecord.pauseRecord();
        }
        getBGM().stopBGM();
        // Clearing the parts and zeroing mDuration means the next startRecord begins from an empty
        // session.
        mRecord.getPartsManager().deleteAllParts();
        mDuration = 0;
        setRecordState(RecordState.None);
    }

    @Override
    public int getDuration()
    {
        return mDuration;
    }

    @Override
    public IRecordPartsManager getPartsManager()
    {
        // Created once and cached. It reads mRecord on each call, so it works only between init
        // and destroy.
        if (mPartsManager == null)
        {
            mPartsManager = new IRecordPartsManager()
            {
                @Override
                public int getDuration()
                {
                    return mRecord.getPartsManager().getDuration();
                }

                @Override
                public int getPartsCount()
                {
                    // The count is the size of the recorder's part path list.
                    return mRecord.getPartsManager().getPartsPathList().size();
                }

                @Override
                public void deleteLastPart()
                {
                    mRecord.getPartsManager().deleteLastPart();
                    // Refreshes the cache so getDuration matches the parts that remain. For
                    // example, parts of 3000 and 2000 ms drop to a total of 3000.
                    mDuration = mRecord.getPartsManager().getDuration();
                }

                @Override
                public void deleteAllParts()
                {
                    mRecord.getPartsManager().deleteAllParts();
                    mDuration = 0;
                }
            };
        }
        return mPartsManager;
    }

    @Override
    public IRecordBGM getBGM()
    {
        if (mBGM == null)
        {
            mBGM = new IRecordBGM()
            {
                // Path and times live only in this object. setBGMTime just stores the times, and
                // they are read at the next startBGM.
                private String mPath;
                private long mStartTime;
                private long mEndTime;

                @Override
                public void setBGMPath(String path)
                {
                    mPath = path;
                    // The path goes to the recorder at once. A null path turns every play control
                    // below into a no-op.
                    mRecord.setBGM(path);
                }

                @Override
                public void setBGMTime(long startTime, long endTime)
                {
                    mStartTime = startTime;
                    mEndTime = endTime;
                }

                @Override
                public void startBGM()
                {
                    if (mPath != null)
                    {
                        // Plays the stored range. For example, setBGMTime(10000, 25000) followed
                        // by startBGM plays from the 10-second mark up to 25 seconds.
                        mRecord.playBGMFromTime((int) mStartTime, (int) mEndTime);
                    }
                }

                @Override
                public void pauseBGM()
                {
                    if (mPath != null)
                    {
                        mRecord.pauseBGM();
                    }
                }

                @Override
                public void resumeBGM()
                {
                    if (mPath != null)
                    {
                        mRecord.resumeBGM();
                    }
                }

                @Override
                public void stopBGM()
                {
                    if (mPath != null)
                    {
                        mRecord.stopBGM();
                    }
                }
            };
        }
        return mBGM;
    }

    @Override
    public CameraState getCameraState()
    {
        return mCameraState;
    }

    @Override
    public FlashState getFlashState()
    {
        return mFlashState;
    }

    @Override
    public RecordState getRecordState()
    {
        return mRecordState;
    }

    @Override
    public Config getConfig()
    {
        return mConfig;
    }

    /**
     * Listeners get both the old and the new state, but only on a real change. The flash update
     * below runs every time, so any call with Back resets the flash to Close.
     */
    private void setCameraState(CameraState state)
    {
        if (mCameraState != state)
        {
            final CameraState old = mCameraState;
            mCameraState = state;
            getCameraStateCallback().onCameraStateChanged(old, state);
        }
        // 前置摄像头没有闪光灯
        if (state == CameraState.Back)
        {
            setFlashState(FlashState.Close);
        } else
        {
            setFlashState(FlashState.None);
        }
    }

    private void setFlashState(FlashState state)
    {
        // Only real changes reach listeners; repeating the current value sends nothing.
        // setRecordState follows the same rule.
        if (mFlashState != state)
        {
            mFlashState = state;
            getFlashStateCallback().onFlashStateChanged(state);
        }
    }

    private void setRecordState(RecordState state)
    {
        if (mRecordState != state)
        {
            mRecordState = state;
            getRecordStateCallback().onRecordStateChanged(state);
        }
    }

    /**
     * Recorder callbacks, attached in init and detached in destroy.
     */
    private final TXRecordCommon.ITXVideoRecordListener mRecordListener = new TXRecordCommon.ITXVideoRecordListener()
    {
        @Override
        public void onRecordEvent(int event, Bundle param)
        {
            // Camera and microphone failures both go to the camera error listeners with the
            // recorder's event code.
            if (event == TXRecordCommon.EVT_CAMERA_CANNOT_USE || event == TXRecordCommon.EVT_MIC_CANNOT_USE)
            {
                getCameraErrorCallback().onError(event, "camera or mic can not use");
            }
        }

        @Override
        public void onRecordProgress(long milliSecond)
        {
            // Ticks are ignored outside Recording. A late tick after pause or completion therefore
            // cannot overwrite the duration cached there.
            if (mRecordState == RecordState.Recording)
            {
                mDuration = (int) milliSecond;
                getRecordCallback().onRecordProgress(milliSecond);
            }
        }

        @Override
        public void onRecordComplete(TXRecordCommon.TXRecordResult result)
        {
            // Success passes on only the video path. Any other return code goes to the result
            // error listeners with its message.
            if (result.retCode == TXRecordCommon.RECORD_RESULT_OK)
            {
                getRecordCallback().onRecordComplete(new RecordVideoResult(result.videoPath));
            } else
            {
                getRecordResultErrorCallback().onError(result.retCode, result.descMsg);
            }
        }
    };

    /**
     * Durations are in milliseconds: 5 * 1000 is five seconds and 60 * 1000 is one minute.
     */
    private static final class RecordConfig implements Config
    {
        private int mMinDuration = 5 * 1000;
        private int mMaxDuration = 60 * 1000;
        private int mVideoResolution = TXRecordCommon.VIDEO_RESOLUTION_540_960;
        private int mVideoFps = 20;
        private int mAudioSampleRate = 48000;
        private boolean mNeedEdit = true;

        @Override
        public int getMinDuration()
        {
            return mMinDuration;
        }

        @Override
        public int getMaxDuration()
        {
            return mMaxDuration;
        }

        @Override
        public void setMinDuration(int duration)
        {
            mMinDuration = duration;
        }

        @Override
        public void setMaxDuration(int duration)
        {
            mMaxDuration = duration;
        }

        @Override
        public void setVideoResolution(VideoResolution resolution)
        {
            // Standard picks 360x640 and Super picks 720x1280. Any other value falls back to the
            // 540x960 default.
            switch (resolution)
            {
                case Standard:
                    mVideoResolution = TXRecordCommon.VIDEO_RESOLUTION_360_640;
                    break;
                case Super:
                    mVideoResolution = TXRecordCommon.VIDEO_RESOLUTION_720_1280;
                    break;
                default:
                    mVideoResolution = TXRecordCommon.VIDEO_RESOLUTION_540_960;
                    break;
            }
        }

        @Override
        public void setVideoFps(int fps)
        {
            mVideoFps = fps;
        }

        @Override
        public void setAudioSampleRate(int sampleRate)
        {
            mAudioSampleRate = sampleRate;
        }

        @Override
        public void setNeedEdit(boolean needEdit)
        {
            mNeedEdit = needEdit;
        }
    }

    /**
     * A new proxy is built on every call rather than cached. It carries mTag, as do the proxies in
     * the getters below.
     */
    private CameraStateCallback getCameraStateCallback()
    {
        return new FStream.ProxyBuilder().setTag(mTag).build(CameraStateCallback.class);
    }

    private FlashStateCallback getFlashStateCallback()
    {
        return new FStream.ProxyBuilder().setTag(mTag).build(FlashStateCallback.class);
    }

    private RecordStateCallback getRecordStateCallback()
    {
        return new FStream.ProxyBuilder().setTag(mTag).build(RecordStateCallback.class);
    }

    private RecordCallback getRecordCallback()
    {
        return new FStream.ProxyBuilder().setTag(mTag).build(RecordCallback.class);
    }

    private RecordErrorCallback getRecordErrorCallback()
    {
        return new FStream.ProxyBuilder().setTag(mTag).build(RecordErrorCallback.class);
    }

    private RecordResultErrorCallback getRecordResultErrorCallback()
    {
        return new FStream.ProxyBuilder().setTag(mTag).build(RecordResultErrorCallback.class);
    }

    private CameraErrorCallback getCameraErrorCallback()
    {
        return new FStream.ProxyBuilder().setTag(mTag).build(CameraErrorCallback.class);
    }
}
