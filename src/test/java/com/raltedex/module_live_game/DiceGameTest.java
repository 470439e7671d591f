package com.raltedex.module_live_game;

import android.os.Looper;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.live.activity.LiveGameExchangeActivity;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.activity.RoomViewerActivity;
import com.raltedex.start.Host;
import com.sd.lib.http.RequestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 31: the anchor of a live room starts a dice round (from his own device); a viewer entering the room
 * sees the dice panel, exchanges diamonds for the game coins the backend's games are paid in, bets and, when
 * the round is dealt, sees the dice.
 */
@RunWith(RobolectricTestRunner.class)
public class DiceGameTest
{
    @Test
    public void viewerBetsOnTheAnchorsDiceRoundAndSeesTheDice() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900003101");
        host.settle(1000);
        // the anchor of room 1002 (点歌台) starts a round of 猜大小 (game 4, 30 s of betting)
        final OtherDevice anchor = OtherDevice.login("13800000002");
        final long started = System.currentTimeMillis();
        assertEquals(1, anchor.post("ctl=games&act=start&id=4").get("status").getAsInt());
        try
        {
            host.click("text/点歌台");
            host.waitFor(RoomViewerActivity.class, 5000);
            host.settle(500);
            // the host is on a mobile network: the app asks first
            host.click("text/继续");
            for (int i = 0; i < 50 && !host.texts().contains("x24"); i++)
                host.settle(100);
            assertTrue(host.texts().toString(), host.texts().contains("骰子"));
            assertTrue(host.texts().contains("x24"));

            // games are paid in game coins, which he has none of yet
            host.click("text/100");
            host.settle(300);
            host.click("text/x24");
            host.settle(300);
            assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
            host.click("text/充值");
            host.waitFor(LiveGameExchangeActivity.class, 3000);
            host.type("id/et_exchange_input", "50");
            host.click("text/兑换");
            for (int i = 0; i < 50 && UserModelDao.query().getCoin() != 500; i++)
                host.settle(100);
            host.back();
            host.waitFor(RoomViewerActivity.class, 3000);

            host.click("text/100");
            host.settle(300);
            host.click("text/x24");
            for (int i = 0; i < 50 && !host.texts().contains("400"); i++)
                host.settle(100);
            assertEquals(400, UserModelDao.query().getCoin());
            assertEquals(950, UserModelDao.query().getDiamonds());
            assertTrue(host.texts().toString(), host.texts().contains("400"));

            // the round is dealt on the server when its betting time is over; the app asks again after its clock
            while (System.currentTimeMillis() < started + 31000)
                Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
            for (int i = 0; i < 50 && host.texts().stream().noneMatch(t -> t.matches("(\\[[1-6]\\]){3}")); i++)
                host.settle(100);
            assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.matches("(\\[[1-6]\\]){3}")));
            // the app then asks for the viewer's gain and balance: their answers land here, not in the next test
            final List<?> running = ReflectionHelpers.getField(RequestManager.getInstance(), "mTasks");
            for (int i = 0; i < 50 && !running.isEmpty(); i++)
                host.settle(100);
        } finally
        {
            anchor.post("ctl=games&act=stop");
        }
    }
}
