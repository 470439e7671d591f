package com.raltedex.module_live_game;

import android.os.Looper;

import com.raltedex.UserSteps;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.activity.RoomViewerActivity;
import com.raltedex.start.Host;
import com.raltedex.stubserver.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 31: the anchor of a live room starts a dice round (from his own device); a viewer entering the room
 * sees the dice panel, bets and, when the round is dealt, sees the dice.
 */
@RunWith(RobolectricTestRunner.class)
public class DiceGameTest
{
    /** The anchor's own device: posts form fields to the backend with its session cookie; returns the reply. */
    private static String post(String[] cookie, String form) throws Exception
    {
        final HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.start()).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (cookie[0] != null)
            c.setRequestProperty("Cookie", cookie[0]);
        try (OutputStream out = c.getOutputStream())
        {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        final String set = c.getHeaderField("Set-Cookie");
        if (set != null)
            cookie[0] = set.split(";")[0];
        try (InputStream in = c.getInputStream())
        {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void viewerBetsOnTheAnchorsDiceRoundAndSeesTheDice() throws Exception
    {
        // the anchor of room 1002 (点歌台) starts a round of 猜大小 (game 4, 30 s of betting)
        final String[] anchor = new String[1];
        post(anchor, "ctl=login&act=send_mobile_verify&mobile=13800000002&type=0");
        post(anchor, "ctl=login&act=do_login&mobile=13800000002&verify_coder=" + BackendServer.sentCode("13800000002"));
        final long started = System.currentTimeMillis();
        assertTrue(post(anchor, "ctl=games&act=start&id=4").contains("\"status\":1"));
        try
        {
            final Host host = new Host();
            UserSteps.startAndLogin(host, "13900003101");
            host.settle(1000);
            host.click("text/点歌台");
            host.waitFor(RoomViewerActivity.class, 5000);
            host.settle(500);
            // the host is on a mobile network: the app asks first
            host.click("text/继续");
            host.settle(2000);
            assertTrue(host.texts().toString(), host.texts().contains("骰子"));
            assertTrue(host.texts().contains("x24"));

            host.click("text/100");
            host.settle(300);
            host.click("text/x24");
            host.settle(1000);
            assertEquals(900, UserModelDao.query().getDiamonds());
            assertTrue(host.texts().toString(), host.texts().contains("900"));

            // the round is dealt on the server when its betting time is over; the app asks again after its clock
            while (System.currentTimeMillis() < started + 31000)
                Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
            host.settle(1500);
            assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.matches("(\\[[1-6]\\]){3}")));
        } finally
        {
            post(anchor, "ctl=games&act=stop");
        }
    }
}
