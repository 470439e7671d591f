package com.raltedex.module_live_game;

import com.google.gson.JsonObject;
import com.raltedex.OtherDevice;
import com.raltedex.module_live.activity.RoomCreatorVideoActivity;
import com.raltedex.module_live.activity.StartVideoLiveTest;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.start.Host;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 40: an anchor picks the dice game in the plugin panel and starts a round; the backend's round message
 * shows him the game panel and the banker button, and he opens the banker seat. The backend stand-in has no IM
 * push, so the test hands the round message (the room's game info) over as the IM cloud would.
 */
@RunWith(RobolectricTestRunner.class)
public class RunGameTest
{
    private static JsonObject gameInfo(int roomId) throws Exception
    {
        return new OtherDevice().post("ctl=games&act=get_video&video_id=" + roomId).getAsJsonObject("game");
    }

    private static void receiveInGroup(String group, JsonObject data)
    {
        final TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data.toString().getBytes(StandardCharsets.UTF_8));
        final TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        assertTrue(TIMManager.getInstance().receiveMessage(TIMConversationType.Group, group, "admin", msg));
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
        host.settle(1000);

        final JsonObject round = gameInfo(roomId);
        assertNotNull(round);
        assertEquals(4, round.get("game_id").getAsInt());
        assertEquals(0, round.get("banker_status").getAsInt());
        receiveInGroup(LiveInfo.get(activity).getGroupId(), round);
        host.settle(500);
        assertTrue(host.texts().toString(), host.texts().contains("骰子"));
        assertNotNull(host.find("id/menu_game_waiting"));

        host.click("id/menu_open_banker");
        host.settle(800);
        assertEquals(1, gameInfo(roomId).get("banker_status").getAsInt());
    }
}
