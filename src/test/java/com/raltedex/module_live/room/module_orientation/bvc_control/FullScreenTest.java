package com.raltedex.module_live.room.module_orientation.bvc_control;

import android.content.res.Configuration;
import android.view.View;

import com.raltedex.module_live.RoomSteps;
import com.raltedex.module_live.activity.RoomViewerActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * Job 32: the viewer taps full screen; the room turns to landscape, hides its top part and shows the full-screen back
 * button, which turns it back to portrait. In landscape the back key too returns to portrait and keeps the room.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenTest
{
    @Test
    public void fullScreenTurnsRoomToLandscapeAndBack() throws Exception
    {
        final Host host = new Host();
        final RoomViewerActivity room = RoomSteps.enterRoom(host, "13900003201");
        // the back arrow is for landscape only
        assertEquals(null, host.find("id/view_full_screen_back"));
        host.click("id/menu_full_screen");
        waitOrientation(host, room, Configuration.ORIENTATION_LANDSCAPE);
        assertEquals(View.VISIBLE, host.find("id/view_full_screen_back").getVisibility());
        // the room's controls hide with the top UI
        assertEquals(null, host.find("id/menu_send_msg"));
        assertEquals(View.INVISIBLE, room.findViewById(com.raltedex.live.R.id.fl_container_room_video_top_ui).getVisibility());

        host.click("id/view_full_screen_back");
        waitOrientation(host, room, Configuration.ORIENTATION_PORTRAIT);
        assertEquals(View.VISIBLE, room.findViewById(com.raltedex.live.R.id.fl_container_room_video_top_ui).getVisibility());
        assertEquals(null, host.find("id/view_full_screen_back"));

        host.click("id/menu_full_screen");
        waitOrientation(host, room, Configuration.ORIENTATION_LANDSCAPE);
        host.back();
        waitOrientation(host, room, Configuration.ORIENTATION_PORTRAIT);
        assertSame(room, host.top());
        assertEquals(View.VISIBLE, room.findViewById(com.raltedex.live.R.id.fl_container_room_video_top_ui).getVisibility());
    }

    private static void waitOrientation(Host host, RoomViewerActivity room, int orientation) throws Exception
    {
        for (int i = 0; i < 50 && room.getResources().getConfiguration().orientation != orientation; i++)
            host.settle(100);
        host.settle(200);
        assertEquals(orientation, room.getResources().getConfiguration().orientation);
    }
}
