/*
 * Logs in the seeded account, opens its video list from ME, polls until the published title
 * appears and opens it in the player. It then uses SmvSteps to wait until the center video plays
 * and to read its title and author nick by id name.
 */
package com.raltedex.module_small_video.activity;

import com.raltedex.UserSteps;
import com.raltedex.module_small_video.SmvSteps;
import com.raltedex.module_small_video.appview.SMVVideoDetailsView;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 53: a user who has published a video opens ME -> small video, sees it among his works, and
 * plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVideosTest
{
    @Test
    public void myWorksListTheVideoAndPlayIt() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800000002");
        host.click("text/我的");
        host.settle(500);
        host.click("id/ll_small_video");
        host.waitFor(SMVMyVideoListActivity.class, 5000);
        // Polls at most 50 rounds of settle(100) for the title before asserting.
        for (int i = 0; i < 50 && !host.texts().contains("清唱一段"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("清唱一段"));

        host.click("text/清唱一段");
        final SMVVideoPlayActivity play = host.waitFor(SMVVideoPlayActivity.class, 5000);
        final SMVVideoDetailsView center = SmvSteps.centerOf(play.getWindow().getDecorView());
        // waitPlaying() returns false once its bounded wait runs out, which fails this assertion.
        assertTrue(SmvSteps.waitPlaying(host, center));
        // text() resolves the id from its name at run time and reads that TextView inside the
        // center view only.
        assertEquals("清唱一段", SmvSteps.text(center, "smv_tv_video_title"));
        assertEquals("阿杰", SmvSteps.text(center, "smv_tv_user_nick"));
    }
}
