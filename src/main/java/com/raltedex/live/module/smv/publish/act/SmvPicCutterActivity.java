/*
 * Turns a list of picture files into a slideshow video that the user can trim, then hands the
 * generated file to the video edit screen. On create it decodes each picture, loads them into the
 * edit SDK, caps the selection at the configured maximum shoot time and shows a trim view. Each
 * trim gesture updates the cut range, restarts playback and discards any video generated earlier.
 * The finish button reuses an existing generated file or generates a new one in a cache directory,
 * and results arrive through a stream callback. Going to the edit screen destroys the SDK;
 * onResume rebuilds it when it finds it gone.
 */
package com.raltedex.live.module.smv.publish.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.raltedex.live.module.smv.publish.utils.SmvEditerUtil;
import com.raltedex.live.module.smv.publish.videoeditor.Edit;
import com.raltedex.live.module.smv.publish.videoeditor.TCVideoEditView;
import com.raltedex.live.module.smv.record.activity.EditVideoActivity;
import com.raltedex.live.module.smv.record.common.PublishVideoSession;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.raltedex.live.module.smv.record.sdk.impl.TCEditVideoSDK;
import com.raltedex.live.module.smv.stream.SMVStreamInfo;
import com.sd.lib.context.FContext;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FFileUtil;
import com.sd.lib.utils.FMathUtil;
import com.sd.lib.utils.context.FToast;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SmvPicCutterActivity extends BaseActivity implements View.OnClickListener
{

    /**
     * Intent key for the picture list: start puts the list in as a Serializable and onCreate reads
     * it back.
     */
    public static final String EXTRA_PIC = "extra_pic";

    private FrameLayout fl_palyer;  // 播放器布局
    private RelativeLayout rl_back; // 返回按钮
    private ImageView iv_pic_finish;// 完成按钮
    private TextView tv_choose_duration; // 时长
    private TCVideoEditView video_edit_view; // 图片列表展示控件

    /**
     * Decoded bitmaps, one per entry of mListPic in the same order; replaced on every initSDK.
     */
    private List<Bitmap> mListPicture; // 图片列表
    private List<SmvVideoFileInfoModel> mListPic; // 图片路径列表

    /**
     * Cut range in milliseconds, set first by initChooseDuration and then by each trim gesture.
     * The boxed Long fields are null until initChooseDuration runs.
     */
    private Long mCutterStartTime; //开始时间 ms
    private Long mCutterEndTime;   //结束时间 ms

    private IEditVideoSDK mEditVideoSDK;
    /**
     * The last generated video. Reused by the finish button while it still exists, and deleted and
     * cleared whenever the cut changes, so the next finish generates again.
     */
    private File mGenerateVideoFile;

    /**
     * Does nothing for a null or empty list. The cast to Serializable requires the passed list and
     * its elements to be serializable.
     */
    public static void start(Activity activity, List<SmvVideoFileInfoModel> pics)
    {
        if (pics == null || pics.size() == 0)
        {
            return;
        }
        Intent intent = new Intent(activity, SmvPicCutterActivity.class);
        intent.putExtra(EXTRA_PIC, (Serializable) pics);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Unchecked cast. When the extra is missing or empty, the activity finishes before setting
        // any layout.
        mListPic = (List<SmvVideoFileInfoModel>) getIntent().getSerializableExtra(EXTRA_PIC);
        if (mListPic == null || mListPic.isEmpty())
        {
            finish();
            return;
        }
        setContentView(R.layout.smv_act_pic_cutter);

        fl_palyer = (FrameLayout) findViewById(R.id.fl_palyer);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_choose_duration = (TextView) findViewById(R.id.tv_choose_duration);
        iv_pic_finish = (ImageView) findViewById(R.id.iv_pic_finish);
        video_edit_view = (TCVideoEditView) findViewById(R.id.video_edit_view);

        // Registers both stream callbacks, bound to this activity, so generation events and
        // close-page requests reach it.
        FStreamManager.getInstance().bindStream(mVideoGenerateCallback, this);
        FStreamManager.getInstance().bindStream(mClosePublishVideoPageCallback, this);

        // The views found above must exist first: createSDK attaches the player to fl_palyer, and
        // initSDK fills video_edit_view.
        initView();
        createSDK();
        initSDK();
    }

    private void createSDK()
    {
        // The guard makes repeated calls harmless; a fresh SDK is built only after destroySDK has
        // cleared the field.
        if (mEditVideoSDK == null)
        {
            // Uses the activity's stream tag as the SDK tag, and mVideoGenerateCallback returns
            // that same tag from getTagForStream.
            mEditVideoSDK = new TCEditVideoSDK(getStreamTag());
            mEditVideoSDK.init(this);
            mEditVideoSDK.setLoopPlay(true);
            mEditVideoSDK.setVideoView(fl_palyer);
        }
    }

    private IEditVideoSDK getEditVideoSDK()
    {
        return mEditVideoSDK;
    }

    /**
     * Rebuilds after destroySDK: a new SDK, a fresh decode of every picture, and a cut range reset
     * to start at 0.
     */
    private void restoreSDK()
    {
        createSDK();
        initSDK();
    }

    private void initView()
    {
        video_edit_view.setVisibility(View.GONE);
        rl_back.setOnClickListener(this);
        iv_pic_finish.setOnClickListener(this);

        // 剪切监听
        video_edit_view.setCutChangeListener(new Edit.OnCutChangeListener()
        {
            @Override
            public void onCutChangeKeyDown()
            {
                // Pauses playback while the trim handle is held down.
                getEditVideoSDK().stopPlay();
            }

            @Override
            public void onCutChangeKeyUp(long startTime, long endTime, int type)
            {
                // The range changed, so the trim view's times become the cut, playback restarts on
                // the new range, and any earlier generated file is deleted and dropped.
                mCutterStartTime = startTime;
                mCutterEndTime = endTime;
                updateChooseDuration();
                getEditVideoSDK().setCutFromTime(startTime, endTime);
                getEditVideoSDK().startPlay();
                FFileUtil.delete(mGenerateVideoFile);
                mGenerateVideoFile = null;
            }

            @Override
            public void onCutClick()
            {

            }
        });
    }

    private void initSDK()
    {
        // 解析图片
        parsePicture();
        // 播放图片列表
        getEditVideoSDK().setPictureList(mListPicture, 20);
        getEditVideoSDK().setPictureTransition(1);
        // Total slideshow length in ms, used both to cap the selection and to set up the trim
        // view.
        long duration = getEditVideoSDK().getMaxDuration();
        // 初始化选择秒数
        initChooseDuration(duration);
        // 图片列表编辑View
        initEditView(duration);
        // 初始化剪切区域
        getEditVideoSDK().setCutFromTime(mCutterStartTime, mCutterEndTime);
    }

    /**
     * 解析图片
     */
    private List<Bitmap> parsePicture()
    {
        // Decodes each file downsampled toward 720 x 1280, keeping list order, and adds whatever
        // the decoder returns for each entry.
        List<Bitmap> listPicture = new ArrayList<Bitmap>();
        for (int i = 0; i < mListPic.size(); i++)
        {
            Bitmap bitmap = SmvEditerUtil.decodeSampledBitmapFromFile(mListPic.get(i).getFilePath(), 720, 1280);
            listPicture.add(bitmap);
        }
        mListPicture = listPicture;
        return listPicture;
    }

    /**
     * 初始化选择时长
     *
     * @param duration
     */
    private void initChooseDuration(long duration)
    {
        // The selection always starts at 0; only the end is chosen here.
        mCutterStartTime = 0L;
        // Converts ms to seconds with one decimal place, e.g. 7000 ms gives 7.0.
        double duration_second = FMathUtil.divide(duration, 1000.0, 1);
        int maxTime = SMVStreamInfo.DEFAULT.smvGetSVideoShootTimeMax();
        // Caps the cut at the maximum. With a maximum of 15, a 20000 ms slideshow ends the cut at
        // 15000 ms and shows "15", while a 7000 ms one keeps 7000 ms and shows "7.0".
        if (duration_second >= maxTime)
        {
            mCutterEndTime = maxTime * 1000L;
            tv_choose_duration.setText(String.valueOf(maxTime));
        } else
        {
            mCutterEndTime = duration;
            tv_choose_duration.setText(String.valueOf(duration_second));
        }
    }

    /**
     * 初始化图片列表编辑View
     *
     * @param duration
     */
    private void initEditView(long duration)
    {
        // Feeds the bitmaps, total duration and picture count to the trim view, then shows it;
        // initView had hidden it with GONE.
        video_edit_view.initData(mListPicture);
        video_edit_view.setMediaFileInfo(duration);
        video_edit_view.setCount(mListPicture.size());
        video_edit_view.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新选择时间
     */
    private void updateChooseDuration()
    {
        // Shows the selected length in seconds, e.g. a cut from 2000 to 9500 ms shows 7.5.
        double duration = FMathUtil.divide(mCutterEndTime - mCutterStartTime, 1000.0, 1);
        tv_choose_duration.setText(String.valueOf(duration));
    }

    @Override
    public void onClick(View v)
    {
        if (v == rl_back)
        {
            onBackPressed();
        } else if (v == iv_pic_finish)
        {
            // Reuses the earlier output only if it is still on disk; otherwise generates a new
            // video.
            if (mGenerateVideoFile != null && mGenerateVideoFile.exists())
            {
                startEditVideo(mGenerateVideoFile);
            } else
            {
                generateVideo();
            }
        }
    }

    private void generateVideo()
    {
        File dir = getGenerateVideoDir();
        // Stops with a toast when the cache directory is null or missing.
        if (dir == null || !dir.exists())
        {
            FToast.show("获取视频目录失败");
            return;
        }
        // Deletes the previous output before creating a new file, so earlier results from this
        // screen do not accumulate.
        FFileUtil.delete(mGenerateVideoFile);
        mGenerateVideoFile = FFileUtil.newFileUnderDir(dir, ".mp4");
        // The outcome is reported through mVideoGenerateCallback, not returned here.
        getEditVideoSDK().generateVideo(IEditVideoSDK.VideoCompression.Video720P, mGenerateVideoFile.getAbsolutePath());
    }

    /**
     * 视频生成成功，释放编辑sdk，进入编辑页面
     *
     * @param video
     */
    public void startEditVideo(File video)
    {
        // Reached from the finish button and from onGenerateSuccess; a missing file only shows a
        // toast.
        if (video == null || !video.exists())
        {
            FToast.show("视频不存在");
            return;
        }
        // The SDK is destroyed before leaving. The null field later tells onResume to rebuild it.
        destroySDK();
        String srcVideoPath = video.getAbsolutePath();
        // The path is handed over through the shared PublishVideoSession, not the intent.
        PublishVideoSession.getInstance().setVideoPath(srcVideoPath, false);
        final Intent intent = new Intent(getActivity(), EditVideoActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // A null SDK means startEditVideo ran earlier. The publish session it filled is released,
        // then the SDK and pictures are rebuilt.
        if (mEditVideoSDK == null)
        {
            PublishVideoSession.getInstance().release();
            restoreSDK();
        }
        // Playback starts on every resume, including the first one right after onCreate.
        getEditVideoSDK().startPlay();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The null check covers the time after startEditVideo has destroyed the SDK.
        if (mEditVideoSDK != null)
        {
            mEditVideoSDK.stopPlay();
        }
    }

    private void destroySDK()
    {
        if (mEditVideoSDK != null)
        {
            mEditVideoSDK.destroy();
            mEditVideoSDK = null;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        destroySDK();
    }

    private final IEditVideoSDK.VideoGenerateCallback mVideoGenerateCallback = new IEditVideoSDK.VideoGenerateCallback()
    {
        @Override
        public void onGenerateProgress(float progress)
        {
            // Each handler checks the SDK first, so events arriving after destroySDK are ignored.
            // A progress of 0.42 shows "42%".
            if (mEditVideoSDK != null)
            {
                showProgressDialog((int) (progress * 100) + "%");
            }
        }

        @Override
        public void onGenerateSuccess()
        {
            if (mEditVideoSDK != null)
            {
                dismissProgressDialog();
                // Continues straight to the edit screen with the file that was just generated.
                startEditVideo(mGenerateVideoFile);
            }
        }

        @Override
        public void onGenerateFail(int error, String message)
        {
            if (mEditVideoSDK != null)
            {
                dismissProgressDialog();
                FToast.show(error + " " + message);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            // Returns the current SDK's tag, or null once the SDK has been destroyed.
            return mEditVideoSDK == null ? null : mEditVideoSDK.getTag();
        }
    };

    private final PublishVideoSession.ClosePublishVideoPageCallback mClosePublishVideoPageCallback = new PublishVideoSession.ClosePublishVideoPageCallback()
    {
        @Override
        public void onClosePublishVideoPage()
        {
            // When the publish flow closes, the generated file is deleted and this screen
            // finishes.
            FFileUtil.delete(mGenerateVideoFile);
            finish();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return null;
        }
    };

    private static File getGenerateVideoDir()
    {
        // Cache subdirectory for generated videos; generateVideo treats a null or missing
        // directory as a failure.
        return FFileUtil.getCacheDir("smv_pic_video", FContext.get());
    }
}
