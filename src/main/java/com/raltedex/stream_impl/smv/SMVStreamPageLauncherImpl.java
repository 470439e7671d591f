/*
 * Opens the small-video pages: the edit page, the record page, and the record page with a video
 * path to follow.
 */
package com.raltedex.stream_impl.smv;

import android.app.Activity;
import android.content.Intent;

import com.raltedex.live.module.smv.record.activity.EditVideoActivity;
import com.raltedex.live.module.smv.record.activity.RecordVideoActivity;
import com.raltedex.live.module.smv.stream.SMVStreamPageLauncher;
import com.sd.lib.stream.FStream;

public class SMVStreamPageLauncherImpl implements SMVStreamPageLauncher
{
    /**
     * 回到已打开的编辑页面
     */
    @Override
    public void smvOpenPublishEditVideo(Activity activity)
    {
        final Intent intent = new Intent(activity, EditVideoActivity.class);
        // REORDER_TO_FRONT brings an edit page already in the task to the front instead of
        // starting another; if none exists, a new one starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    /**
     * 打开录制页面
     */
    @Override
    public void smvOpenPublishVideo(Activity activity)
    {
        activity.startActivity(new Intent(activity, RecordVideoActivity.class));
    }

    /**
     * 打开录制页面跟拍path的视频
     */
    @Override
    public void smvOpenPublishVideoFollow(Activity activity, String path)
    {
        final Intent intent = new Intent(activity, RecordVideoActivity.class);
        // Same record page, with the path put under RecordVideoActivity's own extra key so the
        // page can read it back.
        intent.putExtra(RecordVideoActivity.EXTRA_VIDEO_PATH, path);
        activity.startActivity(intent);
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }
}
