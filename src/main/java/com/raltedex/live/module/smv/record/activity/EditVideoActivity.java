/*
 * Edits a recorded short video before it is published. It reads the video path and cover from the
 * shared PublishVideoSession and hands the video view to the editing SDK held by
 * EditVideoBusiness. It then processes the video, plays it or waits, depending on the SDK's
 * process state. Taps on the menu bar, cover picker, music panel and swipe filter go to the
 * business object. The business reports back through mBusinessCallback, which updates the views or
 * shows confirm dialogs. The cover and music panels open and close through the shared mAnimator,
 * and which of viewBaseLayout, viewSelectCover or viewSelectMusic is visible decides what onResume
 * and onBackPressed do.
 */
package com.raltedex.live.module.smv.record.activity;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.raltedex.live.module.bty.appview.BeautyFilterTabView;
import com.raltedex.live.module.bty.appview.SwipeBeautyFilterView;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.event.ECancelEditVideo;
import com.raltedex.live.module.livesdk.common.VideoInfo;
import com.raltedex.live.module.livesdk.tencent.common.TCLocalVideoInfo;
import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.appview.EditMenuBar;
import com.raltedex.live.module.smv.record.appview.EditSelectCoverView;
import com.raltedex.live.module.smv.record.appview.EditSelectMusicView;
import com.raltedex.live.module.smv.record.appview.VideoTextTipsView;
import com.raltedex.live.module.smv.record.business.EditVideoBusiness;
import com.raltedex.live.module.smv.record.common.PublishVideoSession;
import com.raltedex.live.module.smv.record.databinding.SmvActEditVideoBinding;
import com.raltedex.live.module.smv.record.dialog.EditSelectBeautyFilterDialog;
import com.raltedex.live.module.smv.record.model.VideoMusicModel;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.raltedex.live.module.smv.record.stream.SMVStreamMusicSelector;
import com.raltedex.live.module.smv.record.stream.SMVStreamVideoPublisher;
import com.sd.lib.animator.AnimatorChain;
import com.sd.lib.animator.FNodeAnimator;
import com.sd.lib.animator.NodeAnimator;
import com.sd.lib.animator.listener.FAnimatorListener;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.systemui.statusbar.FStatusBarPadding;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.utils.extend.FDelayTask;
import com.sd.lib.utils.extend.FViewScaleLock;

public class EditVideoActivity extends BaseActivity
{
    private EditSelectBeautyFilterDialog mDialogBeautyFilter;
    private VideoTextTipsView mTextTipsView;
    private SmvActEditVideoBinding mBinding;
    private FStatusBarPadding mStatusBarPadding;

    /**
     * Used by initVideoViewScale to hold flVideo at the video's width-height ratio inside viewRoot
     * when the two ratios differ by 0.3 or more; it is built with ScaleSide.Width.
     */
    private final FViewScaleLock mVideoViewScaleLock = new FViewScaleLock(FViewScaleLock.ScaleSide.Width);

    /**
     * Created at field initialisation, before onCreate, with this activity's stream tag;
     * mBusinessCallback.getTagForStream returns the same tag.
     */
    private final EditVideoBusiness mBusiness = new EditVideoBusiness(getStreamTag());

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without a video path there is nothing to edit, so the activity finishes and returns
        // before the layout, binding and stream callbacks are set up.
        if (TextUtils.isEmpty(PublishVideoSession.getInstance().getVideoPath()))
        {
            FToast.show(getResources().getString(R.string.smv_edit_tips_empty_video_path));
            finish();
            return;
        }

        // The status bar is made transparent; initStatusBarPadding later registers ivBack with
        // this padding object at the end of onCreate.
        FStatusBarUtils.setTransparent(this);
        mStatusBarPadding = new FStatusBarPadding(getWindow());

        setContentView(R.layout.smv_act_edit_video);
        mBinding = SmvActEditVideoBinding.bind(getContentView());
        // Both callbacks are bound to this activity's lifecycle before mBusiness.init and
        // processVideo run, so business results and session close requests reach the activity
        // through them.
        FStreamManager.getInstance().bindStream(mBusinessCallback, this);
        FStreamManager.getInstance().bindStream(mClosePublishVideoPageCallback, this);

        mBusiness.init();
        // The shared progress dialog cannot be dismissed by the user.
        getProgressView().getDialoger().setCancelable(false);
        // If viewRoot has not been laid out yet, its size is 0 and this returns early; the layout
        // listener added in register runs it again once sizes are known.
        initVideoViewScale();

