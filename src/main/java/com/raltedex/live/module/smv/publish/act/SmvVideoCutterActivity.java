/*
 * Lets the user trim a local video to a time window and choose a playback speed before moving on
 * to the edit page. onCreate checks the path, loads it into the shared PublishVideoSession and
 * binds two stream callbacks. initData then sets a starting window from 0 up to the shorter of the
 * video length and the maximum record length, applies Normal speed, and asks the SDK for
 * thumbnails, which the thumbnail callback feeds into the timeline. Dragging a handle pauses
 * playback; releasing it stores the new window, checks it against the minimum length, refreshes
 * the shown duration and plays the new range.
 */
package com.raltedex.live.module.smv.publish.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.tencent.common.TCLocalVideoInfo;
import com.raltedex.live.module.smv.publish.videoeditor.Edit;
import com.raltedex.live.module.smv.publish.videoeditor.TCVideoEditView;
import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.activity.EditVideoActivity;
import com.raltedex.live.module.smv.record.appview.speed.RecordSpeedView;
import com.raltedex.live.module.smv.record.common.PublishVideoSession;
import com.raltedex.live.module.smv.record.model.VideoSpeedModel;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.raltedex.live.module.smv.record.sdk.IVideoSDK;
import com.raltedex.live.module.smv.record.stream.SMVRStreamInfo;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FMathUtil;
import com.sd.lib.utils.context.FToast;

import java.math.RoundingMode;

/**
 * 视频剪辑页
 */
