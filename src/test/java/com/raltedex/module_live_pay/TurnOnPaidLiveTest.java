/*
 * Starts a video live as an anchor and sets a per-minute price through the plugin panel. It then
 * reads the room from a second user's login over the backend API, so the check covers what reached
 * the server and not only the anchor's screen.
 */
package com.raltedex.module_live_pay;

import com.google.gson.JsonObject;
import com.raltedex.OtherDevice;
import com.raltedex.module_live.activity.RoomCreatorVideoActivity;
import com.raltedex.module_live.activity.StartVideoLiveTest;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 38: an anchor turns on per-minute paid live from the plugin panel and sets the price; his room shows it
 * and a viewer's room info now asks that price.
 */
@RunWith(RobolectricTestRunner.class)
public class TurnOnPaidLiveTest
{
    @Test
    public void anchorTurnsOnPaidLiveWithAPrice() throws Exception
    {
        final Host host = new Host();
        final RoomCreatorVideoActivity activity = StartVideoLiveTest.startVideoLive(host, "13900003801");
        host.click("id/menu_plugin");
        host.settle(800);
        host.click("text/计时付费");
        for (int i = 0; i < 50 && !host.texts().contains("按时付费定价"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("按时付费定价"));
        host.type("id/et_diamond", "5");
        host.click("text/确定");
        // The pricing dialog closing is taken as the price being accepted; the loop waits up to 50
        // settles for no dialog on top.
        for (int i = 0; i < 50 && host.topDialog() != null; i++)
            host.settle(100);
        assertNull(host.topDialog());
        assertTrue(host.texts().toString(), host.texts().contains("5"));

        // The room id comes from the anchor's live activity, so this reads the very room just
        // priced.
        final JsonObject room = OtherDevice.login("13800000005")
                .post("ctl=video&act=get_video2&room_id=" + LiveInfo.get(activity).getRoomId());
        assertEquals(room.toString(), 1, room.get("is_live_pay").getAsInt());
        // The 5 typed into the price field must come back as live_fee.
        assertEquals(5, room.get("live_fee").getAsInt());
        assertEquals(0, room.get("live_pay_type").getAsInt());
    }
}
