package com.raltedex.live.module.society;

import com.raltedex.UserSteps;
import com.raltedex.live.module.society.activity.SocietyCreateActivity;
import com.raltedex.live.module.society.activity.SocietyListActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 58: from the home shortcut "公会" a user finds the societies in the list and opens the create screen,
 * which asks for the society's image before anything else.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateSocietyTest
{
    @Test
    public void findSocietiesAndOpenCreate() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800005801");
        waitForShortcut(host, "公会");
        host.click("text/公会");
        host.waitFor(SocietyListActivity.class, 5000);
        host.settle(500);
        assertTrue(host.texts().toString(), host.texts().contains("星光公会"));

        host.click("text/创建公会");
        host.waitFor(SocietyCreateActivity.class, 5000);
        host.click("id/tv_submit");
        assertEquals("请设置公会头像", ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the home list to show its shortcut row. */
    private static void waitForShortcut(Host host, String text) throws Exception
    {
        for (int i = 0; i < 50 && host.find("text/" + text) == null; i++)
            host.settle(100);
    }
}
