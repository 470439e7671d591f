package com.raltedex.live.activity;

import com.raltedex.UserSteps;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 73: a user opens recharge from the ME tab, sees his diamonds and the recharge options, and pays for
 * one; the payment stand-in answers unpaid, so his diamonds stay as they were.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveUserAccountActivityTest
{
    @Test
    public void unpaidRechargeLeavesDiamondsUnchanged() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900073001");
        host.click("text/我的");
        host.settle(500);
        final long diamonds = UserModelDao.query().getDiamonds();
        host.click("text/充值");
        host.waitFor(LiveUserAccountActivity.class, 3000);
        host.settle(1000);
        assertTrue(host.texts().toString(), host.texts().contains("60钻石"));
        assertTrue(host.texts().toString(), host.texts().contains("微信支付"));
        assertTrue(host.texts().toString(), host.texts().contains(String.valueOf(diamonds)));

        host.click("id/btn_confirm");
        host.settle(1000);
        assertTrue(host.top() instanceof LiveUserAccountActivity);
        host.back();
        host.waitFor(LiveMainActivity.class, 3000);
        host.settle(1000);
        assertEquals(diamonds, UserModelDao.query().getDiamonds());
    }
}
