/*
 * Holds the state of one short-video publish flow: the music chosen on the record and edit pages,
 * the cover bitmap, a lazily created editing SDK and the output files. generateVideo first names
 * the output files in the smv cache directory. It then writes the cover bitmap to PNG on a
 * background FTask and, only if that succeeds, asks the SDK to encode the video. The SDK reports
 * back through mVideoGenerateCallback, which is registered on FStreamManager while a
 * GenerateVideoCallback is set, and the session forwards progress, success or error to that
 * callback. release tears everything down and clears the singleton, so the next getInstance builds
 * a fresh session.
 */
package com.raltedex.live.module.smv.record.common;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.raltedex.live.module.livesdk.tencent.common.TCLocalVideoInfo;
import com.raltedex.live.module.log.PublishVideoLogger;
import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.model.VideoMusicModel;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.raltedex.live.module.smv.record.sdk.impl.TCEditVideoSDK;
import com.sd.lib.context.FContext;
import com.sd.lib.log.FLogger;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.task.FTask;
import com.sd.lib.utils.FFileUtil;
import com.sd.lib.utils.FImageUtil;
import com.sd.libcore.utils.FCommonCallback;

import java.io.File;
import java.util.UUID;

/**
 * 发布短视频的一些全局数据
 */
public class PublishVideoSession
{
    /**
     * Cleared by release, so the next getInstance call creates a new session and runs the
     * constructor's directory cleanup again.
     */
    private static PublishVideoSession sInstance;

    /**
     * Set just before an encode starts and cleared on SDK success, failure or cancelGenerateVideo;
     * volatile makes each write visible to readers on other threads.
     */
    private volatile boolean mIsGenerateVideo;

    private IEditVideoSDK mEditVideoSDK;
    private GenerateVideoCallback mGenerateVideoCallback;

    /**
     * Record-page music is the fallback; edit-page music wins in getPublishMusicModel.
     */
    private VideoMusicModel mRecordMusicModel;
    private VideoMusicModel mEditMusicModel;

    private Bitmap mCoverBitmap;

    /**
     * Output paths, named once by initSaveFile and reused by later generateVideo calls until
     * cancel, release or a failed encode deletes them and sets them to null.
     */
    private File mSaveVideoFile;
    private File mSaveCoverFile;

    /**
     * Non-null while a cover save is pending; onFinish or cancelSaveCoverTask sets it back to
     * null.
     */
    private FTask mSaveCoverTask;

    /**
     * Checks twice, outside and inside the class lock, so that concurrent first calls create only
     * one instance.
     */
    public static PublishVideoSession getInstance()
    {
        if (sInstance == null)
        {
            synchronized (PublishVideoSession.class)
            {
                if (sInstance == null)
                {
                    sInstance = new PublishVideoSession();
                }
            }
        }

        return sInstance;
    }

    private PublishVideoSession()
    {
        mIsGenerateVideo = false;

        // Hands the smv cache directory to FFileUtil.delete so output left by an earlier session
        // is discarded before new files are named there.
        final File videoDir = getVideoDir();
        FFileUtil.delete(videoDir);
    }

    //---------- 设置初始化数据的方法 start----------

    public void setGenerateVideoCallback(GenerateVideoCallback callback)
    {
        mGenerateVideoCallback = callback;
        FLogger.get(PublishVideoLogger.class).info("setGenerateVideoCallback:" + callback);

        // SDK generate events reach mVideoGenerateCallback only while it is registered, so passing
        // null also stops progress, success and error forwarding.
        if (callback != null)
        {
            FStreamManager.getInstance().register(mVideoGenerateCallback);
        } else
        {
            FStreamManager.getInstance().unregister(mVideoGenerateCallback);
        }
    }

    /**
     * 设置录制页选中的音乐
     */
    public void setRecordMusicModel(VideoMusicModel model)
    {
        mRecordMusicModel = model;
        FLogger.get(PublishVideoLogger.class).info("setRecordMusicModel:" + model);
    }

    /**
     * 设置编辑页选中的音乐
     */
    public void setEditMusicModel(VideoMusicModel model)
    {
        mEditMusicModel = model;
        FLogger.get(PublishVideoLogger.class).info("setEditMusicModel:" + model);
    }

