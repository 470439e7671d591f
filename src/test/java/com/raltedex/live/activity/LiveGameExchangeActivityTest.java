package com.raltedex.live.activity;

import com.raltedex.UserSteps;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 76: a user opens 兑换游戏币 in the ME grid (the backend's init turns game coins on) and exchanges
 * diamonds for game coins; the screen shows what he gets at the backend's rate (10) and then his new balances,
 * which the backend and the cached user keep.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveGameExchangeActivityTest
{
    @Test
    public void exchangedDiamondsBecomeGameCoins() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900076001");
        host.click("text/我的");
        host.settle(500);
        host.click("text/兑换游戏币");
        host.waitFor(LiveGameExchangeActivity.class, 3000);
        host.settle(300);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("1000", "0", "1钻石=10.0金币")));

        host.type("id/et_exchange_input", "50");
        assertTrue(host.texts().toString(), host.texts().contains("可兑换500金币"));
        host.click("text/兑换");
        host.settle(1000);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("950", "500")));
        assertEquals(950, UserModelDao.query().getDiamonds());
        assertEquals(500, UserModelDao.query().getCoin());
    }
}
