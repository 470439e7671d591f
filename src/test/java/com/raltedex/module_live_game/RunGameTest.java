package com.raltedex.module_live_game;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 40: an anchor picks the dice game in the plugin panel and starts a round; the backend's round message to
 * the room's IM group shows him the game panel and the banker button, and he opens the banker seat.
 */
@RunWith(RobolectricTestRunner.class)
public class RunGameTest
{
    private static JsonObject gameInfo(int roomId) throws Exception
    {
        return new OtherDevice().post("ctl=games&act=get_video&video_id=" + roomId).getAsJsonObject("game");
    }

    @Test
    public void anchorStartsADiceRoundAndOpensTheBankerSeat() throws Exception
    {
        final Host host = new Host();
        final RoomCreatorVideoActivity activity = StartVideoLiveTest.startVideoLive(host, "13900004001");
        final int roomId = LiveInfo.get(activity).getRoomId();
        host.click("id/menu_plugin");
        host.settle(800);
        host.click("text/猜大小");
        host.settle(800);
        host.click("id/menu_game_start");
        for (int i = 0; i < 50 && host.find("id/menu_game_waiting") == null; i++)
            host.settle(100);

        assertEquals(4, gameInfo(roomId).get("game_id").getAsInt());
        assertTrue(host.texts().toString(), host.texts().contains("骰子"));
        assertNotNull(host.find("id/menu_game_waiting"));

        host.click("id/menu_open_banker");
        for (int i = 0; i < 50 && host.find("id/menu_apply_banker_list") == null; i++)
            host.settle(100);
        assertEquals(1, gameInfo(roomId).get("banker_status").getAsInt());
    }
}
