package com.raltedex.module_live_game;

import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.raltedex.OtherDevice;
import com.raltedex.live.R;
import com.raltedex.module_live.activity.RoomCreatorVideoActivity;
import com.raltedex.module_live.activity.StartVideoLiveTest;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live_game.dialog.GameLogDialog;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 40: an anchor picks the dice game in the plugin panel and starts a round; the backend's round message to
 * the room's IM group shows him the game panel and the banker button, and he opens the banker seat. An anchor who
 * deals two rounds of 炸金花 taps 记录: one row a round, newest first and marked 最新, each with its winning area checked.
 */
@RunWith(RobolectricTestRunner.class)
public class RunGameTest
{
    /** The room's game as the backend tells it (the round's game id, banker status, winning area). */
    static JsonObject gameInfo(int roomId) throws Exception
    {
        return new OtherDevice().post("ctl=games&act=get_video&video_id=" + roomId).getAsJsonObject("game");
    }

    /** The anchor starts a live and picks the game in the plugin panel; gives the room's id. */
    private static int openGame(Host host, String mobile, String game) throws Exception
    {
        final RoomCreatorVideoActivity activity = StartVideoLiveTest.startVideoLive(host, mobile);
        host.click("id/menu_plugin");
        host.settle(800);
        host.click("text/" + game);
        host.settle(800);
        return LiveInfo.get(activity).getRoomId();
    }

    @Test
    public void anchorStartsADiceRoundAndOpensTheBankerSeat() throws Exception
    {
        final Host host = new Host();
        final int roomId = openGame(host, "13900004001", "猜大小");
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

    /** Starts a round in the game panel and waits until the backend deals it on the device's clock; its winning area. */
    private static int dealRound(Host host, int roomId) throws Exception
    {
        host.click("id/menu_game_start");
        // the start request goes out on its own thread; the new round is not dealt yet
        for (int i = 0; i < 50 && (gameInfo(roomId) == null || gameInfo(roomId).get("win").getAsInt() > 0); i++)
            host.settle(100);
        for (int i = 0; i < 160 && gameInfo(roomId).get("win").getAsInt() == 0; i++)
            host.pass(250);
        host.settle(500);
        return gameInfo(roomId).get("win").getAsInt();
    }

    @Test
    public void anchorDealsTwoGoldFlowerRoundsAndReadsTheirRecord() throws Exception
    {
        final Host host = new Host();
        final int roomId = openGame(host, "13900004002", "炸金花");
        final int firstWin = dealRound(host, roomId);
        final int secondWin = dealRound(host, roomId);

        host.click("text/记录");
        for (int i = 0; i < 50 && !(host.topDialog() instanceof GameLogDialog); i++)
            host.settle(100);
        host.settle(300);
        final ListView list = (ListView) host.find("id/lv_log");
        assertEquals(2, list.getChildCount());
        assertEquals(secondWin, DiceGameTest.checkedArea(list.getChildAt(0), R.id.iv_result_0, R.id.iv_result_1, R.id.iv_result_2));
        assertEquals(firstWin, DiceGameTest.checkedArea(list.getChildAt(1), R.id.iv_result_0, R.id.iv_result_1, R.id.iv_result_2));
        final View newest = list.getChildAt(0).findViewById(R.id.iv_game_log_new);
        assertTrue(newest.getVisibility() == View.VISIBLE && newest.getWidth() > 0);
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.iv_game_log_new).getVisibility());
        host.back();
    }
}
