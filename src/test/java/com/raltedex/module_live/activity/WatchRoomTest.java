package com.raltedex.module_live.activity;

import com.raltedex.module_live.RoomSteps;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 13: a viewer taps a live room in the home list; the room opens with the anchor's info from the backend, the
 * room notice and the room's menus; back leaves the room.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchRoomTest
{
    @Test
    public void viewerOpensLiveRoomAndLeaves() throws Exception
    {
        final Host host = new Host();
        final RoomViewerActivity activity = RoomSteps.enterRoom(host, "13900001301");
        assertEquals(1001, LiveInfo.get(activity).getRoomId());
        assertTrue(host.texts().contains("小鹿"));
        assertTrue(host.texts().contains("ID:100001"));
        assertTrue(RoomSteps.shows(host, "欢迎来到直播间，请文明发言，禁止违法违规内容。"));
        assertTrue(host.find("id/menu_send_msg") != null && host.find("id/menu_gift") != null);

        host.back();
        host.waitFor(LiveMainActivity.class, 5000);
        assertTrue(host.texts().contains(RoomSteps.ROOM_TITLE));
    }
}
