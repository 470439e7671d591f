/*
 * Drives the video edit screen. It wraps the session's edit SDK for volume, background music and
 * processing, and reports results to the screen through a Callback proxy built from this
 * business's tag. init must run first to load the progress text and register the SDK process and
 * playback listeners; onDestroy unregisters them. On processing success the video info goes to the
 * callback, and then a cover is made from a video thumbnail if the session has none. The music
 * choice is stored both here and in PublishVideoSession, and each change restarts preview
 * playback.
 */
package com.raltedex.live.module.smv.record.business;

import android.graphics.Bitmap;

import com.raltedex.live.module.livesdk.common.VideoInfo;
import com.raltedex.live.module.livesdk.tencent.common.TCLocalVideoInfo;
import com.raltedex.live.module.log.EditBusinessLogger;
import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.common.PublishVideoSession;
import com.raltedex.live.module.smv.record.model.VideoMusicModel;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.raltedex.live.module.smv.record.sdk.IVideoThumbnailLoader;
import com.sd.lib.blocker.FDurationBlocker;
import com.sd.lib.log.FLogger;
import com.sd.lib.looper.impl.FSimpleTimeoutLooper;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.context.FResUtil;
import com.sd.libcore.business.FBusiness;
import com.sd.libcore.utils.FCommonCallback;

import java.util.List;

public class EditVideoBusiness extends FBusiness
{
    private final FDurationBlocker mDurationBlocker = new FDurationBlocker();
    private String mTipsProcessVideo;
    /**
     * Taken from the PublishVideoSession singleton at construction, so every call here acts on the
     * editor of the current session.
     */
    private final IEditVideoSDK mEditVideoSDK;
    private VideoMusicModel mMusicModel; //当前音乐

    public EditVideoBusiness(String tag)
    {
        super(tag);
        FLogger.get(EditBusinessLogger.class).info("EditVideoBusiness create: " + tag + " " + this);
        mEditVideoSDK = PublishVideoSession.getInstance().getEditVideoSDK();
    }

    private Callback getCallback()
    {
        // A new proxy is built on every call, tagged with this business's tag; nothing is cached.
        return new FStream.ProxyBuilder()
                .setTag(getTag())
                .build(Callback.class);
    }

    @Override
    public void init()
    {
        // Loaded in init together with the listener registration, so the tip text is already set
        // whenever the process listener can fire.
        mTipsProcessVideo = FResUtil.getResources().getString(R.string.smv_edit_tips_process_video);
        FStreamManager.getInstance().register(mVideoProcessCallback);
        FStreamManager.getInstance().register(mPlayProgressCallback);
    }

    public IEditVideoSDK getEditVideoSDK()
    {
        return mEditVideoSDK;
    }

    public void processVideo()
    {
        getEditVideoSDK().processVideo();
    }

    //设置封面
    public void setCoverBitmap(Bitmap bm)
    {
        // Null is rejected with IllegalArgumentException. The thumbnail path in createDefaultCover
        // also comes through here, so a null thumbnail throws as well.
        if (bm == null)
        {
            throw new IllegalArgumentException("bitmap is null for video cover");
        }

        FLogger.get(EditBusinessLogger.class).info("setCoverBitmap:" + bm);
        PublishVideoSession.getInstance().setCoverBitmap(bm);
    }

    public int getVideoVolume()
    {
        return getEditVideoSDK().getVideoVolume();
    }

    public void setVideoVolume(int volume)
    {
        FLogger.get(EditBusinessLogger.class).info("setVideoVolume:" + volume);
        getEditVideoSDK().setVideoVolume(volume);
    }

    public int getMusicVolume()
    {
        return getEditVideoSDK().getBGM().getBGMVolume();
    }

    //设置音乐音量
    public void setMusicVolume(int volume)
    {
        FLogger.get(EditBusinessLogger.class).info("setMusicVolume:" + volume);
        getEditVideoSDK().getBGM().setBGMVolume(volume);
    }

    public VideoMusicModel getMusicModel()
    {
        return mMusicModel;
    }

