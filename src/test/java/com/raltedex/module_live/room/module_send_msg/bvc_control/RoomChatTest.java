package com.raltedex.module_live.room.module_send_msg.bvc_control;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 16: in a live room the viewer opens the chat bar, types a line and sends it; the line comes back through the
 * room's IM group and shows in the room's message list. Switched to a barrage, a line goes to the backend, which
 * takes its price in diamonds, and the line flies across the room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatTest
{
    @Test
    public void viewerSendsChatLineToRoom() throws Exception
    {
        final Host host = new Host();
        RoomSteps.enterRoom(host, "13900001601");
        assertFalse(RoomSteps.shows(host, "：晚上好小鹿"));

        host.click("id/menu_send_msg");
        host.settle(300);
        host.type("id/et_content", "晚上好小鹿");
        host.click("id/tv_send");
        host.pass(1000);
        assertTrue(RoomSteps.shows(host, "：晚上好小鹿"));
        // the open bar leaves the chat's newest line in sight above it
        final View chat = host.find("id/fl_container_room_msg");
        final int[] chatAt = new int[2], barAt = new int[2];
        chat.getLocationOnScreen(chatAt);
        host.find("id/fl_container_room_send_msg").getLocationOnScreen(barAt);
        assertTrue(chatAt[1] + chat.getHeight() <= barAt[1]);

        // a barrage costs the diamonds the init sets (1); lines closer than 2 s are refused
        host.settle(2000);
        host.click("id/sb_pop");
        host.type("id/et_content", "弹幕来了");
        host.click("id/tv_send");
        for (int i = 0; i < 30 && UserModelDao.query().getDiamonds() != 999; i++)
            host.settle(100);
        assertEquals(999, UserModelDao.query().getDiamonds());
        // the barrage flies across the room from right to left with the sender's name and the line
        host.pass(2500);
        final View row = ((ViewGroup) host.find("id/fl_container_pop_msg_top")).getChildAt(0);
        assertTrue(row.isShown() && row.getGlobalVisibleRect(new Rect()));
        assertTrue(host.texts().containsAll(java.util.Arrays.asList(UserModelDao.query().getNick_name(), "弹幕来了")));
        final float x = row.getX();
        host.pass(1000);
        assertTrue(row.getX() < x);
    }
}