public class SmvVideoCutterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent key that start writes the video path under and onCreate reads it back from.
     */
    public static final String EXTRA_PATH = "extra_path";

    private FrameLayout fl_palyer;
    private RelativeLayout rl_back;
    private RecordSpeedView view_speed;
    private TextView tv_choose_duration;
    private ImageView iv_pic_finish;
    private TCVideoEditView video_edit_view;

    private IEditVideoSDK mEditVideoSDK;

    /**
     * Cut window bounds in milliseconds; the start stays 0 until a handle is dragged, and the end
     * is first set by initChooseDuration.
     */
    private long mCutterStartTime;
    private long mCutterEndTime;
    private String mInVideoPath;

    /**
     * Speed last picked in view_speed; updateChooseDuration scales the shown length by it.
     */
    private IVideoSDK.VideoSpeed mVideoSpeed = IVideoSDK.VideoSpeed.Normal;

    /**
     * Used both as the thumbnail count requested from the SDK and as the slot count of the
     * timeline view; onThumbnail drops any index at or above it.
     */
    public static final int THUMB_COUNT = 10;

    /**
     * 跳转
     *
     * @param activity
     * @param videoPath 待编辑的视频地址
     */
    public static void start(Activity activity, String videoPath) {
        // A null or empty path opens nothing.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        Intent intent = new Intent(activity, SmvVideoCutterActivity.class);
        intent.putExtra(EXTRA_PATH, videoPath);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInVideoPath = getIntent().getStringExtra(EXTRA_PATH);
        if (TextUtils.isEmpty(mInVideoPath)) {
            FToast.show(getResources().getString(R.string.smv_edit_tips_empty_video_path));
            finish();
            return;
        }

        // Every later SDK call goes through this session, so the page must close here if the
        // session rejects the path (null result).
        if (PublishVideoSession.getInstance().setVideoPath(mInVideoPath, false) == null) {
            FToast.show(getResources().getString(R.string.smv_edit_tips_load_video_failed));
            finish();
            return;
        }

        setContentView(com.raltedex.live.module.smv.R.layout.smv_act_video_cutter);
        fl_palyer = (FrameLayout) findViewById(com.raltedex.live.module.smv.R.id.fl_palyer);
        rl_back = (RelativeLayout) findViewById(com.raltedex.live.module.smv.R.id.rl_back);
        view_speed = (RecordSpeedView) findViewById(com.raltedex.live.module.smv.R.id.view_speed);
        tv_choose_duration = (TextView) findViewById(com.raltedex.live.module.smv.R.id.tv_choose_duration);
        iv_pic_finish = (ImageView) findViewById(com.raltedex.live.module.smv.R.id.iv_pic_finish);
        video_edit_view = (TCVideoEditView) findViewById(com.raltedex.live.module.smv.R.id.video_edit_view);

        // Binds both callbacks to this activity, so SDK thumbnail events and the session's
        // close-page signal reach this page.
        FStreamManager.getInstance().bindStream(mProcessThumbnailCallback, this);
        FStreamManager.getInstance().bindStream(mClosePublishVideoPageCallback, this);
        initView();
        initData();
    }

    /**
     * Fetched lazily on first use and cached; this only works after setVideoPath has succeeded in
     * onCreate.
     */
    private IEditVideoSDK getEditVideoSDK() {
        if (mEditVideoSDK == null) {
            mEditVideoSDK = PublishVideoSession.getInstance().getEditVideoSDK();
        }
        return mEditVideoSDK;
    }

    private void initView() {
        // The timeline stays hidden until initVideoEditView has given it the duration and
        // thumbnail count.
        video_edit_view.setVisibility(View.GONE);
        rl_back.setOnClickListener(this);
        iv_pic_finish.setOnClickListener(this);

        video_edit_view.setCutChangeListener(new Edit.OnCutChangeListener() {
            @Override
            public void onCutChangeKeyDown() {
                // Playback pauses while a handle is held and resumes in onCutChangeKeyUp.
                getEditVideoSDK().stopPlay();
            }

            @Override
            public void onCutChangeKeyUp(long startTime, long endTime, int mode) {
                mCutterStartTime = startTime;
                mCutterEndTime = endTime;
                // Here limitMinTime only shows a toast and its result is ignored, so a short
                // window is still sent to the SDK; only the finish button blocks on it.
                limitMinTime();
                updateChooseDuration();

                getEditVideoSDK().setCutFromTime(startTime, endTime);
                getEditVideoSDK().startPlay();
            }

            @Override
            public void onCutClick() {

            }
        });

        view_speed.setCallback(new RecordSpeedView.Callback() {
            @Override
            public void onClickItem(VideoSpeedModel model, View view) {
                mVideoSpeed = model.getSpeed();

                //切割点和倍速分开设置
                IEditVideoSDK.VideoSpeedSpan videoSpeedSpan = new IEditVideoSDK.VideoSpeedSpan(
                        mVideoSpeed,
                        mCutterStartTime,
                        mCutterEndTime);
                // The span pairs the new speed with the current window, so the speed refers to the
                // range being trimmed.
                getEditVideoSDK().setVideoSpeed(videoSpeedSpan);
                updateChooseDuration();
            }
        });
    }

    private void initData() {
        TCLocalVideoInfo info = getEditVideoSDK().getVideoInfo();

        // Must run first: it sets mCutterEndTime, which the cut call and the Normal speed span
        // below both read.
        initChooseDuration(info.duration);
        initVideoEditView(info.duration);
        getEditVideoSDK().setCutFromTime(mCutterStartTime, mCutterEndTime);

        IEditVideoSDK.VideoSpeedSpan videoSpeedSpan = new IEditVideoSDK.VideoSpeedSpan(IVideoSDK.VideoSpeed.Normal,
                mCutterStartTime,
                mCutterEndTime);
        getEditVideoSDK().setVideoSpeed(videoSpeedSpan);

        //生成缩略图
        getEditVideoSDK().getProcessThumbnailConfig().count = THUMB_COUNT;
        getEditVideoSDK().getProcessThumbnailConfig().width = 100;
        getEditVideoSDK().getProcessThumbnailConfig().height = 100;
        // Starts thumbnail generation; the bitmaps arrive one by one through
        // mProcessThumbnailCallback.
        getEditVideoSDK().processVideo();
    }

    /**
     * If the maximum record length were 15000 ms, a 40000 ms video gives an end of 15000 and shows
     * "15", while an 8500 ms video gives 8500 and shows "8", because integer division drops the
     * fraction.
     */
    private void initChooseDuration(long duration) {
        int maxDuration = SMVRStreamInfo.DEFAULT.smvrGetRecordMaxDuration();
        if (duration >= maxDuration) {
            mCutterEndTime = maxDuration;
            tv_choose_duration.setText(String.valueOf(maxDuration / 1000));
        } else {
            mCutterEndTime = duration;
            tv_choose_duration.setText(String.valueOf(duration / 1000));
        }
    }

    private void initVideoEditView(long duration) {
        video_edit_view.setMediaFileInfo(duration);
        video_edit_view.setCount(THUMB_COUNT);
        video_edit_view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview view and render mode are attached again on every resume, before playback
        // starts.
        getEditVideoSDK().setVideoView(fl_palyer);
        getEditVideoSDK().setRenderMode(RenderMode.Fit);
        getEditVideoSDK().startPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the page leaves the foreground.
        getEditVideoSDK().stopPlay();
    }

    // 缩略图生成回调，填充剪裁时间轴
    private final IEditVideoSDK.ProcessThumbnailCallback mProcessThumbnailCallback =
            new IEditVideoSDK.ProcessThumbnailCallback() {
                @Override
                public void onThumbnail(int index, long timeMs, Bitmap bitmap) {
                    // Index 0 clears the timeline with initData(null) before its bitmap is added,
                    // so a new run of thumbnails replaces the old set.
                    if (index < THUMB_COUNT) {
                        if (index == 0) {
                            video_edit_view.initData(null);
                        }
                        video_edit_view.addData(bitmap);
                    }
                }

                @Override
                public Object getTagForStream(Class<? extends FStream> cls) {
                    // Uses the SDK's tag as this callback's stream tag, tying it to the SDK
                    // instance in use.
                    return getEditVideoSDK().getTag();
                }
            };

    private final PublishVideoSession.ClosePublishVideoPageCallback mClosePublishVideoPageCallback =
            new PublishVideoSession.ClosePublishVideoPageCallback() {
                @Override
                public void onClosePublishVideoPage() {
                    // Closes this page when the session signals that the publish pages should
                    // close.
                    finish();
                }

                @Override
                public Object getTagForStream(Class<? extends FStream> cls) {
                    return null;
                }
            };

    @Override
    public void onClick(View v) {
        if (v == rl_back) {
            onBackPressed();
        } else if (v == iv_pic_finish) {
            // Moving on requires a window at least as long as the minimum; otherwise the toast is
            // shown and the page stays.
            if (!limitMinTime()) {
                return;
            }
            // Opens the edit page without extras, and this page is not finished.
            startActivity(new Intent(getActivity(), EditVideoActivity.class));
        }
    }

    private void updateChooseDuration() {
        // Window length in seconds to one decimal, then scaled for speed: Slowest doubles it, Slow
        // multiplies by 1.5, Fast divides by 1.5, Fastest halves it, and Normal leaves it as is.
        // For a 0 to 9000 ms window, Fast shows 6.0 and Slowest shows 18.0.
        double second = FMathUtil.divide(mCutterEndTime - mCutterStartTime, 1000.0, 1);
        switch (mVideoSpeed) {
            case Slowest:
                second = FMathUtil.multiply(second, 2.0);
                break;
            case Slow:
                second = FMathUtil.multiply(second, 1.5);
                break;
            case Fast:
                second = FMathUtil.divide(second, 1.5, 1);
                break;
            case Fastest:
                second = FMathUtil.divide(second, 2.0, 1);
                break;
        }

        second = FMathUtil.scale(second, 1, RoundingMode.HALF_UP);
        tv_choose_duration.setText(String.valueOf(second));
    }

    private boolean limitMinTime() {
        long minTime = SMVRStreamInfo.DEFAULT.smvrGetRecordMinDuration();
        // Compares the minimum with the window length in ms; the toast shows the minimum in whole
        // seconds, and false means the window is too short.
        if (minTime > FMathUtil.subtract(mCutterEndTime, mCutterStartTime)) {
            FToast.show(getString(com.raltedex.live.module.smv.R.string.smv_video_cutter_text_2)
                    + minTime / 1000
                    + getString(com.raltedex.live.module.smv.R.string.smv_video_cutter_text_3));
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The session is released only on back, whether by the system or by rl_back; closing
        // through mClosePublishVideoPageCallback does not pass here.
        PublishVideoSession.getInstance().release();
    }
}
