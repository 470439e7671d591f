/*
 * Plays one short video full-screen and shows its author, counts, caption, product and
 * distribution badge, with like, follow, comment, share, report, delete, download and follow-shoot
 * actions. setVideoInfo resets the player and tasks and binds the list model. Then, only for the
 * view tagged with the center direction, it fetches full details, rebinds and starts playback
 * according to the network and auto-play settings. Playback calls pass through the lazily built
 * player subclass, which ignores start and resume unless mIsActive is set, so lifecycle, setActive
 * and network callbacks can all call playInternal. Player stream callbacks drive the seek bar,
 * loading animation, play button and cover image, and volume keys are intercepted while the view
 * is attached.
 */
package com.raltedex.module_small_video.appview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.NetworkUtil;
import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.appview.LoadingProgressView;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.config.AppConfig;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.livesdk.common.VideoInfo;
import com.raltedex.live.module.livesdk.play.IPlaySDK;
import com.raltedex.live.module.livesdk.tencent.play.TCVodPlaySDK;
import com.raltedex.live.utils.VideoUrlShareUtils;
import com.raltedex.module.umeng.share.action.FShareActionUrl;
import com.raltedex.module.umeng.share.platform.SharePlatformQQ;
import com.raltedex.module.umeng.share.platform.SharePlatformQzone;
import com.raltedex.module.umeng.share.platform.SharePlatformSina;
import com.raltedex.module.umeng.share.platform.SharePlatformWechat;
import com.raltedex.module.umeng.share.platform.SharePlatformWechatCircle;
import com.raltedex.module.umeng.share.platform.UMSharePlatform;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.model.User_shareResponse;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.module_small_video.common.SMVCommonInterface;
import com.raltedex.module_small_video.dialog.SMVOperationDialog;
import com.raltedex.module_small_video.dialog.SMVRecommendProductDialog;
import com.raltedex.module_small_video.dialog.SMVideoCommentDialog;
import com.raltedex.module_small_video.dialog.SMVideoShareDialog;
import com.raltedex.module_small_video.event.SMVDeleteInfoEvent;
import com.raltedex.module_small_video.event.SMVVideoResetEvent;
import com.raltedex.module_small_video.model.SMVInviteInfoModel;
import com.raltedex.module_small_video.model.SMVReportTypeActModel;
import com.raltedex.module_small_video.model.SMVReportTypeModel;
import com.raltedex.module_small_video.model.SMVideoCommentModel;
import com.raltedex.module_small_video.model.SMVideoCommodityModel;
import com.raltedex.module_small_video.model.SMVideoDiggActModel;
import com.raltedex.module_small_video.model.SMVideoInfoDetailModel;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.raltedex.module_small_video.model.SMVideoLiveInfoModel;
import com.raltedex.module_small_video.task.DownloadVideoTask;
import com.raltedex.module_small_video.task.FollowVideoTask;
import com.raltedex.module_small_video.utils.SMVAtUserTextUtils;
import com.raltedex.module_small_video.view.AutoScaleTypeImageView;
import com.sd.lib.context.FContext;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.DialogMenuView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.sd.lib.dialogview.impl.FDialogProgressView;
import com.sd.lib.eventact.observer.ActivityKeyEventObserver;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.receiver.FNetworkReceiver;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.swipemenu.ext.InfiniteSwipeMenuHandler;
import com.sd.lib.utils.FHandlerManager;
import com.sd.lib.utils.FMathUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.utils.LogUtil;
import com.sd.libcore.view.FControlView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * 短视频列表项
 */
