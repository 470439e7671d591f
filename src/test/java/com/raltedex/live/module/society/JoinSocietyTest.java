/*
 * A Robolectric UI test in which a logged-in user opens a society from the society list, taps its
 * state button, confirms 加入 and waits for the details to show the pending application.
 */
package com.raltedex.live.module.society;

import com.raltedex.UserSteps;
import com.raltedex.live.module.society.activity.SocietyDetailsActivity;
import com.raltedex.live.module.society.activity.SocietyListActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * Job 59: a user finds a society in the list, opens it and asks to join; the details then show the application.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinSocietyTest
{
    @Test
    public void applyToJoinSociety() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800005901");
        host.click("text/公会");
        host.waitFor(SocietyListActivity.class, 5000);
        host.settle(500);
        host.click("text/星光公会");
        host.waitFor(SocietyDetailsActivity.class, 5000);
        // Waits for the society's declaration text so the details have loaded before tv_state is
        // tapped. This wait has no assertion of its own.
        for (int i = 0; i < 50 && !host.texts().contains("一起做最好的主播"); i++)
            host.settle(100);
        host.click("id/tv_state");
        host.settle(300);
        host.click("text/加入");
        for (int i = 0; i < 50 && !host.texts().contains("加入公会申请中"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("加入公会申请中"));
    }
}
