package com.raltedex.module_live.room.module_room_result.bvc_control;

import com.raltedex.live.module.livesdk.push.IPushSDK;
import com.raltedex.live.module.livesdk.tencent.push.TCPushSDK;
import com.raltedex.module_live.activity.RoomCreatorVideoActivity;
import com.raltedex.module_live.activity.StartVideoLiveTest;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 44: the anchor closes the live, confirms, sees the summary with the viewer and ticket counts, then
 * deletes the replay and the room page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class EndLiveTest
{
    @Test
    public void endLiveShowsSummaryAndDeletesReplay() throws Exception
    {
        final Host host = new Host();
        final RoomCreatorVideoActivity activity = StartVideoLiveTest.startVideoLive(host, "13800004401");
        host.click("id/view_close_room");
        host.settle(300);
        host.click("text/确定");
        // the summary offers deleting the replay once the backend has ended the live
        for (int i = 0; i < 30 && host.find("id/tv_delete_video") == null; i++)
            host.settle(100);
        assertEquals(IPushSDK.PushState.Idle, TCPushSDK.getInstance().getPushState());
        assertNotNull(host.find("id/tv_viewer_number"));
        host.click("id/tv_delete_video");
        host.waitFor(LiveMainActivity.class, 3000);
        assertTrue(activity.isFinishing());
    }
}
