/*
 * Runs the short-video capture screen: it looks up the views, binds SDK and business callbacks
 * through FStreamManager, and passes every user action to a RecordVideoBusiness instance that owns
 * the record and play SDKs. The business reports mode changes, state changes, progress and results
 * back through those callbacks. Each mode or state change rebuilds the visible controls through
 * bindBusinessState, which dispatches to a per-mode binder that first resets a baseline and then
 * turns on what the current state allows. Beauty handling is chosen once from the configured SDK
 * type, and its settings are applied 200 ms after the camera first leaves the None state. A
 * finished recording is stored in PublishVideoSession and the edit screen is opened.
 */
package com.raltedex.live.module.smv.record.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.tillusory.sdk.bean.TiRotation;

import com.raltedex.live.module.bty.appview.BeautyFilterTabView;
import com.raltedex.live.module.bty.appview.SwipeBeautyFilterView;
import com.raltedex.live.module.bty.tencent.appview.TCSwipeBeautyFilterView;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;
import com.raltedex.live.module.bty.ti.sdk.TiSDKWrapper;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.permission.CameraRecordPermissionChecker;
import com.raltedex.live.module.common.stream.ComStreamBeautySDKInfo;
import com.raltedex.live.module.livesdk.tencent.common.TCLocalVideoInfo;
import com.raltedex.live.module.log.BeautyLogger;
import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.appview.RecordButton;
import com.raltedex.live.module.smv.record.appview.RecordCameraBar;
import com.raltedex.live.module.smv.record.appview.RecordCountDownView;
import com.raltedex.live.module.smv.record.appview.RecordMenuBar;
import com.raltedex.live.module.smv.record.appview.RecordProgressBar;
import com.raltedex.live.module.smv.record.appview.RecordSelectTimeView;
import com.raltedex.live.module.smv.record.appview.VideoTextTipsView;
import com.raltedex.live.module.smv.record.appview.mode.RecordModeView;
import com.raltedex.live.module.smv.record.appview.speed.RecordSpeedView;
import com.raltedex.live.module.smv.record.business.RecordVideoBusiness;
import com.raltedex.live.module.smv.record.common.PublishVideoSession;
import com.raltedex.live.module.smv.record.dialog.RecordSelectTimeDialog;
import com.raltedex.live.module.smv.record.dialog.RecordTCBeautySettingsDialog;
import com.raltedex.live.module.smv.record.dialog.RecordTiBeautySettingsDialog;
import com.raltedex.live.module.smv.record.model.VideoMusicModel;
import com.raltedex.live.module.smv.record.model.VideoSpeedModel;
import com.raltedex.live.module.smv.record.sdk.IRecordVideoSDK;
import com.raltedex.live.module.smv.record.sdk.model.RecordVideoResult;
import com.raltedex.live.module.smv.record.stream.SMVRStreamInfo;
import com.raltedex.live.module.smv.record.stream.SMVStreamMusicSelector;
import com.raltedex.live.module.smv.record.stream.SMVStreamPhotoSelector;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialogview.DialogMenuView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.sd.lib.log.FLogger;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.systemui.statusbar.FStatusBarPadding;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.utils.extend.FDelayTask;
import com.sd.lib.utils.extend.FViewScaleLock;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXUGCRecord;

import java.util.List;

public class RecordVideoActivity extends BaseActivity
{
    /**
     * Intent extra holding a local video path. A non-empty value puts the screen into follow mode,
     * and a path the business rejects closes the activity with a toast.
     */
    public static final String EXTRA_VIDEO_PATH = "extra_video_path";
    /**
     * Passed to setModeGif when Gif mode is picked. Video mode instead reads its minimum and
     * maximum durations from SMVRStreamInfo each time it is picked.
     */
    private static final int GIF_DURATION = 3 * 1000; //gif时长，单位：毫秒

    //标题栏
    private View view_title_bar;
    //关闭
    private View view_close;
    //闪光灯，翻转摄像头
    private RecordCameraBar view_camera_bar;
    //倒计时，美化，音乐
    private RecordMenuBar view_menu_bar;
    //视频片段展示view
    private RecordProgressBar view_record_progress;
    //选择视频速度
    private RecordSpeedView view_select_speed;
    //拍摄按钮
    private RecordButton view_record_button;
    //尝试删除片段
    private View iv_try_delete_part;
    //删除片段
    private View iv_delete_part;
    //下一步
    private View iv_next_page;
    //视频、GIF和相册模式选择
    private RecordModeView view_mode;
    //美化滤镜滑动显示view
    private TCSwipeBeautyFilterView view_swipe_filter;
    //相册
    private ViewGroup fl_album_mode;
    //录制视频view，
    private TXCloudVideoView view_video_record;
    //跟拍视频view
    private TXCloudVideoView view_video_follow;

