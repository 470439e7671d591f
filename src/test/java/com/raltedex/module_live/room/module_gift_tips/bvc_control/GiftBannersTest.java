package com.raltedex.module_live.room.module_gift_tips.bvc_control;

import com.raltedex.OtherDevice;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 17: while the viewer watches 夜聊时间, another user sends a sports car (500 diamonds) and a lucky star in 点歌台;
 * a banner for each flies across the viewer's room, and tapping the sports car's banner takes him, once he agrees,
 * to 点歌台.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftBannersTest
{
    @Test
    public void bannersOfAnotherRoomLeadThere() throws Exception
    {
        final Host host = new Host();
        RoomSteps.enterRoom(host, "13900001704");
        // from here the screen draws its frames as the device's clock runs, so the banners can be watched
        ShadowChoreographer.setPaused(true);
        final OtherDevice other = OtherDevice.login("13900001705");
        other.post("ctl=deal&act=pop_prop&room_id=1002&prop_id=3");
        other.post("ctl=deal&act=pop_prop&room_id=1002&prop_id=4");
        String tips = null;
        String award = null;
        for (int i = 0; i < 50 && (tips == null || award == null); i++)
        {
            host.pass(100);
            tips = shown(host, "送给阿杰1个跑车，快去围观吧");
            award = shown(host, "在阿杰的直播间送出幸运星，中了");
        }
        assertNotNull(host.texts().toString(), tips);
        assertNotNull(award);

        // the banner has flown in from the right; the person taps it and agrees to go
        host.pass(3000);
        host.click("text/" + tips);
        host.pass(300);
        assertTrue(host.texts().contains("您确定需要前往该直播间吗？"));
        host.click("text/确定");
        for (int i = 0; i < 50 && !host.texts().contains("ID:100002"); i++)
            host.pass(100);
        assertTrue(host.texts().toString(), host.texts().contains("ID:100002"));
    }

    /** The text on screen holding the given part, or null. */
    private static String shown(Host host, String part)
    {
        for (String text : host.texts())
        {
            if (text.contains(part))
                return text;
        }
        return null;
    }
}
