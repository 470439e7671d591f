package com.raltedex.module_live.room.module_send_gift.bvc_control;

import android.widget.TextView;

import com.raltedex.module_live.RoomSteps;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 17: the viewer opens the gift panel, picks a rose (1 diamond) and sends it; the backend takes the diamond,
 * the panel shows the new balance and the room shows the gift.
 */
@RunWith(RobolectricTestRunner.class)
public class SendGiftTest
{
    @Test
    public void viewerSendsGiftAndPaysDiamonds() throws Exception
    {
        final Host host = new Host();
        RoomSteps.enterRoom(host, "13900001701");
        host.click("id/menu_gift");
        host.settle(1500);
        assertEquals("1000", ((TextView) host.find("id/tv_diamonds")).getText().toString());

        host.click("text/玫瑰");
        host.settle(300);
        host.click("text/发送");
        host.settle(1500);
        assertEquals("999", ((TextView) host.find("id/tv_diamonds")).getText().toString());
        assertTrue(host.texts().contains("X1"));
    }
}
