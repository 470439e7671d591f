package com.raltedex.live.appview;

import android.content.Intent;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.live.activity.SVUserHomeActivity;
import com.raltedex.live.module.chat.activity.PrivateChatActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 66: in a private chat opened from 糖糖's home page (after following her) a new user sends her a rose from
 * the gift panel and then 10 diamonds from the more panel; both show in the chat and the backend takes them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSendGiftTest
{
    @Test
    public void sendGiftAndDiamondsInChat() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800006601");
        host.launch(new Intent(host.app(), SVUserHomeActivity.class).putExtra(SVUserHomeActivity.EXTRA_USER_ID, "100003"));
        for (int i = 0; i < 50 && !host.texts().contains("账号: 100003"); i++)
            host.settle(100);
        host.click("id/ll_focus");
        host.settle(500);
        host.click("id/ll_chat");
        host.waitFor(PrivateChatActivity.class, 5000);
        host.settle(500);

        host.click("id/iv_more");
        host.click("id/iv_gift");
        host.settle(1000);
        host.click("text/玫瑰");
        host.settle(300);
        host.click("text/发送");
        host.settle(1000);
        // the more panel, smaller than the gift panel, leaves room for the chat
        host.click("id/iv_more");
        host.settle(300);
        assertTrue(host.texts().toString(), host.texts().contains("送给糖糖1个玫瑰"));

        host.click("id/iv_send_diamond");
        host.settle(500);
        host.type("id/et_exchange_money", "10");
        host.click("text/确定");
        host.settle(1000);
        assertTrue(host.texts().toString(), host.texts().contains("送给糖糖10钻石"));
        final OtherDevice me = OtherDevice.login("13800006601");
        assertEquals(989, me.post("ctl=user&act=userinfo").getAsJsonObject("user").get("diamonds").getAsLong());
    }
}