    //设置音乐
    public void setMusicModel(VideoMusicModel musicModel)
    {
        FLogger.get(EditBusinessLogger.class).info("setMusicModel " + ((musicModel != null) ? musicModel.getName() : "null"));
        mMusicModel = musicModel;
        PublishVideoSession.getInstance().setEditMusicModel(mMusicModel);

        // Null means no music: the BGM path is cleared and no time range is set. Otherwise the
        // path and the model's start and end times go to the SDK.
        if (mMusicModel == null)
        {
            getEditVideoSDK().getBGM().setBGMPath(null);
            getCallback().bsSelectNoMusic();
        } else
        {
            getEditVideoSDK().getBGM().setBGMPath(mMusicModel.getPath());

            long startTime = mMusicModel.getStartTime();
            long endTime = mMusicModel.getEndTime();
            getEditVideoSDK().getBGM().setBGMTime(startTime, endTime);

            getCallback().bsSelectHasMusic();
        }

        //停止播放
        getEditVideoSDK().stopPlay();
        //重新开启播放
        getEditVideoSDK().startPlay();

        // Sent after playback restarts, with the possibly null model. It comes in addition to the
        // has-music or no-music notification above.
        getCallback().bsMusicSelected(mMusicModel);
    }

    /**
     * 点击"不添加背景音乐"
     */
    public void clickNoMusic()
    {
        FLogger.get(EditBusinessLogger.class).info("clickNoMusic");
        // With no music chosen there is nothing to give up, so the screen is told directly.
        // Otherwise it is asked to confirm through bsShowGiveUpMusic, and confirmGiveUpMusic does
        // the removal.
        if (mMusicModel == null)
        {
            FLogger.get(EditBusinessLogger.class).info("bsSelectNoMusic");
            getCallback().bsSelectNoMusic();
        } else
        {
            FLogger.get(EditBusinessLogger.class).info("bsShowGiveUpMusic");
            getCallback().bsShowGiveUpMusic();
        }
    }

    //确认放弃背景音乐
    public void confirmGiveUpMusic()
    {
        // Does nothing when no music is set, so a repeated confirmation neither restarts playback
        // nor fires the callbacks again.
        if (mMusicModel != null)
        {
            FLogger.get(EditBusinessLogger.class).info("confirmGiveUpMusic");
            setMusicModel(null);
        }
    }

    /**
     * 点击“音乐”按钮
     */
    public void clickHasMusic()
    {
        FLogger.get(EditBusinessLogger.class).info("clickHasMusic");
        // Preview stops while the user picks music; setMusicModel restarts it once a choice is
        // made.
        getCallback().bsOpenSelectMusic();
        //停止播放
        getEditVideoSDK().stopPlay();
    }

    /**
     * 取消编辑
     */
    public void cancelEdit()
    {
        FLogger.get(EditBusinessLogger.class).info("cancelEdit");
        // Resets only the session's edit state; mMusicModel in this object keeps its value.
        PublishVideoSession.getInstance().resetEditPage();
    }