    /**
     * Rejects a null or empty path with IllegalArgumentException and returns whatever the SDK
     * returns for the new path.
     */
    public TCLocalVideoInfo setVideoPath(String videoPath, boolean isRecordVideo)
    {
        if (TextUtils.isEmpty(videoPath))
        {
            throw new IllegalArgumentException("videoPath is empty");
        }

        // Used only for the log line; getFileSize gives 0 for a missing file.
        final long videoSize = getFileSize(videoPath);
        FLogger.get(PublishVideoLogger.class).info("setVideoPath:" + videoPath + " isRecordVideo:" + isRecordVideo + " videoSize:" + videoSize);

        // For recorded video the SDK is first given a null path and then the real one; other video
        // goes straight to the real path.
        if (isRecordVideo)
        {
            getEditVideoSDK().setVideoPath(null, null);
        }
        return getEditVideoSDK().setVideoPath(videoPath, null);
    }

    /**
     * 设置封面图片
     */
    public void setCoverBitmap(Bitmap bitmap)
    {
        mCoverBitmap = bitmap;
        FLogger.get(PublishVideoLogger.class).info("setCoverBitmap:" + bitmap);
    }

    //---------- 设置初始化数据的方法 end----------

    /**
     * 是否正在生成视频
     */
    public boolean isGenerateVideo()
    {
        //mSaveCoverTask:保存封面时
        //mIsGenerateVideo:生成视频时
        return mSaveCoverTask != null || mIsGenerateVideo;
    }

    /**
     * 获取发布的音乐
     */
    public VideoMusicModel getPublishMusicModel()
    {
        // Example: record page picked A and edit page picked B, so B is published; if the edit
        // page cleared its choice, A is used; null when neither was set.
        if (mEditMusicModel != null)
        {
            return mEditMusicModel;
        }
        if (mRecordMusicModel != null)
        {
            return mRecordMusicModel;
        }
        return null;
    }

    /**
     * 获取视频路径（没经过视频处理（剪切，加文字，贴纸等）的原始视频路径）
     */
    public String getVideoPath()
    {
        // Comes from the SDK, which is created here if none exists yet.
        return getEditVideoSDK().getVideoPath();
    }

    /**
     * 获取封面图片
     */
    public Bitmap getCoverBitmap()
    {
        return mCoverBitmap;
    }

    //---------- 重置的一些方法 start----------

    /**
     * 重置编辑页面的数据
     */
    public void resetEditPage()
    {
        // Resets video volume to 100, BGM volume to 50, clears BGM path and filter, and stops
        // playback; record music, video path and output files are left as they are.
        FLogger.get(PublishVideoLogger.class).info("resetEditPage start");
        setCoverBitmap(null);
        setEditMusicModel(null);
        getEditVideoSDK().setVideoVolume(100);
        getEditVideoSDK().getBGM().setBGMVolume(50);
        getEditVideoSDK().getBGM().setBGMPath(null);
        getEditVideoSDK().setBeautyFilter(null);
        getEditVideoSDK().stopPlay();
        FLogger.get(PublishVideoLogger.class).info("resetEditPage end");
    }

    /**
     * 关闭发布短视频页面
     */
    public void closePublishVideoPage()
    {
        FLogger.get(PublishVideoLogger.class).info("closePublishVideoPage");
        // Dispatches onClosePublishVideoPage through an FStream proxy to registered
        // ClosePublishVideoPageCallback listeners; the session closes nothing itself.
        new FStream.ProxyBuilder().build(ClosePublishVideoPageCallback.class).onClosePublishVideoPage();
    }

    /**
     * 释放资源
     */
    public void release()
    {
        FLogger.get(PublishVideoLogger.class).info("release");

        // The cover task keeps its own file reference, so it must be cancelled here; otherwise it
        // could still report success after the field is nulled.
        cancelSaveCoverTask();
        deleteSaveCoverFile();
        deleteSaveVideoFile();

        // Unregisters the SDK listener before the SDK itself is destroyed.
        setGenerateVideoCallback(null);

        if (mEditVideoSDK != null)
        {
            mEditVideoSDK.destroy();
            mEditVideoSDK = null;
        }

        //置空单例引用
        synchronized (PublishVideoSession.class)
        {
            sInstance = null;
        }
    }