    //跟拍时录制视频和跟拍视频以高度为准，保持9:16的宽高比例
    private FViewScaleLock mRecordScaleLock;
    /**
     * Both locks are created only in bsInitFollowVideoInfo, so they stay null outside follow mode.
     */
    private FViewScaleLock mFollowScaleLock;
    //美化dialog
    private RecordTCBeautySettingsDialog mTCBeautySettingsDialog;
    /**
     * Both dialogs are created lazily by their getters, and only the one matching mBeautySDKType
     * is ever requested by applyBeauty, showBeautyDialog and destroyBeauty.
     */
    private RecordTiBeautySettingsDialog mTiBeautySettingsDialog;

    //美颜sdk类型，0：腾讯美颜，1：Ti美颜
    private final int mBeautySDKType = ComStreamBeautySDKInfo.DEFAULT.comGetBeautySDKType();
    /**
     * Built during field initialization with the activity's stream tag, which is the same tag most
     * callbacks below return from getTagForStream. Like mBeautySDKType, it is fixed for the
     * activity's lifetime.
     */
    private final RecordVideoBusiness mBusiness = new RecordVideoBusiness(getStreamTag());

    //提示
    private VideoTextTipsView mTextTipsView;
    //倒计时
    private RecordCountDownView mCountDownView;
    //状态栏padding
    private FStatusBarPadding mStatusBarPadding;

