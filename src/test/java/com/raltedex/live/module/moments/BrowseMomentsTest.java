/*
 * Logs a user in, opens the moments list from the home 动态 shortcut and waits for a seeded moment,
 * then opens that moment and waits for one of its comments. Each wait polls up to 50 rounds of
 * settle(100) before its assertion.
 */
package com.raltedex.live.module.moments;

import com.raltedex.UserSteps;
import com.raltedex.live.module.moments.activity.MomentsDetailsActivity;
import com.raltedex.live.module.moments.activity.MomentsMainListActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * Job 54: from the home shortcut "动态" a user sees everyone's moments and opens one with its comments.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseMomentsTest
{
    @Test
    public void browseMomentsAndOpenOne() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800005401");
        host.click("text/动态");
        host.waitFor(MomentsMainListActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("今晚八点直播，不见不散"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("今晚八点直播，不见不散"));
        // This moment is checked without polling, because it must arrive with the same list load
        // as the one awaited above.
        assertTrue(host.texts().contains("第一次发动态"));

        host.click("text/今晚八点直播，不见不散");
        host.waitFor(MomentsDetailsActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("期待"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("期待"));
    }
}
