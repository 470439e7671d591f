/*
 * Plays a list of small videos in a full-screen control view, starting at a chosen index, and
 * keeps the screen on. The list and the index travel in the launching intent. A delete event
 * addressed to this activity's class removes that video from the control view, and the screen
 * closes once none are left.
 */
package com.raltedex.module_small_video.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.module_small_video.appview.SMVVideoControlView;
import com.raltedex.module_small_video.event.SMVDeleteInfoEvent;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FToast;

import java.util.ArrayList;

public class SMVVideoPlayActivity extends BaseActivity
{
    public static final String EXTRA_COMMENT = "extra_comment";
    public static final String EXTRA_KEY_LIST = "extra_key_list";
    public static final String EXTRA_KEY_INDEX = "extra_key_index";

    private SMVVideoControlView mVideoControlView;
    private FTitle mTitle;

    /**
     * Refuses an empty or null list with a toast and starts nothing; otherwise it passes the index
     * and the list, which goes in as a Serializable ArrayList.
     */
    public static void start(Activity activity, int index, ArrayList<SMVideoInfoModel> listModel)
    {
        if (FCollectionUtil.isEmpty(listModel))
        {
            FToast.show("Small list not found.");
            return;
        }

        Intent intent = new Intent(activity, SMVVideoPlayActivity.class);
        intent.putExtra(EXTRA_KEY_INDEX, index);
        intent.putExtra(EXTRA_KEY_LIST, listModel);
        activity.startActivity(intent);
    }

    /**
     * Bound to this activity's lifecycle through setLifecycle. Events whose activity name differs
     * from this class's simple name are ignored. Otherwise the video is removed, and a remaining
     * count of 0 closes the screen: deleting the only video in the list finishes the activity.
     */
    private FEventObserver<SMVDeleteInfoEvent> mDeleteInfoEventFEventObserver = new FEventObserver<SMVDeleteInfoEvent>()
    {
        @Override
        public void onEvent(SMVDeleteInfoEvent data)
        {
            // 不是自己的不管
            if (!getActivity().getClass().getSimpleName().equals(data.activity))
            {
                return;
            }

            int resultCount = mVideoControlView.deleteData(data.videoInfo);
            if (resultCount == 0)
            {
                finish();
            }
        }
    }.setLifecycle(this);

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 设为常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The index defaults to 0 when absent; the list is read back with the same key that start
        // used.
        int index = getIntent().getIntExtra(EXTRA_KEY_INDEX, 0);
        ArrayList<SMVideoInfoModel> listUserVideo = (ArrayList<SMVideoInfoModel>) getIntent().getSerializableExtra(EXTRA_KEY_LIST);

        setContentView(R.layout.smv_act_video_play);
        FStatusBarUtils.setTransparent(this);
        mTitle = (FTitle) findViewById(R.id.title);
        mTitle.getItemLeft().imageLeft().setImageResource(R.drawable.com_ic_arrow_left_white);
        FViewUtil.setMarginTop(mTitle, FStatusBarUtils.getBarHeight(getActivity()));

        // The container and data are set before attach, setActive and startPlay, so playback
        // begins with the list and index read above.
        mVideoControlView = new SMVVideoControlView(this, null);
        mVideoControlView.setContainer(findViewById(R.id.fl_my_small_video));
        mVideoControlView.setData(listUserVideo, index);
        mVideoControlView.showCreateTime();
        mVideoControlView.attach(true);
        mVideoControlView.setActive(true);
        mVideoControlView.startPlay();

    }

    @Override
    protected void onInitContentView(View contentView)
    {
        super.onInitContentView(contentView);
        // 状态栏的空间由标题栏的上边距处理, 内容不再适配系统窗口
        contentView.setFitsSystemWindows(false);
    }

    @Override
    public FStatusBar.Brightness getStatusBarBrightness()
    {
        return FStatusBar.Brightness.dark;
    }
}
