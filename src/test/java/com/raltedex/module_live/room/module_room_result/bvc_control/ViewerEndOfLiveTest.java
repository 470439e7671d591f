/*
 * Drives two sides of one live: an anchor account talks to the backend through OtherDevice while
 * the Host runs the app as a viewer who follows him and opens his room from the follow tab. The
 * end request is posted only once the viewer is inside, so the room, not the room list, must react
 * to it.
 */
package com.raltedex.module_live.room.module_room_result.bvc_control;

import android.widget.TextView;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Job 33: while a viewer watches, the anchor ends the live from his phone; the viewer's room shows the end screen
 * with the watch count the backend sent, and "back home" leaves the room.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerEndOfLiveTest
{
    @Test
    public void anchorEndsLiveAndViewerSeesEndScreen() throws Exception
    {
        final OtherDevice anchor = OtherDevice.login("13800003301");
        // The room_id from add_video is reused for get_video2 and for end_video below.
        final int roomId = anchor.post("ctl=video&act=add_video&title=告别直播").get("room_id").getAsInt();
        final String anchorId = anchor.post("ctl=video&act=get_video2&room_id=" + roomId).get("user_id").getAsString();
        // The follow is posted before the Host logs in, so the 关注 tab lists this room.
        OtherDevice.login("13900003301").post("ctl=user&act=follow&to_user_id=" + anchorId);
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900003301");
        host.settle(1000);
        host.click("text/关注");
        RoomSteps.openRoom(host, "告别直播");

        anchor.post("ctl=video&act=end_video&room_id=" + roomId);
        // Polls at most 40 times 250 ms, about 10 s, and stops as soon as the end screen's count
        // view exists.
        for (int i = 0; i < 40 && host.find("id/tv_watch_number") == null; i++)
            host.pass(250);
        final TextView watched = (TextView) host.find("id/tv_watch_number");
        assertNotNull(watched);
        assertEquals("1", watched.getText().toString());

        host.click("id/tv_back_home");
        // Waits up to 5000 ms for the home activity to come up after leaving the room.
        host.waitFor(LiveMainActivity.class, 5000);
    }
}