        // The session's cover is shown in ivLoading until the business calls bsHideLoadingImage.
        final Bitmap bitmapCover = PublishVideoSession.getInstance().getCoverBitmap();
        mBinding.ivLoading.setImageBitmap(bitmapCover);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.viewNextPage.setOnClickListener(this);

        register();

        //视频相关处理
        final IEditVideoSDK sdk = mBusiness.getEditVideoSDK();
        // The video view is given to the SDK before any playback or processing starts below.
        sdk.setVideoView(mBinding.flVideo);
        final IEditVideoSDK.ProcessState processState = sdk.getProcessState();
        // Processing means a run is already under way and its result will come back through
        // mBusinessCallback. None or Fail starts processing again. Success plays at once and
        // creates a default cover if one is needed.
        if (processState != IEditVideoSDK.ProcessState.Processing)
        {
            if (processState == IEditVideoSDK.ProcessState.None || processState == IEditVideoSDK.ProcessState.Fail)
            {
                mBusiness.processVideo();
            } else if (processState == IEditVideoSDK.ProcessState.Success)
            {
                sdk.startPlay();
                mBusiness.createDefaultCoverIfNeed();
            }
        }

        //封面选择相关
        mBinding.viewSelectCover.setSeekRange(
                (int) sdk.getStartTime(),
                (int) sdk.getEndTime());
        // The cover picker uses the SDK's start and end times, cast to int, as its seek range, and
        // takes its thumbnails and video info from the same SDK.
        mBinding.viewSelectCover.setThumbnailLoader(sdk.getThumbnailLoader());
        mBinding.viewSelectCover.setVideoInfo(sdk.getVideoInfo());

