package com.raltedex.module_live.room.module_play_progress.bvc_control;

import android.content.Intent;

import com.raltedex.UserSteps;
import com.raltedex.live.activity.SVUserHomeActivity;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 14: on the anchor's home page (opened as AppRuntimeWorker.openUserHomeActivity opens it) the viewer taps last
 * week's replay; the replay room opens with the anchor's info and the play progress bar, which shows the length of
 * the replay's file (15 s) and the time played.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchReplayTest
{
    @Test
    public void viewerOpensReplayFromAnchorHome() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900001401");
        host.launch(new Intent(host.app(), SVUserHomeActivity.class)
                .putExtra(SVUserHomeActivity.EXTRA_USER_ID, "100001"));
        host.pass(1000);
        host.click("id/tab_live");
        host.pass(1000);
        // the host draws no frames: the frame a screen draws moves the pager's slide to the tapped tab on
        host.find("id/vpg_content").computeScroll();
        RoomSteps.openRoom(host, "上周的回放");
        for (int i = 0; i < 50 && !host.texts().contains("00:02/00:15"); i++)
            host.pass(100);
        assertTrue(host.texts().contains("ID:100001"));
        assertTrue(host.texts().toString(), host.texts().contains("00:02/00:15"));
        assertNotNull(host.find("id/menu_gift"));
    }
}