    //---------- 重置的一些方法 end----------

    /**
     * 获取视频处理接口
     */
    public IEditVideoSDK getEditVideoSDK()
    {
        // Created on first use, initialized with the app context and set to loop playback; after
        // release nulls it, the next call builds a new one.
        if (mEditVideoSDK == null)
        {
            final TCEditVideoSDK sdk = new TCEditVideoSDK(null);
            sdk.init(FContext.get());
            sdk.setLoopPlay(true);
            mEditVideoSDK = sdk;
        }
        return mEditVideoSDK;
    }

    /**
     * Substitutes a no-op callback so every reporting path can call it without null checks; the
     * substitute is stored but does not register the stream listener.
     */
    private GenerateVideoCallback getGenerateVideoCallback()
    {
        if (mGenerateVideoCallback == null)
        {
            mGenerateVideoCallback = new GenerateVideoCallback()
            {
                @Override
                public void onProgress(int progress)
                {
                }

                @Override
                public void onSuccess(String videoPath, String coverPath)
                {
                }

                @Override
                public void onError(String errorMsg)
                {

                }
            };
        }

        return mGenerateVideoCallback;
    }

    //---------- 视频处理的方法 start----------

    /**
     * 生成视频
     */
    public void generateVideo()
    {
        // initSaveFile fails only when getVideoDir returns null; the error goes to the callback as
        // a localized string.
        if (!initSaveFile())
        {
            FLogger.get(PublishVideoLogger.class).severe("generateVideo error create smv dir failed");
            getGenerateVideoCallback().onError(FContext.get().getResources().getString(R.string.smv_edit_tips_init_video_path_failed));
            return;
        }

        FLogger.get(PublishVideoLogger.class).info("generateVideo callback:" + getGenerateVideoCallback());
        // Cover first, then encode: generateVideoInternal runs only from onSuccess, and a cover
        // failure forwards its description without starting the encode.
        saveCoverFile(new FCommonCallback<File>()
        {
            @Override
            public void onSuccess(File file)
            {
                generateVideoInternal();
            }

            @Override
            public void onError(int code, String desc)
            {
                getGenerateVideoCallback().onError(desc);
            }
        });
    }

    /**
     * 取消视频生成
     */
    public void cancelGenerateVideo()
    {
        // Deleting and nulling both files means the next generateVideo gets fresh timestamped
        // paths instead of reusing earlier output.
        FLogger.get(PublishVideoLogger.class).info("cancelGenerateVideo mIsGenerateVideo:" + mIsGenerateVideo);
        cancelSaveCoverTask();
        deleteSaveCoverFile();
        deleteSaveVideoFile();
        // The SDK is told to cancel only when an encode is actually running.
        if (mIsGenerateVideo)
        {
            getEditVideoSDK().cancel();
            mIsGenerateVideo = false;
        }
    }

    /**
     * Registered and unregistered by setGenerateVideoCallback; its stream tag is the tag of the
     * current SDK, which getEditVideoSDK creates if none exists.
     */
    private final IEditVideoSDK.VideoGenerateCallback mVideoGenerateCallback = new IEditVideoSDK.VideoGenerateCallback()
    {
        @Override
        public void onGenerateProgress(float progress)
        {
            // Fraction to percent, truncated: 0.935 becomes (int) 93.5 = 93.
            final int ratio = (int) (progress * 100);
            // Only values above 90 are logged, which keeps frequent progress events out of the
            // log.
            if (ratio > 90)
            {
                FLogger.get(PublishVideoLogger.class).info("onGenerateProgress:" + ratio);
            }
            getGenerateVideoCallback().onProgress(ratio);
        }

        @Override
        public void onGenerateSuccess()
        {
            mIsGenerateVideo = false;
            // Reports the paths named by initSaveFile; the logged size is read from disk and is 0
            // if the file is missing.
            final String videoPath = mSaveVideoFile.getAbsolutePath();
            final String coverPath = mSaveCoverFile.getAbsolutePath();
            final long videoSize = getFileSize(videoPath);
            FLogger.get(PublishVideoLogger.class).info("onGenerateSuccess videoPath" + videoPath + " coverPath:" + coverPath + " videoSize:" + videoSize);
            getGenerateVideoCallback().onSuccess(videoPath, coverPath);
        }

        @Override
        public void onGenerateFail(int errorCode, String errorMsg)
        {
            // Only the video file is deleted, so a retry reuses the saved cover (saveCoverFile
            // sees it exists) while initSaveFile names a new video file with the retry's
            // timestamp.
            mIsGenerateVideo = false;
            deleteSaveVideoFile();
            FLogger.get(PublishVideoLogger.class).severe("onGenerateFail code:" + errorCode + "desc:" + errorMsg);
            getGenerateVideoCallback().onError(errorMsg);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getEditVideoSDK().getTag();
        }
    };