        initStatusBarPadding();
    }

    @Override
    protected void onInitContentView(View contentView)
    {
        super.onInitContentView(contentView);
        // The content view does not fit system windows, so the layout draws under the transparent
        // status bar; the ivBack padding makes up for it.
        contentView.setFitsSystemWindows(false);
    }

    @Override
    public FStatusBar.Brightness getStatusBarBrightness()
    {
        return FStatusBar.Brightness.dark;
    }

    private void initStatusBarPadding()
    {
        mStatusBarPadding.addView(mBinding.ivBack);
    }

    private void register()
    {
        //监听视频显示比例改变
        mBinding.viewRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
            {
                // Runs again on every layout change of viewRoot, including the first layout after
                // onCreate, so the video scale follows size changes.
                initVideoViewScale();
            }
        });

        mBinding.viewMenuBar.setCallback(new EditMenuBar.Callback()
        {
            @Override
            public void onClickMenuFilter()
            {
                // The dialog already exists by now, because register created it when filling the
                // swipe filter data.
                getDialogBeautyFilter().show();
            }

            @Override
            public void onClickMenuCover()
            {
                showSelectCover();
            }

            @Override
            public void onClickMenuMusic()
            {
                showSelectMusic();
            }
        });

        mBinding.viewSelectCover.setCallback(new EditSelectCoverView.Callback()
        {
            @Override
            public void onSeekChanged(int seekTime)
            {
                // While the user drags, the SDK seeks to each position; the picker reports the
                // time in the same units as its seek range.
                mBusiness.getEditVideoSDK().seek(seekTime);
            }

            @Override
            public void onStopTouchSeek(int seekTime)
            {
                // When the drag ends, seekFix is called at the final time, then the thumbnail is
                // refreshed after the delay in loadSeekThumbnail.
                mBusiness.getEditVideoSDK().seekFix(seekTime);
                loadSeekThumbnail();
            }

            @Override
            public void onClickDone(int seekTime)
            {
                // The SDK's current frame, at the last seek position, becomes the cover through
                // the business before the panel closes.
                final Bitmap bitmap = mBusiness.getEditVideoSDK().getCurrentBitmap();
                mBusiness.setCoverBitmap(bitmap);
                hideSelectCover();
            }

            @Override
            public void onClickClose()
            {
                hideSelectCover();
            }
        });

        mBinding.viewSelectMusic.setCallback(new EditSelectMusicView.Callback()
        {
            @Override
            public void onProgressChangedVideoVolume(int volume)
            {
                mBusiness.setVideoVolume(volume);
            }

            @Override
            public void onProgressChangedMusicVolume(int volume)
            {
                mBusiness.setMusicVolume(volume);
            }

            @Override
            public void onClickHasMusic()
            {
                mBusiness.clickHasMusic();
            }

            @Override
            public void onClickNoMusic()
            {
                mBusiness.clickNoMusic();
            }

            @Override
            public void onClickClose()
            {
                hideSelectMusic();
            }

            @Override
            public void onClickDone()
            {
                hideSelectMusic();
            }
        });
        // The music panel starts from the business's volumes, with no music selected.
        mBinding.viewSelectMusic.setVideoVolume(mBusiness.getVideoVolume());
        mBinding.viewSelectMusic.setMusicVolume(mBusiness.getMusicVolume());
        mBinding.viewSelectMusic.setSelectNoMusic();

        mBinding.viewSwipeFilter.setCallback(new SwipeBeautyFilterView.Callback<TCBeautyFilterModel>()
        {
            @Override
            public void onSwipeView(TCBeautyFilterModel fromModel, TCBeautyFilterModel toModel, float offsetScale)
            {
                // Swiping blends the two filters: each model gives its bitmap and strength, and
                // offsetScale gives how far the swipe has moved from one to the other.
                mBusiness.getEditVideoSDK().setBeautyFilter(
                        fromModel.getFilterBitmap(),
                        fromModel.getProgress(),
                        toModel.getFilterBitmap(),
                        toModel.getProgress(),
                        offsetScale);
            }

            @Override
            public void onSelectedBeautyFilter(TCBeautyFilterModel model)
            {
                // A filter chosen by swiping is also selected in the dialog's tab view, so both
                // controls show the same filter.
                getDialogBeautyFilter().getTCBeautyFilterTabView().selectBeautyFilter(model);
            }
        });
        // This call creates the filter dialog during onCreate, not on the first menu tap.
        mBinding.viewSwipeFilter.setData(getDialogBeautyFilter().getListTCBeautyFilter());
    }


    /**
     * Created once with the SDK and kept; the tab callback is added only at creation, so it is
     * attached once. Choosing a filter in the dialog moves the swipe view to it and shows the
     * filter's name as a tip.
     */
    private EditSelectBeautyFilterDialog getDialogBeautyFilter()
    {
        if (mDialogBeautyFilter == null)
        {
            mDialogBeautyFilter = new EditSelectBeautyFilterDialog(this, mBusiness.getEditVideoSDK());
            mDialogBeautyFilter.getTCBeautyFilterTabView().addCallback(new BeautyFilterTabView.Callback<TCBeautyFilterModel>()
            {
                @Override
                public void onBeautyFilterSelected(TCBeautyFilterModel model)
                {
                    mBinding.viewSwipeFilter.selectBeautyFilter(model);
                    showTips(model.getName());
                }

                @Override
                public void onBeautyFilterProgressChanged(TCBeautyFilterModel model)
                {
                }
            });
        }
        return mDialogBeautyFilter;
    }

    private void showTips(final String text)
    {
        // Only one tip view stays attached: the previous one is detached before a new one is added
        // to the content view.
        cancelTips();

        mTextTipsView = new VideoTextTipsView(this, null);
        addContentView(mTextTipsView, null);

        mTextTipsView.setText(text);
    }

    private void cancelTips()
    {
        if (mTextTipsView != null)
        {
            mTextTipsView.detach();
            mTextTipsView = null;
        }
    }

    /**
     * Shared by all four panel show and hide methods; a new panel animation is not started while
     * this one is running.
     */
    private Animator mAnimator;

    private void showSelectCover()
    {
        if (mAnimator != null && mAnimator.isRunning())
        {
            return;
        }

        final FrameLayout view = mBinding.flVideoContainer;
        final View targetView = mBinding.viewSelectCover.getVideoViewTarget();

        // Over 200 ms, flVideoContainer is scaled toward the panel's video target, with the node
        // cloned so the Y scale is reused for scaleX. It is then moved onto the target's Y
        // position using the scale it will reach.
        mAnimator = new FNodeAnimator(view)
                .scaleYToView(targetView).setDuration(200).withClone()
                .setPropertyName("scaleX").withClone()
                .moveYToView().newTarget(targetView).setFutureScale(targetView)
                .node()
                .addListener(new FAnimatorListener()
                {
                    @Override
                    public void onAnimationStart(Animator animation)
                    {
                        super.onAnimationStart(animation);
                        // Playback stops while picking a cover; the picker shows frames by seeking
                        // instead, and hideSelectCover restarts playback at the end.
                        mBusiness.getEditVideoSDK().stopPlay();

                        mBinding.viewBaseLayout.setVisibility(View.INVISIBLE);
                        mBinding.viewSelectCover.setVisibility(View.VISIBLE);
                        // The cover panel applies its own status bar config while it is shown;
                        // hideSelectCover removes it.
                        FStatusBar.of(getActivity()).applyConfig(mBinding.viewSelectCover);

                        // The SDK frame is moved to the picker's current time so the preview and
                        // thumbnail match the picker.
                        mBusiness.getEditVideoSDK().seekFix(mBinding.viewSelectCover.getCurrentDuration());
                        loadSeekThumbnail();
                    }
                })
                .chain()
                .start()
                .toAnimatorSet();
    }

    private void hideSelectCover()
    {
        if (mAnimator != null && mAnimator.isRunning())
        {
            return;
        }

        final FrameLayout view = mBinding.flVideoContainer;

        // Reverses showSelectCover over 200 ms, scaling both axes back to 1 and clearing the Y
        // translation.
        mAnimator = new FNodeAnimator(view)
                .scaleX(1).setDuration(200).withClone()
                .scaleY(1).withClone()
                .translationY(0)
                .addListener(new FAnimatorListener()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        // The panels are swapped only when the animation ends, so the cover panel
                        // stays visible while the video grows back.
                        mBinding.viewBaseLayout.setVisibility(View.VISIBLE);
                        mBinding.viewSelectCover.setVisibility(View.INVISIBLE);
                        FStatusBar.of(getActivity()).removeConfig(mBinding.viewSelectCover);

                        mBusiness.getEditVideoSDK().startPlay();
                    }
                })
                .chain()
                .start()
                .toAnimatorSet();
    }

    /**
     * Reads the SDK's current frame and puts it into the cover picker as the seek thumbnail. It
     * runs 300 ms after each request from loadSeekThumbnail, which follows a seekFix.
     */
    private final FDelayTask mLoadSeekThumbnailTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            final Bitmap bitmap = mBusiness.getEditVideoSDK().getCurrentBitmap();
            mBinding.viewSelectCover.setSeekThumbnail(bitmap);
        }
    };

    private void loadSeekThumbnail()
    {
        mLoadSeekThumbnailTask.runDelay(300);
    }

    private void showSelectMusic()
    {
        if (mAnimator != null && mAnimator.isRunning())
        {
            return;
        }

        final FrameLayout view = mBinding.flVideoContainer;
        final View targetView = mBinding.viewSelectMusic.getVideoViewTarget();

        // Same 200 ms container animation as showSelectCover. Here playback is not stopped, so the
        // video keeps playing in the music panel.
        mAnimator = new FNodeAnimator(view)
                .scaleYToView(targetView).setDuration(200).withClone()
                .setPropertyName("scaleX").withClone()
                .moveYToView().newTarget(targetView).setFutureScale(targetView)
                .node()
                .addListener(new FAnimatorListener()
                {
                    @Override
                    public void onAnimationStart(Animator animation)
                    {
                        super.onAnimationStart(animation);
                        mBinding.viewBaseLayout.setVisibility(View.INVISIBLE);
                        mBinding.viewSelectMusic.setVisibility(View.VISIBLE);
                        FStatusBar.of(getActivity()).applyConfig(mBinding.viewSelectMusic);
                    }
                })
                .chain()
                .start()
                .toAnimatorSet();
    }

    private void hideSelectMusic()
    {
        if (mAnimator != null && mAnimator.isRunning())
        {
            return;
        }

        final FrameLayout view = mBinding.flVideoContainer;

        // Scales the container back to 1 and clears its translation, then shows the base layout
        // again when the animation ends. Playback was never stopped, so nothing is restarted here.
        mAnimator = new FNodeAnimator(view)
                .scaleX(1).setDuration(200).withClone()
                .scaleY(1).withClone()
                .translationY(0)
                .addListener(new FAnimatorListener()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        mBinding.viewBaseLayout.setVisibility(View.VISIBLE);
                        mBinding.viewSelectMusic.setVisibility(View.INVISIBLE);
                        FStatusBar.of(getActivity()).removeConfig(mBinding.viewSelectMusic);
                    }
                })
                .chain()
                .start()
                .toAnimatorSet();
    }

    private void initVideoViewScale()
    {
        // Works only once viewRoot has a size and the SDK has video info; any early return waits
        // for the next layout change.
        final int viewWidth = mBinding.viewRoot.getWidth();
        final int viewHeight = mBinding.viewRoot.getHeight();
        if (viewWidth <= 0 || viewHeight <= 0)
        {
            return;
        }

        final float viewWHScale = (float) viewWidth / viewHeight;
        if (viewWHScale <= 0)
        {
            return;
        }

        final VideoInfo videoInfo = mBusiness.getEditVideoSDK().getVideoInfo();
        if (videoInfo == null)
        {
            return;
        }

        final float videoWHScale = videoInfo.getWHScale();
        if (videoWHScale <= 0)
        {
            return;
        }

        // Example: a 1080x1920 viewRoot gives 0.5625. A video scale near 0.56 is within 0.3, so
        // the scale lock is released and flVideo fills its parent. A scale of 1.78 differs by
        // about 1.22, so the lock sizes flVideo from the video's width and height inside viewRoot.
        if (Math.abs(viewWHScale - videoWHScale) < 0.3f)
        {
            mVideoViewScaleLock.setView(null);
            FViewUtil.setSize(mBinding.flVideo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else
        {
            mVideoViewScaleLock.setWHScale(videoInfo.width, videoInfo.height);
            mVideoViewScaleLock.setView(mBinding.flVideo);
            mVideoViewScaleLock.setContainer(mBinding.viewRoot);
        }
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == mBinding.ivBack)
        {
            // Back asks for confirmation before the edit is dropped.
            onClickClose();
        } else if (v == mBinding.viewNextPage)
        {
            // The session generates the video first, then the publisher stream opens the publish
            // step with two empty strings.
            PublishVideoSession.getInstance().generateVideo();
            SMVStreamVideoPublisher.DEFAULT.smvPublishVideo(getActivity(), "", "");
        }
    }

    /**
     * On confirm, the business cancels the edit, an ECancelEditVideo event is posted and the
     * activity finishes; dismissing the dialog keeps editing.
     */
    private void onClickClose()
    {
        final FDialogConfirmView view = new FDialogConfirmView(this);
        view.setTextContent(getResources().getString(R.string.smv_edit_tips_quit));
        view.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogView)
            {
                super.onClickConfirm(v, dialogView);
                mBusiness.cancelEdit();
                FEventBus.getDefault().post(new ECancelEditVideo());
                finish();
            }
        });
        view.getDialoger().show();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Playback pauses with the activity; onResume decides whether to resume it.
        mBusiness.getEditVideoSDK().pausePlay();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Resuming follows the visible layer. The base layout and the music panel resume playback.
        // The cover panel does not, because playback was stopped there; it seeks again to the
        // picker's time and reloads the thumbnail.
        if (mBinding.viewBaseLayout.getVisibility() == View.VISIBLE)
        {
            mBusiness.getEditVideoSDK().resumePlay();
        } else if (mBinding.viewSelectCover.getVisibility() == View.VISIBLE)
        {
            mBusiness.getEditVideoSDK().seekFix(mBinding.viewSelectCover.getCurrentDuration());
            loadSeekThumbnail();
        } else if (mBinding.viewSelectMusic.getVisibility() == View.VISIBLE)
        {
            mBusiness.getEditVideoSDK().resumePlay();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back never finishes the activity directly. From the base layout it asks to confirm, and
        // from a panel it closes that panel, which does nothing while a panel animation is
        // running.
        if (mBinding.viewBaseLayout.getVisibility() == View.VISIBLE)
        {
            onClickClose();
        } else if (mBinding.viewSelectCover.getVisibility() == View.VISIBLE)
        {
            hideSelectCover();
        } else if (mBinding.viewSelectMusic.getVisibility() == View.VISIBLE)
        {
            hideSelectMusic();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Stops a running panel animation and drops a pending thumbnail load so neither reaches
        // the views after destroy; the business then releases its resources.
        if (mAnimator != null)
        {
            mAnimator.cancel();
        }
        mLoadSeekThumbnailTask.removeDelay();
        mBusiness.onDestroy();
    }

    private final EditVideoBusiness.Callback mBusinessCallback = new EditVideoBusiness.Callback()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            // Returns the same stream tag mBusiness was built with, pairing this callback with
            // that business object.
            return getStreamTag();
        }

        @Override
        public void bsHideLoadingImage()
        {
            FViewUtil.setVisibility(mBinding.ivLoading, View.GONE);
        }

        @Override
        public void bsProcessSuccess(TCLocalVideoInfo localVideoInfo)
        {
            // When processing succeeds, playback starts on the view set in onCreate.
            mBusiness.getEditVideoSDK().startPlay();
        }

        @Override
        public void bsProcessFail(int errorCode, String errorMsg)
        {
            final FDialogConfirmView view = new FDialogConfirmView(getActivity());
            // The message is followed by a new line with the error code and message. Cancel quits
            // the editor; confirm runs processVideo again and waits for another success or fail
            // callback.
            view.setTextContent(getResources().getString(R.string.smv_edit_tips_process_video_failed) + "\r\n" + errorCode + " " + errorMsg);
            view.setTextCancel(getResources().getString(R.string.smv_edit_quit));
            view.setTextConfirm(getResources().getString(R.string.smv_edit_retry_process));
            view.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickCancel(View v, DialogConfirmView dialogView)
                {
                    super.onClickCancel(v, dialogView);
                    finish();
                }

                @Override
                public void onClickConfirm(View v, DialogConfirmView dialogView)
                {
                    super.onClickConfirm(v, dialogView);
                    mBusiness.processVideo();
                }
            });
            view.getDialoger().show();
        }

        @Override
        public void bsOpenSelectMusic()
        {
            // Opens the music selector with the current model; the chosen music is handed back to
            // the business.
            SMVStreamMusicSelector.DEFAULT.smvSelectMusic(getActivity(), mBusiness.getMusicModel(), new SMVStreamMusicSelector.Callback()
            {
                @Override
                public void onMusicSelected(VideoMusicModel data)
                {
                    mBusiness.setMusicModel(data);
                }
            });
        }

        @Override
        public void bsShowGiveUpMusic()
        {
            final FDialogConfirmView dialogView = new FDialogConfirmView(getActivity());
            dialogView.setTextContent(getResources().getString(R.string.smv_edit_tips_give_up_music));
            dialogView.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickConfirm(View v, DialogConfirmView dialogView)
                {
                    super.onClickConfirm(v, dialogView);
                    // Only on confirm does the business drop the music; dismissing leaves it as it
                    // was.
                    mBusiness.confirmGiveUpMusic();
                }
            });
            dialogView.getDialoger().show();
        }

        @Override
        public void bsSelectNoMusic()
        {
            mBinding.viewSelectMusic.setSelectNoMusic();
        }

        @Override
        public void bsSelectHasMusic()
        {
            mBinding.viewSelectMusic.setSelectHasMusic();
        }

        @Override
        public void bsMusicSelected(VideoMusicModel musicModel)
        {
            // A null model clears the shown music name.
            if (musicModel != null)
            {
                mBinding.viewSelectMusic.setMusicName(musicModel.getName());
            } else
            {
                mBinding.viewSelectMusic.setMusicName(null);
            }
        }

        @Override
        public void bsCreateCoverFailed()
        {
            // Cancel resumes playback. Confirm opens the cover picker, whose start stops playback
            // until the picker closes.
            final FDialogConfirmView dialogView = new FDialogConfirmView(getActivity());
            dialogView.setTextContent(getString(R.string.smv_edit_tips_create_cover_failed));
            dialogView.setTextConfirm(getString(R.string.smv_edit_go_select_cover));
            dialogView.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickCancel(View v, DialogConfirmView dialogView)
                {
                    super.onClickCancel(v, dialogView);
                    mBusiness.getEditVideoSDK().resumePlay();
                }

                @Override
                public void onClickConfirm(View v, DialogConfirmView dialogView)
                {
                    super.onClickConfirm(v, dialogView);
                    showSelectCover();
                }
            });
            dialogView.getDialoger().show();
        }
    };

    /**
     * Finishes this editor when the publish session asks its pages to close; it returns a null
     * stream tag.
     */
    private final PublishVideoSession.ClosePublishVideoPageCallback mClosePublishVideoPageCallback = new PublishVideoSession.ClosePublishVideoPageCallback()
    {
        @Override
        public void onClosePublishVideoPage()
        {
            finish();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return null;
        }
    };
}
