package com.raltedex.live.module.chat;

import com.raltedex.UserSteps;
import com.raltedex.live.activity.SelectContactsActivity;
import com.raltedex.live.module.chat.activity.PrivateChatActivity;
import com.raltedex.live.module.login.activity.LoginActivity;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Job 65: a user picks a contact from the message tab and sends a text message, which shows in the chat and in
 * the conversation list; the addressee, logging in later, finds it unread and reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest
{
    @Test
    public void sendTextMessage() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800000002");
        host.click("text/消息");
        host.settle(500);
        host.click("text/联系人");
        host.waitFor(SelectContactsActivity.class, 5000);
        host.settle(500);
        host.click("text/小鹿");
        host.waitFor(PrivateChatActivity.class, 5000);
        host.settle(500);
        host.type("id/et_content", "晚上好");
        host.click("id/tv_send");
        for (int i = 0; i < 50 && !host.texts().contains("晚上好"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("晚上好"));

        host.back();
        host.waitFor(SelectContactsActivity.class, 5000);
        host.back();
        host.waitFor(LiveMainActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("晚上好"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("晚上好"));

        // 小鹿 logs in on this device after him: the message waits for her, unread, and she reads it
        host.click("text/我的");
        host.click("id/ll_setting");
        host.click("id/ll_logout");
        host.click("text/确定");
        host.waitFor(LoginActivity.class, 5000);
        UserSteps.startAndLogin(host, "13800000001");
        host.click("text/消息");
        for (int i = 0; i < 50 && !host.texts().contains("晚上好"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("阿杰", "晚上好", "1")));
        host.click("text/晚上好");
        host.waitFor(PrivateChatActivity.class, 5000);
        // the title is the name the user-info request answers
        for (int i = 0; i < 50 && !host.texts().contains("阿杰"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("阿杰", "晚上好")));
    }
}