    private void generateVideoInternal()
    {
        FLogger.get(PublishVideoLogger.class).info("generateVideoInternal callback:" + mGenerateVideoCallback + " mIsGenerateVideo:" + mIsGenerateVideo);

        // A second call during an encode returns without any callback; the running encode reports
        // for both.
        if (mIsGenerateVideo)
        {
            return;
        }

        // Both files are kept until cancel, release or a failed encode, so a repeated
        // generateVideo() reports the earlier output without encoding it again.
        if (mSaveVideoFile.exists() && mSaveCoverFile.exists())
        {//已经生成过了，直接回调
            FLogger.get(PublishVideoLogger.class).info("generateVideoInternal cancelled file already saved");
            getGenerateVideoCallback().onSuccess(mSaveVideoFile.getAbsolutePath(), mSaveCoverFile.getAbsolutePath());
            return;
        }

        // Set before the SDK call so isGenerateVideo is already true while the encode is
        // requested.
        mIsGenerateVideo = true;

        final File saveVideoFile = mSaveVideoFile;
        getEditVideoSDK().generateVideo(null, saveVideoFile.getAbsolutePath());
    }

    //---------- 视频处理的方法 end----------

    //---------- 保存文件的方法 start----------

    /**
     * 初始化保存的视频和封面文件
     */
    private boolean initSaveFile()
    {
        // A null directory makes generateVideo report an error instead of naming files.
        final File dir = getVideoDir();
        if (dir == null)
        {
            FLogger.get(PublishVideoLogger.class).severe("initSaveFile failed: create smv dir error");
            return false;
        }

        // Both new names share one timestamp, for example T.mp4 and T.png; fields already set keep
        // their old names.
        final long timeMillis = System.currentTimeMillis();

        if (mSaveVideoFile == null)
        {
            mSaveVideoFile = new File(dir, timeMillis + ".mp4");
        }
        if (mSaveCoverFile == null)
        {
            mSaveCoverFile = new File(dir, timeMillis + ".png");
        }

        FLogger.get(PublishVideoLogger.class).info("initSaveFile success video:" + mSaveVideoFile.getAbsolutePath() + " cover:" + mSaveCoverFile.getAbsolutePath());
        return true;
    }

    /**
     * 删除保存的封面文件
     */
    private void deleteSaveCoverFile()
    {
        if (mSaveCoverFile != null)
        {
            // The delete result is ignored; the field is nulled either way, so the next
            // initSaveFile names a new file.
            mSaveCoverFile.delete();
            mSaveCoverFile = null;
            FLogger.get(PublishVideoLogger.class).info("deleteSaveCoverFile");
        }
    }

    /**
     * 删除保存的视频文件
     */
    private void deleteSaveVideoFile()
    {
        if (mSaveVideoFile != null)
        {
            mSaveVideoFile.delete();
            mSaveVideoFile = null;
            FLogger.get(PublishVideoLogger.class).info("deleteSaveVideoFile");
        }
    }

    /**
     * Also used by the constructor for cleanup, which is why it is static.
     */
    public static File getVideoDir()
    {
        return FFileUtil.getCacheDir("smv", FContext.get());
    }

