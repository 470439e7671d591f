package com.raltedex.live.dialog;

import com.raltedex.OtherDevice;
import com.raltedex.live.module.chat.activity.PrivateChatActivity;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * Job 30: a viewer in a live room opens the private message menu, turns to the contacts page, where the users
 * he follows are listed, and opens a private chat with one of them.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChatC2CDialogTest
{
    @Test
    public void openChatFromRoomContacts() throws Exception
    {
        final Host host = new Host();
        OtherDevice.login("13900003001").post("ctl=user&act=follow&to_user_id=100003");
        RoomSteps.enterRoom(host, "13900003001");
        host.click("id/menu_im_msg");
        host.click("text/联系人");
        host.click("text/糖糖");
        host.waitFor(PrivateChatActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("糖糖"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("糖糖"));
    }
}
