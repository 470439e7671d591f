package com.raltedex.module_live_party.activity;

import com.google.gson.JsonObject;
import com.raltedex.UserSteps;
import com.raltedex.live.activity.LiveCreateAgreementActivity;
import com.raltedex.module_live.activity.StartVideoLiveTest;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live_party.module_party.bvc_control.TakePartySeatTest.RemoteUser;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 45: a new user accepts the anchor agreement, creates a party room from the create menu and hosts it: the
 * room is created and joined (IM group, RTC room) and its seats are shown; a viewer asks for a seat and the
 * anchor agrees from the seat's wait list. The anchor closes an empty seat and turns his mic off.
 */
@RunWith(RobolectricTestRunner.class)
public class HostPartyTest
{
    @Test
    public void createAndHostPartyRoom() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800004501");
        host.click("id/iv_tab_create_live");
        host.settle(300);
        host.click("id/ll_create_party");
        host.waitFor(LiveCreateAgreementActivity.class, 5000);
        host.click("id/tv_agree");
        final RoomCreatorPartyActivity activity = host.waitFor(RoomCreatorPartyActivity.class, 5000);
        host.type("id/et_content_topic", "party time");
        host.click("id/ll_category");
        host.settle(300);
        host.click("text/交友");
        host.settle(300);
        host.click("id/tv_start");
        host.settle(300);
        host.click("text/继续");
        for (int i = 0; i < 30 && !host.texts().contains("8号麦"); i++)
            host.settle(100);
        host.pass(1000);
        assertTrue(LiveInfo.get(activity).getRoomId() > 0);
        // the eight seats are shown, none taken, nobody waiting
        assertTrue(host.texts().contains("8号麦"));
        assertTrue(host.texts().contains("等待上麦：0人"));

        // a viewer (another person's phone) asks for a seat; the anchor opens an empty seat's wait list and agrees
        final int roomId = LiveInfo.get(activity).getRoomId();
        final RemoteUser viewer = new RemoteUser("13800000002");
        viewer.post("ctl=video&act=join_party&room_id=" + roomId);
        host.click("text/1号麦");
        for (int i = 0; i < 30 && !host.texts().contains("等待上麦：1人"); i++)
            host.settle(100);
        assertTrue(host.texts().contains("等待上麦：1人"));
        host.click("id/txv_agree");
        host.settle(500);
        assertTrue(host.texts().contains("确定同意阿杰吗？"));
        host.click("id/btn_confirm");
        host.settle(1000);
        final JsonObject seat = viewer.post("ctl=video&act=get_party&room_id=" + roomId)
                .getAsJsonObject("party_info").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("100002", seat.getAsJsonObject("user").get("user_id").getAsString());
        // the wait list stays open for more agreements; the anchor closes it
        host.back();

        // the anchor closes an empty seat; it then offers to be opened again
        host.click("text/2号麦");
        host.settle(500);
        host.click("text/禁用2号麦");
        host.settle(300);
        assertTrue(host.texts().contains("您确认封禁2麦位吗？"));
        host.click("text/确定");
        host.settle(1000);
        assertEquals(0, viewer.post("ctl=video&act=get_party&room_id=" + roomId).getAsJsonObject("party_info")
                .getAsJsonArray("list").get(1).getAsJsonObject().get("status").getAsInt());
        host.click("text/2号麦");
        for (int i = 0; i < 30 && !host.texts().contains("解禁2号麦"); i++)
            host.settle(100);
        assertTrue(host.texts().contains("解禁2号麦"));
        host.back();
        host.settle(300);

        // the anchor turns his mic off; the backend takes it and tells the room
        host.click("id/iv_micro");
        host.settle(1000);
        assertEquals(1, viewer.post("ctl=video&act=get_party&room_id=" + roomId).getAsJsonObject("party_info").get("mic_status").getAsInt());
    }
}
