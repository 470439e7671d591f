package com.raltedex.module_live.room.module_room_info.bvc_control;

import android.view.View;

import com.raltedex.UserSteps;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 19: the viewer taps follow in the header of anchor 100002's live room; the backend records the follow, the
 * button goes and the room tells everyone the viewer followed the anchor; coming back, the anchor is still followed.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowAnchorTest
{
    @Test
    public void viewerFollowsAnchorFromRoomHeader() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900001901");
        host.settle(1000);
        RoomSteps.openRoom(host, "点歌台");
        final View follow = host.find("id/ll_follow");
        assertNotNull(follow);

        host.click("id/ll_follow");
        for (int i = 0; i < 40 && !RoomSteps.shows(host, " 关注了 阿杰"); i++)
            host.pass(250);
        assertNull(host.find("id/ll_follow"));
        assertTrue(RoomSteps.shows(host, " 关注了 阿杰"));

        // the backend keeps the follow: back in the room the button stays away
        host.back();
        host.waitFor(LiveMainActivity.class, 5000);
        RoomSteps.openRoom(host, "点歌台");
        assertTrue(host.texts().contains("ID:100002"));
        assertNull(host.find("id/ll_follow"));
    }
}
