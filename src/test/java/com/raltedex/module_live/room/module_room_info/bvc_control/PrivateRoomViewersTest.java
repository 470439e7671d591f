/*
 * Drives an anchor's private live from the app and checks who may enter through a friend's second
 * device. The friend's get_video2 reply is read for its status: 0 before the invitation and after
 * the removal, 1 while she is invited. Each backend change is polled at 100 ms steps up to 30
 * times before the assert.
 */
package com.raltedex.module_live.room.module_room_info.bvc_control;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.live.activity.LiveCreateAgreementActivity;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.activity.RoomCreatorVideoActivity;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 43: an anchor starts a private live, invites a friend (糖糖, who follows back) from the room header's add
 * button and removes her again from the minus button; the friend can enter the room only while invited.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateRoomViewersTest
{
    @Test
    public void inviteAndRemoveViewer() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800004301");
        final OtherDevice friend = OtherDevice.login("13800000003");
        // the friend follows the user logged in on the host, that is, the anchor.
        friend.post("ctl=user&act=follow&to_user_id=" + UserModelDao.getUserId());
        // the anchor's own phone, logged in a second time, follows user 100003.
        OtherDevice.login("13800004301").post("ctl=user&act=follow&to_user_id=100003");

        host.click("id/iv_tab_create_live");
        host.settle(300);
        host.click("id/ll_create_live");
        host.waitFor(LiveCreateAgreementActivity.class, 5000);
        host.click("id/tv_agree");
        final RoomCreatorVideoActivity activity = host.waitFor(RoomCreatorVideoActivity.class, 5000);
        // the private option is chosen before starting, and 继续 confirms the dialog that starting
        // opens.
        host.click("id/ll_private_show");
        host.click("id/tv_start");
        host.settle(300);
        host.click("text/继续");
        host.settle(1000);
        host.pass(4000);
        // the same request string is reused for every status check below.
        final String room = "ctl=video&act=get_video2&room_id=" + LiveInfo.get(activity).getRoomId();
        assertEquals(0, friend.post(room).get("status").getAsInt());

        host.click("id/view_add_viewer");
        host.settle(300);
        host.click("id/view_share_friends");
        host.settle(500);
        host.click("text/糖糖");
        host.click("text/确定");
        for (int i = 0; i < 30 && friend.post(room).get("status").getAsInt() != 1; i++)
            host.settle(100);
        assertEquals(1, friend.post(room).get("status").getAsInt());

        host.click("id/view_minus_viewer");
        for (int i = 0; i < 30 && !host.texts().contains("糖糖"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("糖糖"));
        host.click("text/糖糖");
        host.click("text/确定");
        // the removal is done once the 移除观众 text has left the screen.
        for (int i = 0; i < 30 && host.texts().contains("移除观众"); i++)
            host.settle(100);
        assertFalse(host.texts().contains("移除观众"));
        assertEquals(0, friend.post(room).get("status").getAsInt());
    }
}
