package com.raltedex.live.activity;

import android.content.Intent;

import com.raltedex.UserSteps;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 76: a user exchanges diamonds for game coins; the screen shows what he gets at the rate and then his
 * new balances, which the backend and the cached user keep. The ME grid lists the entry only when the
 * backend's init turns game coins on (the stand-in's seed has it off), so the screen is opened with the
 * extras the grid puts after CI.requestGamesExchangeRate (the stand-in's rate is 10).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveGameExchangeActivityTest
{
    @Test
    public void exchangedDiamondsBecomeGameCoins() throws Exception
    {
        final Host host = new Host();
        final LiveMainActivity main = UserSteps.startAndLogin(host, "13900076001");
        host.click("text/我的");
        host.settle(500);
        final UserModel user = UserModelDao.query();
        final Intent intent = new Intent(main, LiveGameExchangeActivity.class);
        intent.putExtra("key_exchange_rate", 10.0);
        intent.putExtra("key_exchange_type", 1);
        intent.putExtra("key_user_diamonds", user.getDiamonds());
        intent.putExtra("key_user_coins", user.getCoin());
        host.launch(intent);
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
