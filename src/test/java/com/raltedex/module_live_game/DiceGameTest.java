package com.raltedex.module_live_game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.UserSteps;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveGameExchangeActivity;
import com.raltedex.live.activity.LiveVideoCategoryActivity;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.module_live.activity.RoomViewerActivity;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live_game.dialog.GameDiceResultHistoryDialog;
import com.raltedex.module_live_game.dialog.GameWinnerDialog;
import com.raltedex.start.Host;
import com.sd.lib.http.RequestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 31: the seeded room 骰子乐园's anchor runs dice rounds on auto start with the banker seat open; a viewer
 * entering the room sees the dice panel, exchanges diamonds for the game coins the backend's games are paid in,
 * bets, applies for the banker seat and, when the round is dealt on the device's clock, sees the dice. After the
 * next round he taps 记录: one row a round, newest first and marked 最新, each with its winning area checked.
 */
@RunWith(RobolectricTestRunner.class)
public class DiceGameTest
{
    /** The area (1..3) a record row checks among its three area images; it fails unless exactly one is checked. */
    static int checkedArea(View row, int... ids)
    {
        int area = 0;
        for (int i = 0; i < ids.length; i++)
        {
            final ImageView image = row.findViewById(ids[i]);
            // the areas stand side by side
            assertTrue(image.getWidth() > 0 && (i == 0 || image.getLeft() >= row.findViewById(ids[i - 1]).getRight()));
            if (shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.com_ic_check_hl)
            {
                assertEquals(0, area);
                area = i + 1;
            }
        }
        return area;
    }

