package com.raltedex.module_live_party.module_party.bvc_control;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltedex.UserSteps;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.activity.RoomViewerActivity;
import com.raltedex.module_live.activity.StartVideoLiveTest;
import com.raltedex.start.Host;
import com.raltedex.stubserver.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 46: a viewer opens a party room from the party list, picks an empty seat and applies for it (and may
 * cancel and apply again); the
 * anchor (another person, here over the backend's API) agrees, the backend tells the room's IM group the
 * seats, and the viewer is seen on the seat.
 */
@RunWith(RobolectricTestRunner.class)
public class TakePartySeatTest
{
    @Test
    public void applyForSeatAndGetIt() throws Exception
    {
        final Host host = new Host();
        enterParty(host, "13800004601");
        host.click("text/3号麦");
        host.settle(1000);
        host.click("id/btn_apply");
        for (int i = 0; i < 30 && !host.texts().containsAll(java.util.Arrays.asList("取消申请", "等待上麦：1人")); i++)
            host.settle(100);
        assertTrue(host.texts().contains("等待上麦：1人"));
        assertTrue(host.texts().contains("取消申请"));
        // cancel, then apply again
        host.click("id/btn_apply");
        for (int i = 0; i < 30 && !host.texts().containsAll(java.util.Arrays.asList("申请上麦", "等待上麦：0人")); i++)
            host.settle(100);
        assertTrue(host.texts().contains("申请上麦"));
        assertTrue(host.texts().contains("等待上麦：0人"));
        host.click("id/btn_apply");
        for (int i = 0; i < 30 && !host.texts().contains("取消申请"); i++)
            host.settle(100);
        assertTrue(host.texts().contains("取消申请"));
        host.click("id/iv_close");
        host.settle(300);

        // the anchor of room 1004 agrees from their own phone
        final RemoteUser anchor = new RemoteUser("13800000004");
        final JsonObject queue = anchor.post("ctl=video&act=join_party_list&room_id=1004");
        final String applyId = queue.getAsJsonArray("party_list").get(0).getAsJsonObject().get("id").getAsString();
        assertEquals(1, anchor.post("ctl=video&act=join_party_reply&room_id=1004&is_agree=1&id=" + applyId).get("status").getAsInt());
        // the backend tells the room's IM group the new seats
        host.settle(300);
        host.pass(1000);
        // the server gave the first free seat (the request names none): the viewer is seen on it
        assertTrue(host.texts().contains(UserModelDao.query().getNick_name()));
        assertTrue(!host.texts().contains("2号麦"));
    }

    @Test
    public void enteringShowsApplicationsAlreadyWaiting() throws Exception
    {
        // another listener applied for a seat of room 1004 before this viewer comes in
        final RemoteUser other = new RemoteUser("13800004602");
        other.post("ctl=video&act=join_party&room_id=1004&location_id=5");
        try
        {
            final Host host = new Host();
            enterParty(host, "13800004603");
            assertTrue(host.texts().contains("等待上麦：1人"));
        } finally
        {
            other.post("ctl=video&act=join_party_cancel&room_id=1004");
        }
    }

    /** A viewer logs in, opens the party list and enters the seeded party room 1004 (周末交友派对). */
    public static void enterParty(Host host, String mobile) throws Exception
    {
        UserSteps.startAndLogin(host, mobile);
        host.click("text/派对");
        host.settle(1000);
        host.click("text/周末交友派对");
        host.waitFor(RoomViewerActivity.class, 5000);
        host.settle(300);
        host.click("text/继续");
        host.settle(1000);
        host.pass(1000);
    }

    /** Another person's app, talking to the backend stand-in over HTTP with its own session. */
    public static final class RemoteUser
    {
        private final HttpClient mClient = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

        public RemoteUser(String mobile) throws Exception
        {
            post("ctl=login&act=send_mobile_verify&type=0&mobile=" + mobile);
            post("ctl=login&act=do_login&mobile=" + mobile + "&verify_coder=" + BackendServer.sentCode(mobile));
        }

        public JsonObject post(String form) throws Exception
        {
            final HttpRequest request = HttpRequest.newBuilder(URI.create(BackendServer.start()))
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString(form, StandardCharsets.UTF_8)).build();
            return JsonParser.parseString(mClient.send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        }
    }
}
