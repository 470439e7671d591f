package com.raltedex.module_fan.bvc_control;

import android.widget.TextView;

import com.raltedex.module_fan.dialog.FanLiveJoinGiftDialog;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 23: in the gift panel a viewer picks the fans-only light (20 diamonds); not yet in the anchor's fans group,
 * he is offered to join it (20 diamonds), joins, and can then send the light.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinFansByGiftTest
{
    @Test
    public void fansOnlyGiftOffersToJoinFirst() throws Exception
    {
        final Host host = new Host();
        RoomSteps.enterRoom(host, "13900002301");
        host.click("id/menu_gift");
        host.pass(1000);
        host.click("text/粉丝团");
        host.pass(1000);
        host.click("text/粉丝灯牌");
        host.settle(500);
        assertTrue(String.valueOf(host.topDialog()), host.topDialog() instanceof FanLiveJoinGiftDialog);
        assertTrue(host.texts().contains("加入粉丝团 20钻石"));

        host.click("id/tv_join");
        final TextView diamonds = (TextView) host.find("id/tv_diamonds");
        for (int i = 0; i < 30 && !"980".contentEquals(diamonds.getText()); i++)
            host.settle(100);
        assertNull(host.topDialog());
        assertEquals("980", diamonds.getText().toString());
        // a member now: the fans tag in the room's header shows the group's count
        assertTrue(((TextView) host.find("id/tv_fans")).getText().toString().matches("鹿群 [1-9][0-9]*"));

        host.click("text/粉丝灯牌");
        host.settle(300);
        assertNull(host.topDialog());
        host.click("text/发送");
        for (int i = 0; i < 30 && !"960".contentEquals(diamonds.getText()); i++)
            host.settle(100);
        assertEquals("960", diamonds.getText().toString());
    }
}
