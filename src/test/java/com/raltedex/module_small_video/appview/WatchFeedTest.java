package com.raltedex.module_small_video.appview;

import android.graphics.Rect;

import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.module_small_video.SmvSteps;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 48: the short-video tab lists the backend's videos in the recommend feed and plays the one
 * in the middle; the feed's activity entry opens its page; the follow feed of a user who follows nobody
 * says so.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchFeedTest
{
    @Test
    public void smvTabListsVideosAndPlaysOne() throws Exception
    {
        final Host host = new Host();
        final SMVVideoDetailsView center = SmvSteps.openFeed(host, "13900480001");
        assertNotNull(center);
        final String title = SmvSteps.text(center, "smv_tv_video_title");
        assertFalse(title.isEmpty());
        assertFalse(SmvSteps.text(center, "smv_tv_user_nick").isEmpty());
        assertTrue(SmvSteps.waitPlaying(host, center));

        host.click("id/iv_active");
        host.waitFor(LiveWebViewActivity.class, 3000);

        // he follows nobody yet: the follow feed says so
        host.back();
        host.click("text/关注");
        host.settle(1000);
        assertTrue(host.find("text/关注的人还没有发布视频").getGlobalVisibleRect(new Rect()));
    }
}