    /**
     * The order of steps is deliberate. Views are looked up before register and bindData use them,
     * and initBeautySDK runs after initSDK. The follow video is also set before bindData, so
     * bindStateVideoMode already sees isFollowVideo when it hides music and album.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent so content draws under it. Only the views later added
        // to mStatusBarPadding get extra top space.
        FStatusBarUtils.setTransparent(this);
        mStatusBarPadding = new FStatusBarPadding(getWindow());

        setContentView(R.layout.smv_act_record_video);

        view_title_bar = findViewById(R.id.view_title_bar);
        view_close = findViewById(R.id.view_close);
        view_camera_bar = (RecordCameraBar) findViewById(R.id.view_camera_bar);
        view_menu_bar = (RecordMenuBar) findViewById(R.id.view_menu_bar);
        view_record_progress = (RecordProgressBar) findViewById(R.id.view_record_progress);
        view_select_speed = (RecordSpeedView) findViewById(R.id.view_select_speed);
        view_record_button = (RecordButton) findViewById(R.id.view_record_button);
        iv_try_delete_part = findViewById(R.id.iv_try_delete_part);
        iv_delete_part = findViewById(R.id.iv_delete_part);
        iv_next_page = findViewById(R.id.iv_next_page);
        view_mode = (RecordModeView) findViewById(R.id.view_mode);
        view_swipe_filter = (TCSwipeBeautyFilterView) findViewById(R.id.view_swipe_filter);
        fl_album_mode = (ViewGroup) findViewById(R.id.fl_album_mode);
        view_video_record = (TXCloudVideoView) findViewById(R.id.view_video_record);
        view_video_follow = (TXCloudVideoView) findViewById(R.id.view_video_follow);

        view_close.setOnClickListener(this);
        iv_try_delete_part.setOnClickListener(this);
        iv_delete_part.setOnClickListener(this);
        iv_next_page.setOnClickListener(this);

        // Prevents the user from dismissing the loading dialog with back.
        getLoadingDialog().setCancelable(false);
        // Every business and SDK callback is bound with this activity as the second argument.
        // Results from the business reach the UI only through these bound objects.
        FStreamManager.getInstance().bindStream(mBusinessCallback, this);
        FStreamManager.getInstance().bindStream(mVideoFollowCallback, this);

        FStreamManager.getInstance().bindStream(mCameraStateCallback, this);
        FStreamManager.getInstance().bindStream(mFlashStateCallback, this);
        FStreamManager.getInstance().bindStream(mCameraErrorCallback, this);
        FStreamManager.getInstance().bindStream(mRecordErrorCallback, this);
        FStreamManager.getInstance().bindStream(mRecordResultErrorCallback, this);
        FStreamManager.getInstance().bindStream(mClosePublishVideoPageCallback, this);

        // register runs before initSDK. Its initial setSelectedMode(Video) and, for SDK type 0,
        // the creation of the TC dialog with getRecordSDK() both happen at that point.
        register();

        mBusiness.initSDK(view_video_record);

        initBeautySDK();

        // 处理跟拍
        String followVideoPath = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        // A missing or empty extra means normal recording. On failure, the early return skips
        // bindData, the permission check and the status-bar padding.
        if (!TextUtils.isEmpty(followVideoPath))
        {
            boolean success = mBusiness.setFollowVideo(view_video_follow, followVideoPath);
            if (!success)
            {
                FToast.show(getResources().getString(R.string.smv_record_tips_init_follow_video_path_failed));
                finish();
                return;
            }
        }

        bindData();

        // A denied camera or record permission finishes the screen. The granted branch does
        // nothing.
        new CameraRecordPermissionChecker()
        {
            @Override
            protected void onDenied(List<String> denyList)
            {
                finish();
            }

            @Override
            protected void onGranted(List<String> grantedList)
            {

            }
        }.check();

        // Pads the progress bar and the album container for the status bar, because the window is
        // transparent and the root no longer fits system windows.
        initStatusBarPadding();
    }

    @Override
    protected void onInitContentView(View view)
    {
        super.onInitContentView(view);
        // Turns off system-window fitting on the root so insets are not applied there. Status-bar
        // space is added per view by mStatusBarPadding instead.
        view.setFitsSystemWindows(false);
    }

    @Override
    public FStatusBar.Brightness getStatusBarBrightness()
    {
        return FStatusBar.Brightness.dark;
    }

    private void initStatusBarPadding()
    {
        mStatusBarPadding.addView(view_record_progress);
        mStatusBarPadding.addView(fl_album_mode);
    }

    /**
     * Wires each control to the business or record SDK. Results such as flash state, mode and
     * state changes come back through bound callbacks rather than being applied here.
     */
    private void register()
    {
        view_camera_bar.setCallback(new RecordCameraBar.Callback()
        {
            @Override
            public void onClickFlash()
            {
                mBusiness.getRecordSDK().toggleFlash();
            }

            @Override
            public void onClickSwitchCamera()
            {
                mBusiness.getRecordSDK().switchCamera();
            }
        });

        view_select_speed.setCallback(new RecordSpeedView.Callback()
        {
            @Override
            public void onClickItem(VideoSpeedModel model, View viewSpeed)
            {
                // Sends the chosen speed straight to the record SDK.
                mBusiness.getRecordSDK().setVideoSpeed(model.getSpeed());
            }
        });

        view_menu_bar.setCallback(new RecordMenuBar.Callback()
        {
            @Override
            public void onClickMenuCountDown()
            {
                showSelectRecordTimeDialog();
            }

            @Override
            public void onClickMenuBeauty()
            {
                showBeautyDialog();
            }

            @Override
            public void onClickMenuMusic()
            {
                // The picker is given the current music model. A new choice is stored on the
                // business, and the menu label is updated separately in bsMusicSelected.
                SMVStreamMusicSelector.DEFAULT.smvSelectMusic(getActivity(), mBusiness.getMusicModel(), new SMVStreamMusicSelector.Callback()
                {
                    @Override
                    public void onMusicSelected(VideoMusicModel model)
                    {
                        mBusiness.setMusicModel(model);
                    }
                });
            }
        });

        //拍摄按钮
        view_record_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The business decides what a press means. The button's recording look follows the
                // state it then reports.
                mBusiness.clickRecord();
            }
        });

        view_mode.setCallback(new RecordModeView.Callback()
        {
            @Override
            public void onSelectMode(RecordModeView.Mode mode)
            {
                // Each choice is forwarded to the business. Only Album switches the mode bar to
                // its light look, and Video and Gif switch it back.
                switch (mode)
                {
                    case Video:
                        // The limits are read again every time Video is picked, not cached.
                        int minDuration = SMVRStreamInfo.DEFAULT.smvrGetRecordMinDuration();
                        int maxDuration = SMVRStreamInfo.DEFAULT.smvrGetRecordMaxDuration();
                        mBusiness.setModeVideo(minDuration, maxDuration);
                        view_mode.setLightUI(false);
                        break;
                    case Gif:
                        mBusiness.setModeGif(GIF_DURATION);
                        view_mode.setLightUI(false);
                        break;
                    case Album:
                        mBusiness.setModeAlbum();
                        view_mode.setLightUI(true);
                        break;
                    default:
                        break;
                }
            }
        });
        // Video is the initial mode.
        view_mode.setSelectedMode(RecordModeView.Mode.Video);

        // Only SDK type 0 uses the swipe filter strip. It drives the record SDK directly, and its
        // selection is mirrored into the TC dialog's tab view, whose own callback mirrors back
        // into the strip.
        if (mBeautySDKType == 0)
        {
            view_swipe_filter.setVisibility(View.VISIBLE);
            view_swipe_filter.setCallback(new SwipeBeautyFilterView.Callback<TCBeautyFilterModel>()
            {
                @Override
                public void onSwipeView(TCBeautyFilterModel modelSrc, TCBeautyFilterModel modelDst, float percent)
                {
                    // percent blends from the source filter to the destination filter as the
                    // finger moves. Each filter contributes its bitmap and its level.
                    mBusiness.getRecordSDK().setBeautyFilter(
                            //两个滤镜和对应level
                            modelSrc.getFilterBitmap(),
                            modelSrc.getProgress(),
                            modelDst.getFilterBitmap(),
                            modelDst.getProgress(),
                            percent);
                }

                @Override
                public void onSelectedBeautyFilter(TCBeautyFilterModel model)
                {
                    getTCBeautySettingsDialog().getTCBeautyFilterTabView().selectBeautyFilter(model);
                }
            });
            // Reading the filter list forces the TC dialog to be created here, so its tab callback
            // is attached before the first swipe selection arrives.
            List<TCBeautyFilterModel> listFilter = getTCBeautySettingsDialog().getBeautySettings().getTCBeautyFilterSettings().getListBeautyFilter();
            view_swipe_filter.setData(listFilter);
        } else
        {
            view_swipe_filter.setVisibility(View.GONE);
        }
    }

    private void bindData()
    {
        // Pulls the initial flash state and mode/state UI once. Later changes arrive through
        // mFlashStateCallback and mBusinessCallback.
        bindFlashState(mBusiness.getRecordSDK().getFlashState());
        bindBusinessState();
    }

    /**
     * 显示提示
     *
     * @param text 提示文字
     */
    private void showTips(String text)
    {
        // Keeps at most one tip on screen by detaching the previous one before adding a new one.
        cancelTips();
        mTextTipsView = new VideoTextTipsView(this, null);
        addContentView(mTextTipsView, null);
        mTextTipsView.setText(text);
    }

    private void cancelTips()
    {
        // Does nothing when no tip is shown, so repeated calls are harmless.
        if (mTextTipsView != null)
        {
            mTextTipsView.detach();
            mTextTipsView = null;
        }
    }

    private void showSelectRecordTimeDialog()
    {
        // Both durations are captured when the dialog opens, and the callback compares against
        // this snapshot.
        final int maxDuration = mBusiness.getRecordSDK().getConfig().getMaxDuration();
        final int currentDuration = mBusiness.getRecordSDK().getDuration();

        RecordSelectTimeDialog dialog = new RecordSelectTimeDialog(RecordVideoActivity.this);
        dialog.getSelectTimeView().setMaxDuration(maxDuration);
        dialog.getSelectTimeView().setRecordedDuration(currentDuration);
        dialog.getSelectTimeView().setCallback(new RecordSelectTimeView.Callback()
        {
            @Override
            public void onClickStartRecord(final int endTime)
            {
                // The end time must lie beyond what is already recorded. For example, with 4000
                // recorded, picking 4000 does nothing, while 6000 starts the countdown.
                if (endTime > currentDuration)
                {
                    startCountDownRecord(endTime);
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows a 3-step countdown overlay. When it starts, the UI switches to the recording look and
     * a target marker is placed at endTime on the progress bar. On cancel, or when the business
     * refuses the start, the marker is removed and the UI is rebuilt from business state. After a
     * successful start, the marker is removed by bsCountDownRecordCancelled or
     * bsCountDownRecordFinished.
     */
    private void startCountDownRecord(final int endTime)
    {
        getCountDownView().attach(false);
        getCountDownView().startCountDown(3, new RecordCountDownView.Callback()
        {
            @Override
            public void onAnimationStart()
            {
                bindRecordingVideoMode();
                // The record button and the mode bar are hidden here because
                // bindRecordingVideoMode leaves both of them untouched.
                view_record_button.setVisibility(View.INVISIBLE);
                view_mode.setVisibility(View.INVISIBLE);
                view_record_progress.addTarget(endTime, false);
            }

            @Override
            public void onAnimationCancel()
            {
                view_record_progress.removeTarget(endTime);
                bindBusinessState();
            }

            @Override
            public void onAnimationEnd()
            {
                boolean result = mBusiness.startCountDownRecord(endTime);
                if (!result)
                {
                    view_record_progress.removeTarget(endTime);
                    bindBusinessState();
                }
            }
        });
    }

    /**
     * Creates the overlay lazily and attaches it to the content root. The subclass clears the
     * field when the view leaves the window, so the next countdown builds a fresh view and
     * onPause's null check stays accurate.
     */
    private RecordCountDownView getCountDownView()
    {
        if (mCountDownView == null)
        {
            mCountDownView = new RecordCountDownView(this, null)
            {
                @Override
                protected void onDetachedFromWindow()
                {
                    super.onDetachedFromWindow();
                    mCountDownView = null;
                }
            };
            mCountDownView.setContainer(findViewById(android.R.id.content));
        }
        return mCountDownView;
    }

    /**
     * None hides the flash control entirely. Open and Close show it, with the selected state
     * reflecting the flash.
     */
    private void bindFlashState(IRecordVideoSDK.FlashState state)
    {
        switch (state)
        {
            case None: //不支持闪光
                view_camera_bar.setFlashVisibility(View.GONE);
                break;
            case Open:
                view_camera_bar.setFlashVisibility(View.VISIBLE);
                view_camera_bar.setFlashSelected(true);
                break;
            case Close:
                view_camera_bar.setFlashVisibility(View.VISIBLE);
                view_camera_bar.setFlashSelected(false);
                break;
            default:
                break;
        }
    }

    /**
     * The single rebind entry point, called from the mode and state callbacks, from countdown
     * cancel or failure, and from bindData. The album container is hidden for every mode except
     * Album, whose binder shows it, and the content root is laid out again afterwards.
     */
    private void bindBusinessState()
    {
        final RecordVideoBusiness.Mode mode = mBusiness.getMode();
        switch (mode)
        {
            case Video:
                bindStateVideoMode();
                break;
            case Album:
                bindStateAlbumMode();
                break;
            case Gif:
                bindStateGifMode();
                break;
            default:
                break;
        }

        if (mode != RecordVideoBusiness.Mode.Album)
        {
            fl_album_mode.setVisibility(View.GONE);
        }

        findViewById(android.R.id.content).requestLayout();
    }

    /**
     * Resets every control to a baseline first, then the state switch turns on only what that
     * state allows. Reversing this order would let stale visibility from a previous state leak
     * through.
     */
    private void bindStateVideoMode()
    {
        view_title_bar.setVisibility(View.VISIBLE);

        view_menu_bar.setVisibility(View.VISIBLE);
        view_menu_bar.setCountDownVisibility(View.VISIBLE);
        final int currentDuration = mBusiness.getRecordSDK().getDuration();
        final int maxDuration = mBusiness.getRecordSDK().getConfig().getMaxDuration();
        // Countdown stays visible but is enabled only while there is room left. For example, a max
        // of 15000 with 15000 recorded disables it.
        view_menu_bar.setCountDownEnable(currentDuration < maxDuration);
        view_menu_bar.setMusicVisibility(View.VISIBLE);
        // Music is disabled by default and only Prepare enables it, so it cannot be changed once
        // recording has begun.
        view_menu_bar.setMusicEnable(false);

        view_select_speed.setVisibility(View.VISIBLE);
        iv_try_delete_part.setVisibility(View.INVISIBLE);
        iv_delete_part.setVisibility(View.INVISIBLE);
        iv_next_page.setVisibility(View.INVISIBLE);

        view_record_button.setVisibility(View.VISIBLE);
        view_record_button.setRecording(false);

        // The mode bar is visible only in Prepare.
        view_mode.setVisibility(View.INVISIBLE);

        switch (mBusiness.getState())
        {
            case Prepare:
                view_menu_bar.setMusicEnable(true);
                view_mode.setVisibility(View.VISIBLE);
                break;
            case Recording:
                view_record_button.setRecording(true);
                // Recording additionally hides the title, menu, speed and part buttons on top of
                // the baseline.
                bindRecordingVideoMode();
                break;
            case RecordPart:
                iv_try_delete_part.setVisibility(View.VISIBLE);
                break;
            case RecordPartShowDelete:
                iv_delete_part.setVisibility(View.VISIBLE);
                // RecordPartShowDelete shows the real delete button and highlights the last
                // segment on the progress bar.
                view_record_progress.selectLastBounds();
                break;
            default:
                break;
        }

        // Runs after the state switch so it overrides the music enable set in Prepare.
        if (mBusiness.isFollowVideo())
        {
            //如果是跟拍模式，音乐和相册不可用
            view_menu_bar.setMusicEnable(false);
            view_menu_bar.setMusicVisibility(View.INVISIBLE);
            view_mode.setModeVisibility(RecordModeView.Mode.Album, View.GONE);
        }

        // Restores the default status-bar config, replacing any config the album view applied.
        FStatusBar.of(this).applyDefaultConfig();
    }

    /**
     * The photo picker is built the first time album mode is shown, and the existing child is
     * reused afterwards. If the picker implements FStatusBar.Config, its status-bar settings are
     * applied.
     */
    private void bindStateAlbumMode()
    {
        View view = fl_album_mode.getChildAt(0);
        if (view == null)
        {
            view = SMVStreamPhotoSelector.DEFAULT.getSelectPhotoView(RecordVideoActivity.this);
            FViewUtil.replaceView(fl_album_mode, view);
        }

        if (view instanceof FStatusBar.Config)
        {
            FStatusBar.of(this).applyConfig((FStatusBar.Config) view);
        }

        fl_album_mode.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the title, menu, speed and part controls. Callers set the record button and mode bar
     * themselves.
     */
    private void bindRecordingVideoMode()
    {
        view_title_bar.setVisibility(View.INVISIBLE);

        view_menu_bar.setVisibility(View.INVISIBLE);
        view_select_speed.setVisibility(View.INVISIBLE);
        iv_try_delete_part.setVisibility(View.INVISIBLE);
        iv_delete_part.setVisibility(View.INVISIBLE);
        iv_next_page.setVisibility(View.INVISIBLE);
    }

    /**
     * Gif mode never shows countdown, music, speed, delete or next. Only Prepare and Recording
     * change the baseline, and other states keep it.
     */
    private void bindStateGifMode()
    {
        view_title_bar.setVisibility(View.VISIBLE);

        view_menu_bar.setVisibility(View.VISIBLE);
        view_menu_bar.setCountDownVisibility(View.GONE);
        view_menu_bar.setMusicVisibility(View.GONE);

        view_select_speed.setVisibility(View.INVISIBLE);

        iv_try_delete_part.setVisibility(View.INVISIBLE);
        iv_delete_part.setVisibility(View.INVISIBLE);
        iv_next_page.setVisibility(View.INVISIBLE);

        view_record_button.setVisibility(View.VISIBLE);
        view_record_button.setRecording(false);

        view_mode.setVisibility(View.INVISIBLE);

        switch (mBusiness.getState())
        {
            case Prepare:
                view_mode.setVisibility(View.VISIBLE);
                break;
            case Recording:
                view_record_button.setRecording(true);
                bindRecordingGifMode();
                break;
        }
    }

    /**
     * Recording a Gif uses the same chrome-hiding as recording a video.
     */
    private void bindRecordingGifMode()
    {
        bindRecordingVideoMode();
    }

    /**
     * Both delete views call the same business method. Which one is visible comes from the state
     * binding: RecordPart shows the try view and RecordPartShowDelete shows the delete view.
     */
    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == view_close)
        {
            onClickClose();
        } else if (v == iv_try_delete_part)
        {
            mBusiness.clickDeletePart();
        } else if (v == iv_delete_part)
        {
            mBusiness.clickDeletePart();
        } else if (v == iv_next_page)
        {
            mBusiness.clickNextPage();
        }
    }

    /**
     * Back goes through the same close logic and does not call super, so back never finishes the
     * screen directly.
     */
    @Override
    public void onBackPressed()
    {
        onClickClose();
    }

    /**
     * Prepare exits immediately, Recording refuses with a toast, and any other state shows the
     * re-record or quit menu.
     */
    private void onClickClose()
    {
        RecordVideoBusiness.State state = mBusiness.getState();
        if (state == RecordVideoBusiness.State.Prepare)
        {
            finish();
        } else if (state == RecordVideoBusiness.State.Recording)
        {
            FToast.show(getResources().getString(R.string.smv_recording));
        } else
        {
            showQuitDialog();
        }
    }

    private void showQuitDialog()
    {
        FDialogMenuView view = new FDialogMenuView(this);
        view.setItems(getResources().getString(R.string.smv_record_rerecord),
                getResources().getString(R.string.smv_record_quit));
        view.setCallback(new DialogMenuView.Callback()
        {
            @Override
            public void onClickItem(View item, int index, DialogMenuView view)
            {
                super.onClickItem(item, index, view);
                // The indices follow the order of setItems: 0 resets the business state and 1
                // finishes.
                if (index == 0)
                {
                    mBusiness.resetState();
                } else if (index == 1)
                {
                    finish();
                }
            }
        });
        view.getDialoger().show();
    }

    /**
     * Pauses the business and detaches any running countdown overlay. The field itself is cleared
     * only through the overlay's onDetachedFromWindow override.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        mBusiness.onPause();
        if (mCountDownView != null)
        {
            mCountDownView.detach();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // release is called on every resume, including the return from the edit screen opened in
        // bsRecordComplete.
        PublishVideoSession.getInstance().release();
        mBusiness.onResume();
    }

    @Override
    protected void onDestroy()
    {
        // Cancels a still-pending delayed beauty application before destroying the beauty dialog.
        // destroyBeauty skips a dialog that was never created.
        super.onDestroy();
        mBusiness.onDestroy();
        mApplyBeautyTask.removeDelay();
        destroyBeauty();
    }

    /**
     * Only SDK type 1 installs custom frame processing. Each camera texture is passed to the Ti
     * render call with a fixed rotation, and the returned texture id is used as the processed
     * frame. When the texture is destroyed, the wrapper is destroyed too.
     */
    private void initBeautySDK()
    {
        if (mBeautySDKType == 1)
        {
            FLogger.get(BeautyLogger.class).info("record initBeautySDK Ti");
            mBusiness.getRecordSDK().setVideoProcessListener(new TXUGCRecord.VideoCustomProcessListener()
            {
                @Override
                public void onDetectFacePoints(float[] floats)
                {

                }

                @Override
                public int onTextureCustomProcess(int textureId, int width, int height)
                {
                    // The camera side is read on every frame, so a camera switch takes effect on
                    // the next frame.
                    final boolean isFront = (mBusiness.getRecordSDK().getCameraState() == IRecordVideoSDK.CameraState.Front);
                    final TiRotation rotation = TiRotation.CLOCKWISE_ROTATION_0;
                    return TiSDKWrapper.getInstance().getSDKManager().renderTexture2D(textureId, width, height, rotation, isFront);
                }

                @Override
                public void onTextureDestroyed()
                {
                    FLogger.get(BeautyLogger.class).info("record onTextureDestoryed");
                    TiSDKWrapper.getInstance().destroy();
                }
            });
        }
    }

    /**
     * Only a transition out of None schedules beauty to be applied 200 ms later. Other changes,
     * such as switching between front and back, do not reapply it.
     */
    private final IRecordVideoSDK.CameraStateCallback mCameraStateCallback = new IRecordVideoSDK.CameraStateCallback()
    {
        @Override
        public void onCameraStateChanged(IRecordVideoSDK.CameraState oldState, IRecordVideoSDK.CameraState newState)
        {
            if (oldState == IRecordVideoSDK.CameraState.None)
            {
                // A repeated runDelay uses the same task that onDestroy cancels with removeDelay.
                mApplyBeautyTask.runDelay(200);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> callbackType)
        {
            return getStreamTag();
        }
    };

    private final FDelayTask mApplyBeautyTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            applyBeauty();
        }
    };

    /**
     * Pushes the current settings of the dialog for the active SDK type, creating that dialog
     * first if needed.
     */
    private void applyBeauty()
    {
        if (mBeautySDKType == 0)
        {
            getTCBeautySettingsDialog().applyBeauty();
        } else if (mBeautySDKType == 1)
        {
            getTiBeautySettingsDialog().applyBeauty();
        }
    }

    private void showBeautyDialog()
    {
        if (mBeautySDKType == 0)
        {
            getTCBeautySettingsDialog().show();
        } else if (mBeautySDKType == 1)
        {
            getTiBeautySettingsDialog().show();
        }
    }

    /**
     * Created with the record SDK. Selecting a filter in the tab view moves the swipe strip to it
     * and shows the filter name as a tip, while progress changes are ignored here.
     */
    private RecordTCBeautySettingsDialog getTCBeautySettingsDialog()
    {
        if (mTCBeautySettingsDialog == null)
        {
            mTCBeautySettingsDialog = new RecordTCBeautySettingsDialog(RecordVideoActivity.this, mBusiness.getRecordSDK());
            mTCBeautySettingsDialog.getTCBeautyFilterTabView()
                    .addCallback(new BeautyFilterTabView.Callback<TCBeautyFilterModel>()
                    {
                        @Override
                        public void onBeautyFilterSelected(TCBeautyFilterModel model)
                        {
                            view_swipe_filter.selectBeautyFilter(model);
                            showTips(model.getName());
                        }

                        @Override
                        public void onBeautyFilterProgressChanged(TCBeautyFilterModel model)
                        {
                        }
                    });
        }
        return mTCBeautySettingsDialog;
    }

    private RecordTiBeautySettingsDialog getTiBeautySettingsDialog()
    {
        if (mTiBeautySettingsDialog == null)
        {
            mTiBeautySettingsDialog = new RecordTiBeautySettingsDialog(this);
        }
        return mTiBeautySettingsDialog;
    }

    private void destroyBeauty()
    {
        if (mBeautySDKType == 0)
        {
            if (mTCBeautySettingsDialog != null)
            {
                mTCBeautySettingsDialog.destroyBeauty();
            }
        } else if (mBeautySDKType == 1)
        {
            if (mTiBeautySettingsDialog != null)
            {
                mTiBeautySettingsDialog.destroyBeauty();
            }
        }
    }

    /**
     * Every business event ends in a UI update. Mode and state changes both rebuild the whole
     * screen through bindBusinessState.
     */
    private final RecordVideoBusiness.Callback mBusinessCallback = new RecordVideoBusiness.Callback()
    {
        @Override
        public void bsModeChanged(RecordVideoBusiness.Mode mode)
        {
            bindBusinessState();
        }

        @Override
        public void bsStateChanged(RecordVideoBusiness.State state)
        {
            bindBusinessState();
        }

        @Override
        public void bsInitProgressBar(int videoDuration, int interval)
        {
            // Sets up the bar with the total duration and interval, then resets its progress to
            // zero.
            view_record_progress.init(videoDuration, interval);
            view_record_progress.setProgress(0);
        }

        // When shown, the button is fully opaque and clickable. When hidden, it is faded to 0.2
        // alpha and disabled, but it stays visible if the current state has a recording; otherwise
        // it is invisible but keeps its space.
        @Override
        public void bsShowNextStep(boolean show)
        {
            if (show)
            {
                iv_next_page.setEnabled(true);
                iv_next_page.setAlpha(1.0f);
                iv_next_page.setVisibility(View.VISIBLE);
            } else
            {
                iv_next_page.setEnabled(false);
                iv_next_page.setAlpha(0.2f);

                int visibility;
                if (mBusiness.getState().hasRecord())
                {
                    visibility = View.VISIBLE;
                } else
                {
                    visibility = View.INVISIBLE;
                }
                iv_next_page.setVisibility(visibility);
            }
        }

        @Override
        public void bsRecordProgress(long recordDuration)
        {
            // The recorded duration is narrowed to int for the bar.
            view_record_progress.setProgress((int) recordDuration);
        }

        @Override
        public void bsLastPartDeleted()
        {
            // Removes the last segment boundary, matching the part the business just deleted.
            view_record_progress.deleteLastBounds();
        }

        @Override
        public void bsNewPartRecorded()
        {
            // Closes the current segment so the next recording starts a new one.
            view_record_progress.clipBounds();
        }

        @Override
        public void bsShowRecordFullTips()
        {
            FToast.show(getResources().getString(R.string.smv_record_tips_record_full));
        }

        // Stores the result path in the publish session and opens the edit screen. It also closes
        // the segment on the progress bar, and in Gif mode it resets the business immediately so
        // the next Gif starts fresh.
        @Override
        public void bsRecordComplete(RecordVideoResult recordResult)
        {
            PublishVideoSession.getInstance().setVideoPath(recordResult.videoPath, true);
            Intent intent = new Intent(getActivity(), EditVideoActivity.class);
            startActivity(intent);

            view_record_progress.clipBounds();

            if (mBusiness.getMode() == RecordVideoBusiness.Mode.Gif)
            {
                mBusiness.resetState();
            }
        }

        @Override
        public void bsCountDownRecordCancelled(int endTime)
        {
            // Both countdown outcomes remove the endTime marker added in startCountDownRecord.
            view_record_progress.removeTarget(endTime);
        }

        @Override
        public void bsCountDownRecordFinished(int endTime)
        {
            view_record_progress.removeTarget(endTime);
        }

        @Override
        public void bsMusicSelected(VideoMusicModel music)
        {
            // A null music model clears the label.
            if (music != null)
            {
                view_menu_bar.setMusicName(music.getName());
            } else
            {
                view_menu_bar.setMusicName(null);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> callbackType)
        {
            return getStreamTag();
        }
    };

    //跟拍回调处理
    private final RecordVideoBusiness.FollowVideoCallback mVideoFollowCallback = new RecordVideoBusiness.FollowVideoCallback()
    {
        // Shows the follow view, locks both video views to a 9:16 width-to-height ratio driven by
        // their height, and starts playback of the follow video.
        @Override
        public void bsInitFollowVideoInfo(TCLocalVideoInfo videoInfo)
        {
            view_video_follow.setVisibility(View.VISIBLE);
            mRecordScaleLock = new FViewScaleLock(FViewScaleLock.ScaleSide.Height);
            mRecordScaleLock.setWHScale(9, 16);
            mRecordScaleLock.setView(view_video_record);

            mFollowScaleLock = new FViewScaleLock(FViewScaleLock.ScaleSide.Height);
            mFollowScaleLock.setWHScale(9, 16);
            mFollowScaleLock.setView(view_video_follow);

            mBusiness.getPlaySDK().startPlay();
        }

        @Override
        public void bsJoinFollowVideoError(int code, String msg)
        {
            // Shows a single-button dialog with the error code and message. It does not reset the
            // business state.
            FDialogConfirmView view = new FDialogConfirmView(getActivity());
            view.setTextCancel(null);
            view.setTextContent(getResources().getString(R.string.smv_record_tips_join_video_failed) + ":" + code + " " + msg);
            view.getDialoger().show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> callbackType)
        {
            return getStreamTag();
        }
    };

    /**
     * Closes this screen when the publish flow closes its pages. Unlike the other callbacks, it
     * returns a null tag from getTagForStream.
     */
    private final PublishVideoSession.ClosePublishVideoPageCallback mClosePublishVideoPageCallback = new PublishVideoSession.ClosePublishVideoPageCallback()
    {
        @Override
        public void onClosePublishVideoPage()
        {
            //关闭发布视频相关页面时回调
            finish();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> callbackType)
        {
            return null;
        }
    };

    private final IRecordVideoSDK.FlashStateCallback mFlashStateCallback = new IRecordVideoSDK.FlashStateCallback()
    {
        @Override
        public void onFlashStateChanged(IRecordVideoSDK.FlashState state)
        {
            bindFlashState(state);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> callbackType)
        {
            return getStreamTag();
        }
    };

    private final IRecordVideoSDK.CameraErrorCallback mCameraErrorCallback = new IRecordVideoSDK.CameraErrorCallback()
    {
        @Override
        public void onError(int errorCode, String errorMessage)
        {
            // A camera error shows a single-button dialog, and unlike the record errors it does
            // not reset the business when dismissed.
            FDialogConfirmView view = new FDialogConfirmView(getActivity());
            view.setTextCancel(null);
            view.setTextContent(getResources().getString(R.string.smv_record_error_camera) + ":" + errorCode + " " + errorMessage);
            view.getDialoger().show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> callbackType)
        {
            return getStreamTag();
        }
    };

    private final IRecordVideoSDK.RecordErrorCallback mRecordErrorCallback = new IRecordVideoSDK.RecordErrorCallback()
    {
        @Override
        public void onError(int errorCode, String errorMessage)
        {
            // Dismissing this dialog resets the business state through mResetDismissListener.
            FDialogConfirmView view = new FDialogConfirmView(getActivity());
            view.setTextCancel(null);
            view.setTextContent(getResources().getString(R.string.smv_record_error) + ":" + errorCode + " " + errorMessage);
            view.getDialoger().setOnDismissListener(mResetDismissListener);
            view.getDialoger().show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> callbackType)
        {
            return getStreamTag();
        }
    };

    private final IRecordVideoSDK.RecordResultErrorCallback mRecordResultErrorCallback = new IRecordVideoSDK.RecordResultErrorCallback()
    {
        @Override
        public void onError(int errorCode, String errorMessage)
        {
            // Hides the progress dialog first, then shows the error. Dismissing it resets the
            // business state.
            dismissProgressDialog();
            FDialogConfirmView view = new FDialogConfirmView(getActivity());
            view.setTextCancel(null);
            view.setTextContent(getResources().getString(R.string.smv_record_result_error) + ":" + errorCode + " " + errorMessage);
            view.getDialoger().setOnDismissListener(mResetDismissListener);
            view.getDialoger().show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> callbackType)
        {
            return getStreamTag();
        }
    };

    /**
     * Shared by both record error dialogs, so closing either one returns the business to its reset
     * state.
     */
    private final Dialoger.OnDismissListener mResetDismissListener = new Dialoger.OnDismissListener()
    {
        @Override
        public void onDismiss(Dialoger dialoger)
        {
            mBusiness.resetState();
        }
    };
}