public class SMVVideoDetailsView extends FControlView
        implements SMVideoSideBarView.SideBarCallback,
        SMVideoShareDialog.OnShareClickCallback,
        SMVRecommedProductSmallView.RecommendProductSmallCallback,
        SMVRecommendProductDialog.RecommendProductClickCallback, View.OnLongClickListener,
        SMVOperationDialog.OperationCallback {

    /**
     * Handle of the in-flight detail request, kept so that reset, a new requestData call and
     * activity destruction can cancel the previous request through cancelRequest.
     */
    private RequestHandler mRequestHandler;

    /**
     * Render surface handed to the player in getPlaySDK; the player draws into it after
     * setVideoView.
     */
    private TXCloudVideoView mVideoView;

    /**
     * Sidebar raises its clicks through SideBarCallback, implemented below; setVideoInfo enables
     * its clicks only when a model is present.
     */
    private SMVideoSideBarView mSidebarView;
    private SMVideoBottomView mBottomView;

    /**
     * Full-area tap target: taps are counted and resolved in onClick, and a long press opens the
     * operation dialog through onLongClick.
     */
    private View view_play_pause;
    private ImageView mPlayBtn;
    /**
     * Only its isDoubleClick flag is read here, in onClick, to like the video on a double tap.
     */
    private SMVLikeView mLikeView;

    /**
     * Loading spinner; the play-begin callback, reset and activity destruction all hide it.
     */
    private LoadingProgressView mProgressView;
    /**
     * Shows the text progress of the download and follow-shoot tasks; showProgressDownloadView
     * hides the spinner before showing it.
     */
    private FDialogProgressView mProgressDownloadView;

    /**
     * mSeekBar shows playback progress; mVolumeSeekBar takes its place for two seconds after a
     * volume key, and mRunnable swaps them back.
     */
    private SeekBar mSeekBar;
    private SeekBar mVolumeSeekBar;

    /**
     * Animated loading indicator that occupies the seek bar's place between startLoading and
     * stopLoading.
     */
    private View mLoadingView;
    public SMVRecommedProductSmallView mProductSmall;
    /**
     * Product panel opened by updateSeekBar once playback passes 60 percent, or by onProductClick;
     * initCommodityView hides it when the video has no commodity.
     */
    private SMVRecommendProductDialog mProductDialog;

    /**
     * Current model; setVideoInfo sets it, and a detail response with an ok status replaces it.
     * Most actions read its info and will throw if it is null.
     */
    private SMVideoInfoModel mVideoInfo;

    /**
     * Top comment taken from the list model in setVideoInfo; bindMoreData puts it at the front of
     * the fetched comment list and opens the comment dialog.
     */
    private SMVideoCommentModel mTopComment;

    // 分享弹窗
    private SMVideoShareDialog mShareDialog;
    // 评论弹窗
    private SMVideoCommentDialog mCommentDialog;
    // 操作弹窗
    private SMVOperationDialog mOperationDialog;

    // 是否被激活
    private boolean mIsActive = false;

    // 是否被用户暂停（手动点击暂停）
    private boolean mIsPausedByUser = false;
    /**
     * Created on first use by getPlaySDK; always reach it through that method rather than this
     * field.
     */
    private TCVodPlaySDK mPlaySDK;

    private RefreshVideoInfoCallback mRefreshCallback;

    /**
     * At most one task of each kind is held; starting a new one cancels the old one, and long
     * press and the task items in the share dialog are refused while either one reports
     * isDownloading.
     */
    private DownloadVideoTask mDownloadVideoTask;
    private FollowVideoTask mFollowVideoTask;
    /**
     * Cover image; null means no cover is loaded, so loadCoverImage creates one once per video,
     * and removeCoverImage clears it so the next bind loads a fresh one.
     */
    private ImageView mIvFirstFrame;
    private ViewGroup fl_cover_container;
    private boolean isPausedByMobile = false;
    /**
     * False while a detail request is in flight and true once it finishes, whether it succeeds or
     * fails; getOperationDialog passes the model on only when this is true.
     */
    private boolean isRequestFinish;
    /**
     * Number of taps in the current 400 ms window; the posted runnable resets it to 0.
     */
    private int currentNum = 0;
    /**
     * 0 after startLoading and 1 after the first stopLoading. Because stopLoading runs on every
     * progress tick, this flag limits showing the seek bar again to the first tick, so later ticks
     * do not cover a volume bar that is showing.
     */
    private int firstLoad = 0;
    /**
     * Mirrors has_digg from the bound model and turns true after a double-tap like, so repeated
     * double taps call clickLike only once.
     */
    private boolean isLike = false;
    private TextView tv_distribution_num;
    private ImageView iv_distribution;
    private FrameLayout fl_distribution;

    /**
     * Inflates the layout and looks up child views. It sends hardware volume keys to the music
     * stream and binds the four player callbacks as streams with this view as their lifecycle.
     * Each callback returns getStreamTagView() as its tag, the same tag the player is created with
     * in getPlaySDK.
     */
    public SMVVideoDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.smv_view_video_details);

        mVideoView = (TXCloudVideoView) findViewById(R.id.smv_video_Player);
        fl_cover_container = (ViewGroup) findViewById(R.id.fl_cover_container);
        mSidebarView = (SMVideoSideBarView) findViewById(R.id.smv_sidebar_view);
        mBottomView = (SMVideoBottomView) findViewById(R.id.smv_bottom_view);
        mPlayBtn = (ImageView) findViewById(R.id.smv_play_btn);
        view_play_pause = findViewById(R.id.view_play_pause);
        mLikeView = (SMVLikeView) findViewById(R.id.smv_like_view);
        mProgressView = (LoadingProgressView) findViewById(R.id.smv_progress_view);
        mProgressDownloadView = (FDialogProgressView) findViewById(R.id.smv_progress_download_view);

        mSeekBar = (SeekBar) findViewById(R.id.smv_seek_bar);
        mVolumeSeekBar = (SeekBar) findViewById(R.id.smv_volume_seekbar);

        mLoadingView = findViewById(R.id.smv_loading_view);

        mProductSmall = (SMVRecommedProductSmallView) findViewById(R.id.smv_recommend_product_small);

        mProductDialog = (SMVRecommendProductDialog) findViewById(R.id.smv_recommend_product);

        iv_distribution = (ImageView) findViewById(R.id.iv_distribution);
        fl_distribution = (FrameLayout) findViewById(R.id.fl_distribution);
        tv_distribution_num = (TextView) findViewById(R.id.tv_distribution_num);

        // While the activity is in front, the volume keys change the media stream that the video
        // plays on.
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);

        view_play_pause.setOnClickListener(this);
        view_play_pause.setOnLongClickListener(this);

        mSidebarView.setCallback(this);
        mProductSmall.setCallback(this);
        mProductDialog.setCallback(this);
        // Binding to this view ties the callbacks' registration to its lifetime; the remaining
        // callbacks are bound the same way below.
        FStreamManager.getInstance().bindStream(mPlayBeginCallback, this);

        FStreamManager.getInstance().bindStream(mPlayReceiveFirstFrameCallback, this);
        FStreamManager.getInstance().bindStream(mPlayProgressCallback, this);
        FStreamManager.getInstance().bindStream(mPlayStateChangeCallback, this);


        // Outside the main activity, the seek bar row drops its bottom margin.
        if (!(getActivity() instanceof LiveMainActivity)) {
            FViewUtil.setMarginBottom(findViewById(R.id.rl_seek_bar), 0);
        }
        mProductSmall.setText(getResources().getString(R.string.smv_video_recommend_product_small_title));
        mProductSmall.setIcon(R.drawable.smv_ic_comment_product);


    }

    public void setRefreshCallback(RefreshVideoInfoCallback callback) {
        this.mRefreshCallback = callback;
    }

    /**
     * Falls back to a stored no-op callback when none has been set, so requestData can always call
     * onRefreshInfo without a null check.
     */
    public RefreshVideoInfoCallback getRefreshCallback() {
        if (mRefreshCallback == null) {
            mRefreshCallback = new RefreshVideoInfoCallback() {
                @Override
                public void onRefreshInfo(SMVideoInfoModel videoInfoActModel) {
                }
            };
        }
        return mRefreshCallback;
    }

    /**
     * 注册网络状态广播
     */
    public void registeNetworkReceiver() {
        // Must be paired with unregisteNewworkReceiver on the same context; while registered,
        // network changes call into mNetworkReceiver below.
        mNetworkReceiver.register(getContext());
    }

    /**
     * 注销网络状态广播
     */
    public void unregisteNewworkReceiver() {
        mNetworkReceiver.unregister(getContext());
    }

    /**
     * reset runs first even for null, so old playback, requests and tasks always stop. With a
     * model, sidebar clicks are enabled, the list data is bound at once, and requestData fetches
     * details. That fetch, and so playback, only happens if the view's tag is already Center.
     */
    public void setVideoInfo(SMVideoInfoModel videoInfo) {
        mVideoInfo = videoInfo;
        reset();
        if (mVideoInfo != null) {
            mTopComment = mVideoInfo.getTop_comment();
            mSidebarView.setCanClick(true);
            bindBaseData(mVideoInfo);
            requestData();
        } else {
            mSidebarView.setCanClick(false);
        }
    }

    /**
     * The badge shows only when the info carries a non-empty image URL; otherwise the whole
     * container is hidden.
     */
    private void bindDistribution(SMVideoInfoModel model) {
        if (model.getInfo() != null &&
                !TextUtils.isEmpty(model.getInfo().getDistribution_num_image())) {
            fl_distribution.setVisibility(VISIBLE);
            tv_distribution_num.setText(model.getInfo().getDistribution_num());
            GlideUtil.load(model.getInfo().getDistribution_num_image()).into(iv_distribution);
        } else {
            fl_distribution.setVisibility(GONE);
        }
    }

    /**
     * Brings the view back to a blank state before another model is bound: it cancels the request
     * and both tasks, removes the cover, clears and stops the player, drops its URL, hides the
     * progress views and the product UI, and clears the user pause.
     */
    private void reset() {
        cancelRequest();
        cancelFollowVideoTask();
        cancelDownloadVideo();
        removeCoverImage();
        getPlaySDK().clearLastFrame();
        getPlaySDK().stopPlay();
        getPlaySDK().setUrl(null);

        // Max 100 with progress 0 gives a ratio of 0, so this call never opens the product panel;
        // it also runs stopLoading.
        updateSeekBar(100, 0, false);
        hideProgressView();
        hideProgressDownloadView();
        // Cleared so the next video autoplays even if the user had paused the previous one.
        mIsPausedByUser = false;
        mProductSmall.setVisibility(GONE);
        mProductDialog.dismissProductDialog();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        // Playback stops whenever the host activity pauses or stops, and restarts on resume unless
        // the user had paused it.
        pauseInternal();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        pauseInternal();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        playInternal();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        // Cancels the pending request, releases the player and drops the pending volume-bar
        // runnable, so no callback runs against a destroyed activity.
        cancelRequest();
        getPlaySDK().destroy();
        hideProgressView();
        mHandler.removeCallbacks(mRunnable);
        mLoadingView.clearAnimation();
    }

    /**
     * Acts only when the flag changes, so calling setActive(true) twice starts playback once. The
     * flag is set before playInternal because the player subclass checks it in startPlay and
     * resume.
     */
    public void setActive(boolean isActive) {
        if (mIsActive != isActive) {
            mIsActive = isActive;
            if (isActive) {
                playInternal();
            } else {
                pauseInternal();
            }
        }
    }

    /**
     * Off Wi-Fi with auto-play on, playback continues. With the one-shot doPlay flag set, a
     * mobile-data toast is shown and playback continues. Otherwise a settings hint is shown, the
     * play button appears and playback stops. On Wi-Fi it always tries to play.
     */
    private final FNetworkReceiver mNetworkReceiver = new FNetworkReceiver() {
        @Override
        protected void onNetworkChanged(int networkType) {
            if (networkType != ConnectivityManager.TYPE_WIFI) {
                if (AppConfig.get().isAutoPlay()) {
                    playInternal();
                } else if (AppConfig.get().isDoPlay()) {
                    FToast.show(getResources().getString(R.string.smv_network_mobile_tip));
                    playInternal();
                } else {
                    FToast.show("您关闭了非WIFI下自动播放小视频，可以前往'通用设置'页面进行设置", Toast.LENGTH_LONG);
                    mPlayBtn.setVisibility(VISIBLE);
                    pauseInternal();
                }
            } else {
                playInternal();
            }
        }
    };

    /**
     * The loading animation starts in every case, but playback starts only when the user has not
     * paused and either Wi-Fi is connected or auto-play is on. For example, on mobile data with
     * auto-play off, nothing plays.
     */
    public void playInternalNetwork() {
        startLoading();
        boolean wifiConnected = NetworkUtil.isWifiConnected(getContext());
        boolean autoPlay = AppConfig.get().isAutoPlay();
        boolean network = wifiConnected ? true : autoPlay;
        if (!mIsPausedByUser && network) {
            getPlaySDK().startPlay();
            getPlaySDK().resume();
        }
    }

    /**
     * Ignores the network type; the player subclass still refuses to start unless the view is
     * active.
     */
    public void playInternal() {
        startLoading();
        if (!mIsPausedByUser) {
            getPlaySDK().startPlay();
            getPlaySDK().resume();
        }
    }

    /**
     * Uses stopPlay rather than a pause; playInternal calls startPlay before resume to bring the
     * player back.
     */
    public void pauseInternal() {
        getPlaySDK().stopPlay();
    }

    @Override
    public void onPlayWatchClick() {
    }

    /**
     * When a reset event arrives, the current model is bound again, without a new request;
     * setLifecycle(this) ties the observer's registration to this view.
     */
    private final FEventObserver<SMVVideoResetEvent> mGetInfoEventObserver = new FEventObserver<SMVVideoResetEvent>() {
        @Override
        public void onEvent(SMVVideoResetEvent event) {
            if (mVideoInfo == null) {
                return;
            }
            bindData(mVideoInfo);
        }
    }.setLifecycle(this);

    /**
     * Stops the loading animation, then sets the bar; the animated overload exists only from API
     * 24. The product panel opens when progress over max, rounded to 2 places, exceeds 0.6, the
     * panel is not showing and there is a commodity. For example, 6100 of 10000 gives 0.61, which
     * opens it; 6000 gives exactly 0.6, which does not. A null model or info throws inside the try
     * and is only logged.
     */
    private void updateSeekBar(int max, int progress, boolean animate) {
        stopLoading();
        mSeekBar.setMax(max);
        if (Build.VERSION.SDK_INT >= 24) {
            mSeekBar.setProgress(progress, animate);
        } else {
            mSeekBar.setProgress(progress);
        }
        double e = (double) progress;
        double s = (double) max;
        try {
            if (FMathUtil.divide(e, s, 2) > 0.6 && !mProductDialog.isShowing() && mVideoInfo.getInfo().getVideo_commodity() != null) {
                mProductDialog.showProductDialog(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private final IPlaySDK.PlayProgressCallback mPlayProgressCallback = new IPlaySDK.PlayProgressCallback() {
        @Override
        public void onPlayProgress(long total, long progress) {
            // Total and progress arrive as longs and are cast to int for the SeekBar.
            updateSeekBar((int) total, (int) progress, true);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls) {
            return getStreamTagView();
        }
    };

    private final IPlaySDK.PlayBeginCallback mPlayBeginCallback = new IPlaySDK.PlayBeginCallback() {
        @Override
        public void onPlayBegin() {
            // Playback has started, so the spinner is hidden and the sidebar audio animation is
            // switched on.
            hideProgressView();
            mSidebarView.toggleAudioAnimation(true);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls) {
            return getStreamTagView();
        }
    };
    private final IPlaySDK.PlayReceiveFirstFrameCallback mPlayReceiveFirstFrameCallback = new IPlaySDK.PlayReceiveFirstFrameCallback() {

        @Override
        public void onPlayReceiveFirstFrame() {
            // The cover image stays over the video until the first decoded frame arrives, which
            // avoids a blank surface.
            FViewUtil.setVisibility(mIvFirstFrame, View.GONE);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls) {
            return getStreamTagView();
        }

    };

    private final IPlaySDK.PlayStateChangeCallback mPlayStateChangeCallback = new IPlaySDK.PlayStateChangeCallback() {
        @Override
        public Object getTagForStream(Class<? extends FStream> cls) {
            return getStreamTagView();
        }

        @Override
        public void onPlayStateChanged(IPlaySDK.PlayState state) {
            // Paused and Idle show the play button and stop the sidebar audio animation; every
            // other state hides the button and starts the animation.
            if (state == IPlaySDK.PlayState.Paused || state == IPlaySDK.PlayState.Idle) {
                mPlayBtn.setVisibility(View.VISIBLE);
                mSidebarView.toggleAudioAnimation(false);
            } else {
                mPlayBtn.setVisibility(View.GONE);
                mSidebarView.toggleAudioAnimation(true);
            }
        }
    };

    /**
     * Builds the player on first use with the same stream tag as the callbacks. The overrides show
     * a toast when no network is available but still try to start, and they start or resume only
     * while the view is active. The player loops and renders into mVideoView.
     */
    private TCVodPlaySDK getPlaySDK() {
        if (mPlaySDK == null) {
            mPlaySDK = new TCVodPlaySDK(getStreamTagView()) {
                @Override
                public void startPlay() {
                    if (!NetworkUtil.isNetworkAvailable(SMVVideoDetailsView.this.getContext())) {
                        FToast.show("网络不给力！");
                    }
                    if (mIsActive) {
                        super.startPlay();
                    }
                }

                @Override
                public void resume() {
                    if (mIsActive) {
                        super.resume();
                    }
                }
            };
            mPlaySDK.init(getContext());
            mPlaySDK.setVideoView(mVideoView);
            mPlaySDK.setLoop(true);
            mPlaySDK.setAutoRenderMode(0.3f);
        }
        return mPlaySDK;
    }

    /**
     * Cancels and forgets the pending detail request; calling it with none pending does nothing.
     */
    private void cancelRequest() {
        if (mRequestHandler != null) {
            mRequestHandler.cancel();
            mRequestHandler = null;
        }
    }

    /**
     * Returns early without a model, or unless the tag equals Center, so only the centered page
     * fetches details and starts playback. A new request cancels the previous one. On success with
     * an ok status, the response replaces mVideoInfo. Then the model is bound and playback starts.
     */
    private void requestData() {
        if (mVideoInfo == null) {
            return;
        }
        if (getTag() == null || !InfiniteSwipeMenuHandler.Direction.Center.equals(getTag())) {
            return;
        }
        cancelRequest();
        String videoId = mVideoInfo.getInfo().getWeibo_id();
        isRequestFinish = false;
        mRequestHandler = SMVCommonInterface.requestVideoDetail(videoId, new AppRequestCallback<SMVideoInfoModel>() {
            @Override
            public void onSuccess() {
                SMVideoInfoModel actModel = getActModel();
                // Only an ok response is forwarded to the refresh callback and stored. A failed
                // one still reaches bindData below with the existing model, and playback still
                // starts.
                if (actModel.isOk()) {
                    getRefreshCallback().onRefreshInfo(actModel);
                    mVideoInfo = actModel;
                }
                bindData(mVideoInfo);
                // doPlay is a one-shot flag: it is cleared and saved, then playback ignores the
                // network type this once; otherwise the Wi-Fi and auto-play rule in
                // playInternalNetwork applies.
                if (AppConfig.get().isDoPlay()) {
                    AppConfig.get().setDoPlay(false).save();
                    playInternal();
                } else {
                    playInternalNetwork();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Set on any outcome, so the operation dialog can receive the model even after a
                // failed request.
                isRequestFinish = true;
            }
        });
    }

    /**
     * Base data comes from the list item or the detail response; bindMoreData adds comments and
     * share info from the response.
     */
    private void bindData(SMVideoInfoModel videoInfo) {
        bindBaseData(videoInfo);
        bindMoreData(videoInfo);
    }

    /**
     * Fills the cover, sidebar and bottom view from the info, then gives the player its URL;
     * playback itself waits for requestData. setHasFocused gets true only when the author is not
     * the current user and has_focus is 0. For example, a user's own video always passes false.
     */
    private void bindBaseData(SMVideoInfoModel videoInfo) {
        SMVideoInfoDetailModel info = videoInfo.getInfo();

        loadCoverImage(info);

        mSidebarView.setUserIcon(info.getHead_image());
        mSidebarView.setHasFocused(!info.getUser_id().equals(UserModelDao.getUserId()) && info.getHas_focus() == 0);
        mSidebarView.setHasDigg(info.getHas_digg() == 1);
        mSidebarView.setLikeCount(info.getDigg_count());
        mSidebarView.setCommentCount(info.getComment_count());
        mSidebarView.setShareCount(info.getRepost_count());
        mSidebarView.setLiveState(info.getLive_video() != null);
        isLike = info.getHas_digg() == 1;

        // The verified icon is passed only for authenticated authors; everyone else gets an empty
        // string.
        String vIcon = "";
        if (info.isAuthenticated()) {
            vIcon = info.getV_icon();
        } else {
            vIcon = "";
        }

        mBottomView.setUserInfo(vIcon, info.getNick_name(), info.getCreate_time());
        mBottomView.setVideoTitle(SMVAtUserTextUtils.processAtUserText(info.getContent(), info.getAt_user_list(), -1));
        mBottomView.setAudioInfo(videoInfo.getInfo().getAudio());
        getPlaySDK().setUrl(info.getVideo_url());

        initCommodityView();
        bindDistribution(videoInfo);
    }

    /**
     * Runs only when no cover is present, so the repeated binds after a detail response do not
     * reload or flicker the cover. The new image view takes the container's place, and its image
     * comes from first_image.
     */
    private void loadCoverImage(SMVideoInfoDetailModel info) {
        if (mIvFirstFrame == null) {
            mIvFirstFrame = new AutoScaleTypeImageView(getContext());
            FViewUtil.replaceView(fl_cover_container, mIvFirstFrame);
            String url = info.getFirst_image();
            Glide.with(FContext.get()).load(url).into(mIvFirstFrame);
            LogUtil.i("loadCoverImage " + this);
        }
    }

    private void removeCoverImage() {
        LogUtil.i("removeCoverImage " + this);
        // Removing the views and clearing the reference lets loadCoverImage build a fresh cover
        // for the next model.
        fl_cover_container.removeAllViews();
        mIvFirstFrame = null;
    }

    /**
     * An existing comment dialog always gets the new data. When the model has a comment list and a
     * top comment was saved, the dialog is created if needed, the top comment is put at index 0 of
     * that list and the dialog is shown. Invite info and comments are then copied onto mVideoInfo
     * for sharing and copying the link.
     */
    private void bindMoreData(SMVideoInfoModel videoInfo) {
        if (mCommentDialog != null) {
            mCommentDialog.setData(videoInfo);
        }
        List<SMVideoCommentModel> comment_list = videoInfo.getComment_list();
        if (comment_list != null && mTopComment != null) {
            initCommentDialog();
            mCommentDialog.setData(videoInfo);
            comment_list.add(0, mTopComment);
            mCommentDialog.show();
        }
        mVideoInfo.setInvite_info(videoInfo.getInvite_info());
        mVideoInfo.setComment_list(videoInfo.getComment_list());
    }

    /**
     * Reads the commodity from mVideoInfo: none hides both product views; otherwise the small
     * entry is shown and the panel gets the commodity for updateSeekBar or onProductClick to open.
     */
    private void initCommodityView() {
        SMVideoCommodityModel commod = mVideoInfo.getInfo().getVideo_commodity();
        if (commod == null) {
            FViewUtil.setVisibility(mProductSmall, GONE);
            FViewUtil.setVisibility(mProductDialog, GONE);
            return;
        }
        mProductSmall.setVisibility(VISIBLE);
        mProductDialog.setCommodify(commod);
    }

    private void initCommentDialog() {
        if (null == mCommentDialog) {
            mCommentDialog = new SMVideoCommentDialog(getActivity());
        }
    }

    /**
     * Created once with this view as its callback; the model is pushed to it only after the detail
     * request has finished, so it gets the fetched data rather than the list item.
     */
    private SMVOperationDialog getOperationDialog() {
        if (mOperationDialog == null) {
            mOperationDialog = new SMVOperationDialog(getActivity());
            mOperationDialog.setCallback(this);
        }
        if (isRequestFinish) {
            mOperationDialog.setVideoInfo(mVideoInfo);
        }
        return mOperationDialog;
    }

    @Override
    public void onClick(View v) {
        // A double tap on the like view likes the video once; isLike blocks more likes until a
        // rebind resets it from has_digg.
        if (mLikeView.isDoubleClick && !isLike) {
            mSidebarView.clickLike();
            isLike = true;
        }

        // Taps are counted and resolved 400 ms after the first one. Only a single tap toggles play
        // or pause. Two taps in that window leave currentNum at 2, so nothing toggles. Removing
        // this view's tap runnables from the main handler drops those posted by the later taps, so
        // each burst is resolved once.
        if (v == view_play_pause) {
            currentNum++;
            FHandlerManager.getMainHandler().postAtTime(new Runnable() {

                @Override
                public void run() {
                    if (currentNum == 1) {
                        // 单击
                        getPlaySDK().performPlayPause();
                        IPlaySDK.PlayState playState = getPlaySDK().getPlayState();
                        // The state read after toggling decides the flag. A tap that pauses sets
                        // it, so lifecycle resume and network changes do not restart playback; a
                        // tap that plays clears it.
                        mIsPausedByUser = playState == IPlaySDK.PlayState.Paused ||
                                playState == IPlaySDK.PlayState.Idle;
                    }
                    FHandlerManager.getMainHandler().removeCallbacksAndMessages(SMVVideoDetailsView.this);
                    currentNum = 0;
                }
            }, SMVVideoDetailsView.this, SystemClock.uptimeMillis() + 400);
        }

    }

    /**
     * Always consumes the long press. While a download or follow-shoot task runs, the operation
     * dialog is not shown.
     */
    @Override
    public boolean onLongClick(View v) {
        if (mDownloadVideoTask != null && mDownloadVideoTask.isDownloading()) {
            return true;
        }
        if (mFollowVideoTask != null && mFollowVideoTask.isDownloading()) {
            return true;
        }
        getOperationDialog().getDialoger().show();
        return true;
    }

    /**
     * sidebar点击用户头像
     */
    @Override
    public void onUserIconClick() {
        // A live author opens their room, otherwise their home page. The room id arrives as a
        // string and is parsed as an int, so a non-numeric value throws NumberFormatException.
        SMVideoLiveInfoModel live = mVideoInfo.getInfo().getLive_video();
        if (live != null) {
            LiveRoomModel roomModel = new LiveRoomModel();
            roomModel.setRoom_id(Integer.parseInt(live.getRoom_id()));
            roomModel.setLive_in(1);
            roomModel.setUser_id(live.getUser_id());
            roomModel.setLive_image(live.getLive_image());
            AppRuntimeWorker.joinRoom(roomModel, getActivity());
        } else {
            AppRuntimeWorker.openUserHomeActivity(getActivity(), mVideoInfo.getInfo().getUser_id());
        }
    }

    /**
     * sidebar点击关注
     */
    @Override
    public void onFocusBtnClick() {
        // The follow state is captured before the request, so the toast matches the action taken;
        // an ok response fetches details again to update the sidebar.
        final boolean hasFocusBefore = mVideoInfo.getInfo().getHas_focus() == 1;
        SMVCommonInterface.requestFocusAuthor(mVideoInfo.getInfo().getUser_id(), mVideoInfo.getInfo().getWeibo_id(),
                new AppRequestCallback<BaseResponse>() {
                    @Override
                    public void onSuccess() {
                        if (getActModel().isOk()) {
                            if (hasFocusBefore) {
                                FToast.show("取消关注成功！");
                            } else {
                                FToast.show("关注成功！");
                            }
                            requestData();
                        }
                    }
                });
    }

    /**
     * sidebar点击喜欢
     */
    @Override
    public void onLikeBtnClick(boolean hasDigg) {
        // On an ok response, details are fetched again so the like state and count come from the
        // server; a failure only shows a toast.
        SMVCommonInterface.requestLikeVideo(mVideoInfo.getInfo().getWeibo_id(),
                new AppRequestCallback<SMVideoDiggActModel>() {
                    @Override
                    public void onSuccess() {
                        if (getActModel().isOk()) {
                            requestData();
                        } else {
                            FToast.show("啊喔，点赞失败了哦！");
                        }
                    }
                });
    }

    /**
     * sidebar点击评论
     */
    @Override
    public void onCommentBtnClick() {
        // The comment dialog is created once and reused; it gets the current model each time
        // before it is shown.
        initCommentDialog();
        mCommentDialog.setData(mVideoInfo);
        mCommentDialog.show();
    }

    /**
     * sidebar点击分享
     */
    @Override
    public void onShareBtnClick() {
        // The share dialog is built on first use with the model of that moment and reused
        // afterwards; it is attached to the bottom with no padding.
        if (mShareDialog == null) {
            mShareDialog = new SMVideoShareDialog(getActivity(), mVideoInfo);
            mShareDialog.setCallback(this);
            mShareDialog.setGravity(Gravity.BOTTOM);
            mShareDialog.setPadding(0, 0, 0, 0);
        }
        mShareDialog.show();
    }

    /**
     * 分享弹窗内的Item点击回调
     */
    @Override
    public void onShareItemClick(SMVShareItemView.ShareType shareType) {
        // Share channels go to onShareVideoByChannel; report, delete and copy items go to their
        // handlers. Download, not-interested and follow-shoot are refused with a toast while
        // either task is running. The dialog is dismissed after every item, including refused
        // ones.
        switch (shareType) {
            case WECHAT_FRIENDS:
            case WECHAT:
            case MICRO_BLOG:
            case QQ:
            case QQ_ZONE:
                onShareVideoByChannel(shareType);
                break;
            case REPORT_USER:
                onReport(true);
                break;
            case REPORT_VIDEO:
                onReport(false);
                break;
            case REPORT_DELETE:
                onDeleteVideo();
                break;
            case OPERATION_DOWLOAD:
                if (mDownloadVideoTask != null && mDownloadVideoTask.isDownloading()) {
                    FToast.show("视频正在下载中，请勿重复操作！");
                    break;
                }
                if (mFollowVideoTask != null && mFollowVideoTask.isDownloading()) {
                    FToast.show("视频正在下载中，请勿重复操作！");
                    break;
                }
                startDownloadVideo();
                break;
            case OPERATION_UNLIKE:
                if (mDownloadVideoTask != null && mDownloadVideoTask.isDownloading()) {
                    FToast.show("视频正在下载中，请稍后！");
                    break;
                }
                if (mFollowVideoTask != null && mFollowVideoTask.isDownloading()) {
                    FToast.show("视频正在下载中，请稍后！");
                    break;
                }
                doUnlike();
                break;
            case OPERATION_FOLLOW:
                if (mDownloadVideoTask != null && mDownloadVideoTask.isDownloading()) {
                    FToast.show("视频正在下载中，请稍后！");
                    break;
                }
                if (mFollowVideoTask != null && mFollowVideoTask.isDownloading()) {
                    FToast.show("视频正在下载中，请稍后！");
                    break;
                }
                startFollowVideoTask();
                break;
            case OPERATION_COPY_URL:
                doCopyUrl();
                break;
            default:
                break;
        }
        mShareDialog.dismiss();
    }

    /**
     * 分享视频
     */
    private void onShareVideoByChannel(SMVShareItemView.ShareType shareType) {
        // Maps the item to a share platform; WECHAT and any unlisted type use the default
        // platform.
        UMSharePlatform platform;
        switch (shareType) {
            case WECHAT_FRIENDS:
                platform = new SharePlatformWechatCircle();
                break;
            case MICRO_BLOG:
                platform = new SharePlatformSina();
                break;
            case QQ:
                platform = new SharePlatformQQ();
                break;
            case QQ_ZONE:
                platform = new SharePlatformQzone();
                break;
            case WECHAT:
            default:
                platform = new SharePlatformWechat();
                break;
        }

        // Title, text, thumbnail and link all come from invite_info, which bindMoreData sets from
        // the detail response.
        SMVInviteInfoModel invite_info = mVideoInfo.getInvite_info();
        FShareActionUrl shareAction = new FShareActionUrl.Builder(getActivity())
                .setTitle(invite_info.getTitle())
                .setDescription(invite_info.getContent())
                .setThumb(invite_info.getImageUrl())
                .setUrl(invite_info.getClickUrl())
                .build();

        shareAction.share(platform, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                FToast.show("分享成功");
                // Only a successful result is handled; the platform's name is sent with the reward
                // request. Start, error and cancel are ignored.
                onShareSuccess(platform.toString());
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        });
    }

    /**
     * 分享成功
     */
    private void onShareSuccess(String type) {
        // Reports the share to the server for a reward; the response is not used.
        SMVCommonInterface.requestShareReward(mVideoInfo.getInfo().getWeibo_id(), type,
                new AppRequestCallback<User_shareResponse>() {
                    @Override
                    public void onSuccess() {
                    }
                });
    }

    /**
     * 举报用户\视频
     */
    private void onReport(final boolean reportUser) {
        // Fetches the report reasons first and shows them as a menu only for an ok response. The
        // chosen reason's name is sent as a user or video report, depending on reportUser.
        SMVCommonInterface.requestReportType(new AppRequestCallback<SMVReportTypeActModel>() {
            @Override
            public void onSuccess() {
                if (getActModel().isOk()) {
                    final List<SMVReportTypeModel> list = getActModel().getList();
                    final FDialogMenuView dialog = new FDialogMenuView(SMVVideoDetailsView.this.getContext());
                    dialog.setCallback(new DialogMenuView.Callback() {
                        @Override
                        public void onClickItem(View v, int position, DialogMenuView dialogView) {
                            // The menu items come from the same list in the same order, so the
                            // clicked position indexes this list directly.
                            SMVReportTypeModel model = list.get(position);
                            if (reportUser) {
                                onReportUser(model.getName());
                            } else {
                                onReportVideo(model.getName());
                            }
                            dialog.getDialoger().dismiss();
                        }
                    });
                    dialog.setItems(list.toArray());
                    dialog.getDialoger().show();
                }
            }
        });
    }

    /**
     * Reports the author with the chosen reason; the response is not used.
     */
    private void onReportUser(String reason) {
        SMVCommonInterface.requestReportUser(mVideoInfo.getInfo().getUser_id(), reason,
                new AppRequestCallback<BaseResponse>() {
                    @Override
                    public void onSuccess() {
                    }
                });
    }

    /**
     * Reports this video by author and video id with the chosen reason; the response is not used.
     */
    private void onReportVideo(String reason) {
        SMVCommonInterface.requestReportUserDynamic(mVideoInfo.getInfo().getUser_id(),
                mVideoInfo.getInfo().getWeibo_id(), reason, new AppRequestCallback<BaseResponse>() {
                    @Override
                    public void onSuccess() {
                    }
                });
    }

    /**
     * 删除视频
     */
    private void onDeleteVideo() {
        // Asks for confirmation first; the dialog can be cancelled by back or an outside touch.
        // After an ok delete response, an SMVDeleteInfoEvent carrying the model and the host
        // activity's simple class name is posted on the event bus.
        FDialogConfirmView dialog = new FDialogConfirmView(getActivity());
        dialog.setTextContent("您确定删除当前视频吗？");
        dialog.setCallback(new DialogConfirmView.Callback() {
            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogView) {
                super.onClickConfirm(v, dialogView);
                SMVCommonInterface.requestDeleteVideo(mVideoInfo.getInfo().getWeibo_id(),
                        new AppRequestCallback<BaseResponse>() {
                            @Override
                            public void onSuccess() {
                                if (!getActModel().isOk()) {
                                    return;
                                }
                                SMVDeleteInfoEvent event = new SMVDeleteInfoEvent();
                                event.videoInfo = mVideoInfo;
                                event.activity = getActivity().getClass().getSimpleName();
                                FEventBus.getDefault().post(event);
                            }
                        });
            }
        });
        Dialoger dialoger = dialog.getDialoger();
        dialoger.setCancelable(true);
        dialoger.setCanceledOnTouchOutside(true);
        dialoger.show();
    }

    private void showProgressView() {
        if (mProgressDownloadView.isShown()) {
            hideProgressView();
            return;
        }
        FViewUtil.setVisibility(mProgressView, View.VISIBLE);
        mProgressView.start();
    }

    /**
     * Also stops the spinner's animation, not just its visibility.
     */
    private void hideProgressView() {
        FViewUtil.setVisibility(mProgressView, View.GONE);
        mProgressView.stop();
    }

    /**
     * Hides the spinner first so the two progress views never show together.
     */
    private void showProgressDownloadView(String msg) {
        hideProgressView();
        FViewUtil.setVisibility(mProgressDownloadView, View.VISIBLE);
        mProgressDownloadView.setTextMsg(msg);
    }

    private void hideProgressDownloadView() {
        FViewUtil.setVisibility(mProgressDownloadView, View.GONE);
    }

    /**
     * Needs a model and a non-empty video URL, and cancels any earlier download. The video's width
     * and height are passed when the player already knows them. Progress text shows in the
     * download view, which success and error both hide.
     */
    private void startDownloadVideo() {
        if (mVideoInfo == null) {
            return;
        }
        String url = mVideoInfo.getInfo().getVideo_url();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        cancelDownloadVideo();
        VideoInfo videoInfo = getPlaySDK().getVideoInfo();
        if (videoInfo == null) {
            mDownloadVideoTask = new DownloadVideoTask(url);
        } else {
            mDownloadVideoTask = new DownloadVideoTask(url, videoInfo.width, videoInfo.height);
        }
        mDownloadVideoTask.mCallbackHolder.set(new DownloadVideoTask.Callback() {
            @Override
            public void onProgress(String progress) {
                showProgressDownloadView(progress);
            }

            @Override
            public void onSuccess() {
                hideProgressDownloadView();
            }

            @Override
            public void onError(final String error) {
                hideProgressDownloadView();
            }
        });
        mDownloadVideoTask.run();
    }

    private void cancelDownloadVideo() {
        if (mDownloadVideoTask != null) {
            mDownloadVideoTask.cancel();
            mDownloadVideoTask = null;
        }
    }

    /**
     * 点击不喜欢
     */
    private void doUnlike() {
        // Marks the video as not interesting. An ok response posts the same delete event as
        // onDeleteVideo, carrying this model and the host activity's simple class name.
        SMVCommonInterface.requestNotInterest(mVideoInfo.getInfo().getWeibo_id(), new AppRequestCallback<BaseResponse>() {
            @Override
            public void onSuccess() {
                if (!getActModel().isOk()) {
                    return;
                }
                SMVDeleteInfoEvent event = new SMVDeleteInfoEvent();
                event.videoInfo = mVideoInfo;
                event.activity = getActivity().getClass().getSimpleName();
                FEventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Same guards and cancel-first order as startDownloadVideo. Integer progress is shown as a
     * percentage in the download view, and an error also shows a toast.
     */
    private void startFollowVideoTask() {
        if (mVideoInfo == null) {
            return;
        }
        String url = mVideoInfo.getInfo().getVideo_url();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        cancelFollowVideoTask();
        mFollowVideoTask = new FollowVideoTask(url);
        mFollowVideoTask.mCallbackHolder.set(new FollowVideoTask.Callback() {
            @Override
            public void onProgress(int progress) {
                showProgressDownloadView("正在加载跟拍素材" + progress + "%");
            }

            @Override
            public void onSuccess() {
                hideProgressDownloadView();
            }

            @Override
            public void onError(String error) {
                hideProgressDownloadView();
                FToast.show("加载跟拍素材失败");
            }
        });
        mFollowVideoTask.run();
    }

    private void cancelFollowVideoTask() {
        if (mFollowVideoTask != null) {
            mFollowVideoTask.cancel();
            mFollowVideoTask = null;
        }
    }

    /**
     * 复制链接
     */
    private void doCopyUrl() {
        // Copies the share text from invite_info to the clipboard, so the detail response must
        // have supplied invite info.
        VideoUrlShareUtils.getInstance().copySMVVideoUrlToClipboard(mVideoInfo.getInvite_info().getShare());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Volume keys are intercepted only while attached; onDetachedFromWindow unregisters.
        mKeyEventObserver.register(getActivity());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Deactivating pauses playback and makes the player subclass refuse later starts; the
        // running tasks are also cancelled.
        setActive(false);
        cancelFollowVideoTask();
        cancelDownloadVideo();
        mKeyEventObserver.unregister();
    }

    @Override
    public void onProductClick() {
        // Opens the product panel on request; updateSeekBar passes true instead when it opens the
        // panel on its own.
        mProductDialog.showProductDialog(false);
    }

    @Override
    public void onGoto(SMVideoCommodityModel commod) {
        // Opens the commodity URL in the web view activity under the extra_url key.
        Intent intent = new Intent(getActivity(), LiveWebViewActivity.class);
        intent.putExtra("extra_url", commod.getCommodity_url());
        getActivity().startActivity(intent);
    }

    @Override
    public void onOperationClick(SMVShareItemView.ShareType shareType) {
        // Handles only report video, download and not-interested; other items are ignored.
        // onLongClick has already refused to open this dialog while a task was running.
        switch (shareType) {
            case REPORT_VIDEO:
                onReport(false);
                break;
            case OPERATION_DOWLOAD:
                startDownloadVideo();
                break;
            case OPERATION_UNLIKE:
                doUnlike();
                break;
            default:
                break;
        }
    }

    public void setShowCreateTime(boolean showCreateTime) {
        mBottomView.setShowCreateTime(showCreateTime);
    }


    /**
     * Receives each ok detail response before that response replaces mVideoInfo.
     */
    public interface RefreshVideoInfoCallback {
        void onRefreshInfo(SMVideoInfoModel videoInfo);
    }

    private ActivityKeyEventObserver mKeyEventObserver = new ActivityKeyEventObserver() {
        @Override
        public boolean onActivityDispatchKeyEvent(Activity activity, KeyEvent event) {
            // Consumes only key-down presses of volume up and down: it adjusts the music stream
            // with a sound and shows the volume bar. Returning true stops further handling of
            // those presses, while key-up and other keys return false.
            AudioManager audioManager = ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE));
            if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
                AdjustVolume();
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
                AdjustVolume();
                return true;
            }
            return false;
        }
    };

    /**
     * Swaps the seek bar for the volume bar and sets it to the stream's current level, for example
     * 7 of 15. The timer restarts on each press, so the bar stays until two seconds after the last
     * press.
     */
    private void AdjustVolume() {
        FViewUtil.setVisibility(mSeekBar, View.GONE);
        FViewUtil.setVisibility(mVolumeSeekBar, View.VISIBLE);
        AudioManager mAudioManager = ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE));
        int volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mVolumeSeekBar.setMax(maxVolume);
        mVolumeSeekBar.setProgress(volume);
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        mHandler.postDelayed(mRunnable, 2000);
    }

    /**
     * Created with the default constructor, so it posts to the looper of the thread that built
     * this view; mRunnable restores the seek bar and hides the volume bar and loading view.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            FViewUtil.setVisibility(mSeekBar, View.VISIBLE);
            FViewUtil.setVisibility(mVolumeSeekBar, View.GONE);
            FViewUtil.setVisibility(mLoadingView, View.GONE);
        }
    };

    /**
     * Hides the seek bar and runs the loading animation in its place. Resetting firstLoad lets the
     * next stopLoading show the seek bar again.
     */
    private void startLoading() {
        FViewUtil.setVisibility(mSeekBar, View.GONE);
        FViewUtil.setVisibility(mLoadingView, View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_smv_loading);
        animation.setInterpolator(new AccelerateInterpolator());
        mLoadingView.startAnimation(animation);
        firstLoad = 0;
    }

    /**
     * Always hides the loading view and clears its animation, but shows the seek bar only on the
     * first call after startLoading.
     */
    private void stopLoading() {
        if (firstLoad == 0) {
            FViewUtil.setVisibility(mSeekBar, View.VISIBLE);
        }
        FViewUtil.setVisibility(mLoadingView, View.GONE);
        mLoadingView.clearAnimation();
        firstLoad = 1;
    }

}