    /** The user logs in, opens 骰子乐园 from 游戏 and waits for a fresh round's countdown; gives the room's id. */
    private static int enterDiceRoom(Host host, String mobile) throws Exception
    {
        UserSteps.startAndLogin(host, mobile);
        host.settle(1000);
        // the room is listed under 游戏
        host.click("text/游戏");
        host.waitFor(LiveVideoCategoryActivity.class, 5000);
        host.settle(1000);
        final int roomId = LiveInfo.get(RoomSteps.openRoom(host, "骰子乐园")).getRoomId();
        for (int i = 0; i < 50 && !host.texts().contains("x24"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("骰子"));
        assertTrue(host.texts().contains("x24"));
        // bets are taken while a round counts down: he waits for a fresh one
        for (int i = 0; i < 160 && host.texts().stream().noneMatch(t -> t.matches("(2[0-9]|30)s")); i++)
            host.pass(250);
        return roomId;
    }

    /** Exchanges 150 diamonds for 1500 game coins and comes back to the room. */
    private static void exchangeCoins(Host host) throws Exception
    {
        host.click("text/充值");
        host.waitFor(LiveGameExchangeActivity.class, 3000);
        host.type("id/et_exchange_input", "150");
        host.click("text/兑换");
        for (int i = 0; i < 50 && UserModelDao.query().getCoin() != 1500; i++)
            host.settle(100);
        host.back();
        host.waitFor(RoomViewerActivity.class, 3000);
    }

    @Test
    public void viewerBetsOnTheAnchorsDiceRoundAndSeesTheDice() throws Exception
    {
        final Host host = new Host();
        final int roomId = enterDiceRoom(host, "13900003101");

        // games are paid in game coins, which he has none of yet
        host.click("text/100");
        host.settle(300);
        host.click("text/x24");
        host.settle(300);
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        exchangeCoins(host);

        host.click("text/100");
        host.settle(300);
        host.click("text/x24");
        for (int i = 0; i < 50 && !host.texts().contains("1400"); i++)
            host.settle(100);
        assertEquals(1400, UserModelDao.query().getCoin());
        assertEquals(850, UserModelDao.query().getDiamonds());
        assertTrue(host.texts().toString(), host.texts().contains("1400"));

        // the anchor has the banker seat open: he applies with 1000 coins
        host.click("id/menu_apply_banker");
        host.type("id/et_apply_banker", "1000");
        host.click("text/申请");
        for (int i = 0; i < 50 && !host.texts().contains("400"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("400"));

        // the round is dealt on the server when its betting time is over on the device's clock
        for (int i = 0; i < 140 && host.texts().stream().noneMatch(t -> t.matches("(\\[[1-6]\\]){3}")); i++)
            host.pass(250);
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.matches("(\\[[1-6]\\]){3}")));
        final int firstWin = RunGameTest.gameInfo(roomId).get("win").getAsInt();
        // the next round begins and is dealt
        for (int i = 0; i < 80 && host.texts().stream().anyMatch(t -> t.matches("(\\[[1-6]\\]){3}")); i++)
            host.pass(250);
        for (int i = 0; i < 160 && host.texts().stream().noneMatch(t -> t.matches("(\\[[1-6]\\]){3}")); i++)
            host.pass(250);
        final int secondWin = RunGameTest.gameInfo(roomId).get("win").getAsInt();

        // a triple pays his x24 bet: the winner dialog then stands over the room
        if (host.topDialog() instanceof GameWinnerDialog)
            host.click("id/iv_close");
        host.click("text/记录");
        for (int i = 0; i < 50 && !(host.topDialog() instanceof GameDiceResultHistoryDialog); i++)
            host.settle(100);
        host.settle(300);
        final RecyclerView list = (RecyclerView) host.find("id/rv_dice_result_history");
        assertTrue(list.getChildCount() >= 2);
        assertEquals(secondWin, checkedArea(list.getChildAt(0), R.id.iv_left, R.id.iv_middle, R.id.iv_right));
        assertEquals(firstWin, checkedArea(list.getChildAt(1), R.id.iv_left, R.id.iv_middle, R.id.iv_right));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_latest).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.tv_latest).getVisibility());
        assertTrue(host.texts().contains("最新"));
        host.back();
        // the app then asks for the viewer's gain and balance: their answers land here, not in the next test
        final List<?> running = ReflectionHelpers.getField(RequestManager.getInstance(), "mTasks");
        for (int i = 0; i < 50 && !running.isEmpty(); i++)
            host.settle(100);
    }

    /**
     * Job 35: a viewer who bets on all three areas wins one; the winner dialog shows his gain and the room's gifts in
     * rows, the first chosen; he chooses the second and sends it to the anchor, who gains its price in 票数.
     */
    @Test
    public void winnerSendsAGiftToTheAnchor() throws Exception
    {
        final Host host = new Host();
        enterDiceRoom(host, "13900003501");
        exchangeCoins(host);
        host.click("text/100");
        for (String area : new String[]{"text/x2", "text/x2#2", "text/x24"})
        {
            host.click(area);
            host.settle(300);
        }
        for (int i = 0; i < 50 && UserModelDao.query().getCoin() != 1200; i++)
            host.settle(100);
        final long tickets = Long.parseLong(((TextView) host.find("id/tv_ticket")).getText().toString());

        // the round is dealt on the device's clock, then the app asks the backend for his gain
        for (int i = 0; i < 160 && !(host.topDialog() instanceof GameWinnerDialog); i++)
            host.pass(250);
        for (int i = 0; i < 50 && !(host.topDialog() instanceof GameWinnerDialog); i++)
            host.settle(100);
        host.settle(500);
        final ViewGroup grid = (ViewGroup) host.find("id/gll_gift");
        assertEquals(7, grid.getChildCount());
        assertTrue(grid.getChildAt(0).isSelected());
        // the gifts stand in rows, four to a row, the picture over the price
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(3).getTop());
        assertTrue(grid.getChildAt(4).getTop() >= grid.getChildAt(0).getBottom());
        assertTrue(grid.getChildAt(3).getRight() <= grid.getWidth());
        final View second = grid.getChildAt(1);
        assertTrue(second.findViewById(R.id.tv_gift_price).getTop() >= second.findViewById(R.id.iv_gift_img).getBottom());
        host.click(second);
        assertTrue(second.isSelected() && !grid.getChildAt(0).isSelected());
        host.click("id/tv_send_gift");
        // 棒棒糖, 5 diamonds
        for (int i = 0; i < 50 && UserModelDao.query().getDiamonds() != 845; i++)
            host.settle(100);
        assertEquals(845, UserModelDao.query().getDiamonds());
        final TextView ticket = (TextView) host.find("id/tv_ticket");
        for (int i = 0; i < 50 && !String.valueOf(tickets + 5).contentEquals(ticket.getText()); i++)
            host.settle(100);
        assertEquals(String.valueOf(tickets + 5), ticket.getText().toString());
        assertTrue(host.texts().contains("送了1个棒棒糖"));
    }
}