    /**
     * 保存封面
     */
    private void saveCoverFile(final FCommonCallback<File> callback)
    {
        // No cover bitmap means immediate failure with code -1; the encode is never reached.
        if (mCoverBitmap == null)
        {
            FLogger.get(PublishVideoLogger.class).severe("saveCoverFile error cover is empty");
            callback.onError(-1, "cover is empty");
            return;
        }

        // A pending save makes a repeated call return with no callback at all; the first call's
        // callback drives the encode.
        if (mSaveCoverTask != null)
        {
            FLogger.get(PublishVideoLogger.class).info("saveCoverFile cancelled task is running");
            return;
        }

        // Needs mSaveCoverFile set by initSaveFile; a cover already on disk is reported at once
        // without writing the PNG again.
        if (mSaveCoverFile.exists())
        {
            FLogger.get(PublishVideoLogger.class).info("saveCoverFile cancelled already saved");
            callback.onSuccess(mSaveCoverFile);
            return;
        }

        // Tags this task's log lines so overlapping save attempts can be told apart.
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(PublishVideoLogger.class).info("saveCoverFile start uuid:" + uuid);
        // Local copies let the running task ignore later changes to the fields, such as
        // setCoverBitmap(null) or deleteSaveCoverFile nulling the file.
        final Bitmap coverBitmap = mCoverBitmap;
        final File saveCoverFile = mSaveCoverFile;
        mSaveCoverTask = new FTask()
        {
            @Override
            protected void onRun() throws Exception
            {
                FLogger.get(PublishVideoLogger.class).info("saveCoverFile onRun start uuid:" + uuid);
                final long timeStart = System.currentTimeMillis();
                // Runs on the task's worker thread; Android ignores the quality value for PNG.
                final boolean result = FImageUtil.bitmapToFile(coverBitmap, saveCoverFile, Bitmap.CompressFormat.PNG, 100);
                final long timeEnd = System.currentTimeMillis();
                final boolean isCancelled = isCancelled();
                FLogger.get(PublishVideoLogger.class).info("saveCoverFile onRun finish result:" + result + " time:" + (timeEnd - timeStart)
                        + " isCancelled:" + isCancelled + " uuid:" + uuid);
                // A file written after cancellation is removed so a later exists() check cannot
                // take it for a finished cover.
                if (isCancelled)
                {
                    saveCoverFile.delete();
                    return;
                }

                // The result is delivered on the UI thread, and cancellation is checked again
                // there because it can happen after the write but before this runs.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (isCancelled())
                        {
                            return;
                        }
                        if (result)
                        {
                            callback.onSuccess(saveCoverFile);
                        } else
                        {
                            // Write failure is reported with code -1 and a localized message.
                            callback.onError(-1, FContext.get().getResources().getString(R.string.smv_edit_tips_save_cover_failed));
                        }
                    }
                });
            }

            @Override
            protected void onCancel()
            {
                super.onCancel();
                FLogger.get(PublishVideoLogger.class).info("saveCoverFile onCancel uuid:" + uuid);
            }

            @Override
            protected void onFinish()
            {
                super.onFinish();
                // cancelSaveCoverTask may already have replaced or nulled the field, so only this
                // task's own reference is cleared.
                if (mSaveCoverTask == this)
                {
                    mSaveCoverTask = null;
                }
                FLogger.get(PublishVideoLogger.class).info("saveCoverFile onFinish uuid:" + uuid);
            }
        };
        mSaveCoverTask.submit();
    }

    /**
     * 取消保存封面的任务
     */
    private void cancelSaveCoverTask()
    {
        if (mSaveCoverTask != null)
        {
            FLogger.get(PublishVideoLogger.class).info("cancelSaveCoverTask");
            // Nulling at once lets isGenerateVideo report false and a new save start without
            // waiting for onFinish.
            mSaveCoverTask.cancel(true);
            mSaveCoverTask = null;
        }
    }

    //---------- 保存文件的方法 end----------

    private static long getFileSize(String path)
    {
        // An empty path or a missing file gives 0; the value is only used in log lines.
        if (TextUtils.isEmpty(path))
        {
            return 0;
        }

        final File file = new File(path);
        if (file.exists() == false)
        {
            return 0;
        }

        return file.length();
    }

    /**
     * Listener type for the close-page broadcast sent by closePublishVideoPage.
     */
    public interface ClosePublishVideoPageCallback extends FStream
    {
        void onClosePublishVideoPage();
    }

    /**
     * Progress arrives as a whole percent; success gives the absolute paths of the mp4 and png
     * output files.
     */
    public interface GenerateVideoCallback
    {
        void onProgress(int progress);

        void onSuccess(String videoPath, String coverPath);

        void onError(String errorMsg);
    }
}
