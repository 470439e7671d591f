package com.raltedex.live.activity;

import com.raltedex.UserSteps;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.module_live_pay.activity.PayBalanceActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 78: from the ME service grid an anchor opens the reward records and the paid-live records; the paid-live
 * records are kept apart by pay mode, and each names the anchor who was paid.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRewardRecordActivityTest
{
    @Test
    public void anchorSeesRewardAndPaidLiveRecords() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800000001");
        host.click("text/我的");
        host.settle(500);

        host.click("text/领奖记录");
        host.waitFor(LiveRewardRecordActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("500"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("500"));
        assertTrue(host.texts().contains("2025-12-21至2025-12-27"));
        // the reward reads with its unit, the configured ticket name
        assertEquals(AppRuntimeWorker.getTicketName(), host.texts().get(host.texts().indexOf("500") + 1));
        host.back();
        host.settle(300);

        host.click("text/付费直播记录");
        host.waitFor(PayBalanceActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("3分钟"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("3分钟"));
        assertTrue(host.texts().contains("按时付费"));
        // the record names the anchor who was paid; the row opens her home
        host.click("text/糖糖");
        host.waitFor(SVUserHomeActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("账号: 100003"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("账号: 100003"));
        host.back();
        host.waitFor(PayBalanceActivity.class, 5000);

        host.click("text/按场付费");
        for (int i = 0; i < 50 && host.texts().contains("3分钟"); i++)
            host.settle(100);
        assertFalse(host.texts().toString(), host.texts().contains("3分钟"));
    }
}
