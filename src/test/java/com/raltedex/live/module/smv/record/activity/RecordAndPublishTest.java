package com.raltedex.live.module.smv.record.activity;

import com.raltedex.UserSteps;
import com.raltedex.live.module.smv.publish.act.SmvPublishActivity;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.module_small_video.activity.SMVMyVideoListActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 51: a user records a short video with the stand-in recorder from the create menu, goes through
 * the editor, publishes it with a text, and finds it among his works.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordAndPublishTest
{
    @Test
    public void recordEditPublishAndFindInMyVideos() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900510001");
        host.click("id/iv_tab_create_live");
        host.settle(500);
        host.click("id/ll_create_video");
        host.waitFor(RecordVideoActivity.class, 5000);

        host.click("id/view_record_button");
        host.pass(6000);
        host.click("id/view_record_button");
        host.settle(300);
        host.click("id/iv_next_page");
        host.waitFor(EditVideoActivity.class, 10000);
        host.pass(2000);

        host.click("id/view_next_page");
        host.waitFor(SmvPublishActivity.class, 10000);
        host.settle(500);
        host.type("id/et_content", "第一条小视频 51");
        host.click("text/" + host.app().getString(com.raltedex.live.R.string.smv_publish_tips));
        host.pass(3000);
        host.waitFor(LiveMainActivity.class, 15000);
        // the pages close when the upload starts; the backend's answer comes after it
        for (int i = 0; i < 100 && !"发布成功".equals(ShadowToast.getTextOfLatestToast()); i++)
            host.settle(100);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        host.click("text/我的");
        host.settle(500);
        host.click("id/ll_small_video");
        host.waitFor(SMVMyVideoListActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("第一条小视频 51"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("第一条小视频 51"));
    }

}