    private final IEditVideoSDK.VideoProcessCallback mVideoProcessCallback = new IEditVideoSDK.VideoProcessCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return null;
        }

        @Override
        public void onProcessProgress(float progress)
        {
            // Progress is a fraction that is scaled and truncated: for example, 0.456 becomes 45
            // and the tip text gets "45%" appended.
            getProgress().bsShowProgress(mTipsProcessVideo + (int) (progress * 100) + "%");
        }

        @Override
        public void onProcessSuccess()
        {
            getProgress().bsHideProgress();
            FLogger.get(EditBusinessLogger.class).info("bsProcessSuccess thread:" + Thread.currentThread().getName());

            TCLocalVideoInfo localVideoInfo = getEditVideoSDK().getVideoInfo();
            getCallback().bsProcessSuccess(localVideoInfo);

            // Runs after bsProcessSuccess, so the screen learns of success before any cover is
            // generated or any cover failure is reported.
            createDefaultCoverIfNeed();
        }

        @Override
        public void onProcessFail(int errCode, String msg)
        {
            getProgress().bsHideProgress();
            FLogger.get(EditBusinessLogger.class).info("bsProcessFail:" + errCode + " " + msg + " thread:" + Thread.currentThread().getName());

            getCallback().bsProcessFail(errCode, msg);
        }
    };

    private final IEditVideoSDK.PlayProgressCallback mPlayProgressCallback = new IEditVideoSDK.PlayProgressCallback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return null;
        }

        // Called on each progress tick, so bsHideLoadingImage may fire many times during playback
        // and the screen has to tolerate repeats.
        @Override
        public void onPlayProgress(int currentProgress)
        {
            //视频开始播放才隐藏封面
            getCallback().bsHideLoadingImage();
        }

        @Override
        public void onPlayFinish()
        {

        }
    };

    /**
     * 如果没有封面，取视频缩略图作为封面
     */
    public void createDefaultCoverIfNeed()
    {
        // An existing cover in the session is kept, and no thumbnail is loaded.
        if (PublishVideoSession.getInstance().getCoverBitmap() != null)
            return;

        // Only failure is reported. On success, setCoverBitmap has already stored the bitmap in
        // the session, so onSuccess has nothing left to do.
        createDefaultCover(new FCommonCallback<Bitmap>() {
            @Override
            public void onError(int errorCode, String errorMsg)
            {
                getCallback().bsCreateCoverFailed();
            }

            @Override
            public void onSuccess(Bitmap bitmap)
            {

            }
        });
    }

    private void createDefaultCover(final FCommonCallback<Bitmap> callback)
    {
        final IVideoThumbnailLoader loader = getEditVideoSDK().getThumbnailLoader();
        final boolean isLoadingThumbnail = loader.isLoading();

        final VideoInfo videoInfo = getEditVideoSDK().getVideoInfo();
        FLogger.get(EditBusinessLogger.class).info("createDefaultCover isLoadingThumbnail:" + isLoadingThumbnail + " width:" + videoInfo.width + " height:" + videoInfo.height);

        // Videos wider than 720 are scaled to width 720, with height 720 divided by getWHScale()
        // and truncated; for example, a scale of 0.5 gives 720x1440. A width of 720 or less keeps
        // the original size.
        final boolean needScale = videoInfo.width > 720;

        final int width = needScale ? 720 : videoInfo.width;
        final int height = needScale ? (int) (width / videoInfo.getWHScale()) : videoInfo.height;
        final Runnable loadCoverRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                FLogger.get(EditBusinessLogger.class).info("load thumbnail----- width:" + width + " height:" + height);

                // Requests a single thumbnail at the computed size; only the per-thumbnail
                // callback is used to set the cover.
                loader.loadTimeCount(1, width, height, new IVideoThumbnailLoader.Callback()
                {
                    @Override
                    public void onThumbnail(int index, long timeMs, Bitmap bitmap)
                    {
                        FLogger.get(EditBusinessLogger.class).info("load thumbnail success time:" + timeMs + " thread:" + Thread.currentThread().getName());
                        setCoverBitmap(bitmap);
                        if (callback != null)
                        {
                            callback.onSuccess(bitmap);
                        }
                    }

                    @Override
                    public void onSuccess(List<Bitmap> bitmaps)
                    {

                    }
                });
            }
        };

        // If the loader is busy, a looper waits up to 5000 ms for it to go idle, then loads the
        // cover and stops itself. On timeout the callback gets onError(-1, ""), which
        // createDefaultCoverIfNeed turns into bsCreateCoverFailed.
        if (isLoadingThumbnail)
        {
            final FSimpleTimeoutLooper looper = new FSimpleTimeoutLooper();
            looper.setTimeout(5000);
            looper.setTimeoutRunnable(new Runnable()
            {
                @Override
                public void run()
                {
                    FLogger.get(EditBusinessLogger.class).info("wait thumbnail loader timeout");
                    if (callback != null)
                    {
                        callback.onError(-1, "");
                    }
                }
            });
            looper.start(new Runnable()
            {
                @Override
                public void run()
                {
                    if (!loader.isLoading())
                    {
                        loadCoverRunnable.run();
                        looper.stop();
                    }
                }
            });
            FLogger.get(EditBusinessLogger.class).info("wait thumbnail loader");
        } else
        {
            loadCoverRunnable.run();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        FLogger.get(EditBusinessLogger.class).info("EditVideoBusiness onDestroy: " + this);

        // Matches the two registrations made in init, releasing both SDK listeners when this
        // business is destroyed.
        FStreamManager.getInstance().unregister(mVideoProcessCallback);
        FStreamManager.getInstance().unregister(mPlayProgressCallback);
    }

    /**
     * Implemented on the screen side; every method here is invoked through the proxy from
     * getCallback.
     */
    public interface Callback extends FStream
    {
        void bsProcessSuccess(TCLocalVideoInfo localVideoInfo);

        void bsProcessFail(int errCode, String msg);

        void bsHideLoadingImage();

        void bsSelectNoMusic();

        void bsSelectHasMusic();

        void bsShowGiveUpMusic();

        void bsOpenSelectMusic();

        void bsMusicSelected(VideoMusicModel musicModel);

        void bsCreateCoverFailed(); //创建封面失败
    }
}
