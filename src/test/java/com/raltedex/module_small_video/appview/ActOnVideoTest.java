package com.raltedex.module_small_video.appview;

import com.raltedex.live.R;
import com.raltedex.live.module.smv.record.activity.RecordVideoActivity;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_small_video.SmvSteps;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 49: a viewer likes the video playing in the feed from its sidebar; the backend counts the like
 * and the sidebar shows it. A second tap takes the like back. From the share sheet he reports the video
 * and marks it as not interesting, which takes it out of his feed. He downloads a video to the phone's album.
 * He follow-shoots a video: the recorder opens with that video playing beside the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class ActOnVideoTest
{
    @Test
    public void likeFromSidebarIsCountedAndTakenBack() throws Exception
    {
        final Host host = new Host();
        final SMVVideoDetailsView center = SmvSteps.openFeed(host, "13900490001");
        final int likes = Integer.parseInt(SmvSteps.text(center, "smv_tv_like"));
        assertFalse(center.findViewById(R.id.smv_iv_like).isSelected());

        host.click(center.findViewById(R.id.smv_ll_like));
        for (int i = 0; i < 50 && !String.valueOf(likes + 1).equals(SmvSteps.text(center, "smv_tv_like")); i++)
            host.settle(100);
        assertEquals(String.valueOf(likes + 1), SmvSteps.text(center, "smv_tv_like"));
        assertTrue(center.findViewById(R.id.smv_iv_like).isSelected());

        host.click(center.findViewById(R.id.smv_ll_like));
        for (int i = 0; i < 50 && !String.valueOf(likes).equals(SmvSteps.text(center, "smv_tv_like")); i++)
            host.settle(100);
        assertEquals(String.valueOf(likes), SmvSteps.text(center, "smv_tv_like"));
        assertFalse(center.findViewById(R.id.smv_iv_like).isSelected());
    }

    @Test
    public void shareSheetReportsAndDropsTheVideo() throws Exception
    {
        final Host host = new Host();
        final SMVVideoDetailsView center = SmvSteps.openFeed(host, "13900490002");
        final String title = SmvSteps.text(center, "smv_tv_video_title");
        host.click(center.findViewById(R.id.smv_ll_share));
        host.settle(300);
        host.click("text/举报视频");
        host.settle(1000);
        host.click("text/其他");
        for (int i = 0; i < 50 && !"举报成功".equals(ShadowToast.getTextOfLatestToast()); i++)
            host.settle(100);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        host.click(center.findViewById(R.id.smv_ll_share));
        host.settle(300);
        host.click("text/不感兴趣");
        for (int i = 0; i < 50 && title.equals(SmvSteps.text(center, "smv_tv_video_title")); i++)
            host.settle(100);
        assertFalse(title.equals(SmvSteps.text(center, "smv_tv_video_title")));
    }

    @Test
    public void videoIsDownloadedToAlbum() throws Exception
    {
        final Host host = new Host();
        final SMVVideoDetailsView center = SmvSteps.openFeed(host, "13900490003");
        host.click(center.findViewById(R.id.smv_ll_share));
        host.settle(300);
        host.click("text/下载");
        for (int i = 0; i < 50 && !"视频已保存到相册".equals(ShadowToast.getTextOfLatestToast()); i++)
            host.settle(100);
        assertEquals("视频已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followShootOpensRecorderBesideTheVideo() throws Exception
    {
        // a new process has no room open; a room an earlier test in this JVM left open stays in LiveInfo's map
        for (LiveInfo info = LiveInfo.getLast(); info != null; info = LiveInfo.getLast())
            info.exitRoom();
        final Host host = new Host();
        final SMVVideoDetailsView center = SmvSteps.openFeed(host, "13900490004");
        host.click(center.findViewById(R.id.smv_ll_share));
        host.settle(300);
        host.click("text/跟拍");
        final RecordVideoActivity activity = host.waitFor(RecordVideoActivity.class, 5000);
        host.settle(500);
        assertTrue(activity.findViewById(R.id.view_video_follow).isShown());
        assertFalse(host.texts().contains("相册"));
    }
}
