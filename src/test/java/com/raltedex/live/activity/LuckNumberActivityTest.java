/*
 * Drives the app through a Host from a logged-in user's ME tab into LuckNumberActivity and checks
 * a purchase both on screen and in the stored user read from UserModelDao. The first test reads
 * the diamond balance before buying so that the drop of 500 can be checked afterwards. The second
 * test expects a toast when nothing is picked and another when the balance is too low. Every wait
 * is a polling loop with a bound, so a state that never comes fails at the assertion that follows
 * it.
 */
package com.raltedex.live.activity;

import android.widget.TextView;

import com.raltedex.UserSteps;
import com.raltedex.live.R;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 77: from the ME tab a user searches the lucky numbers, picks one with a term and buys it; the
 * number becomes his and its price leaves his diamonds. Without a choice or enough diamonds nothing is bought.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckNumberActivityTest
{
    @Test
    public void searchedNumberIsBoughtWithDiamonds() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900077001");
        host.click("text/我的");
        host.settle(500);
        // The balance is read before the purchase; the last check expects this minus the 30-day
        // price, e.g. 1000 becomes 500.
        final long diamonds = UserModelDao.query().getDiamonds();
        host.click("text/靓号");
        host.waitFor(LuckNumberActivity.class, 3000);
        for (int i = 0; i < 50 && !host.texts().contains("888888"); i++)
            host.settle(100);
        // No tv_renew yet means the account owns no number, so the renew block seen later can only
        // come from this purchase.
        assertNull(host.find("id/tv_renew"));
        assertTrue(host.texts().toString(), host.texts().contains("888888"));

        host.type("id/et_search", "520");
        // The loop waits for the unfiltered 888888 to disappear, which shows that the search
        // result has replaced the first list.
        for (int i = 0; i < 50 && host.texts().contains("888888"); i++)
            host.settle(100);
        assertFalse(host.texts().toString(), host.texts().contains("888888"));
        // The 30-day term shows the price 500 that the final balance check subtracts.
        host.click("text/30天");
        assertTrue(host.texts().toString(), host.texts().contains("500"));
        host.click("id/tv_buy");
        // The ll_renew block appears once the buy is answered; its tv_number holds the number now
        // owned.
        for (int i = 0; i < 50 && host.find("id/ll_renew") == null; i++)
            host.settle(100);
        final TextView owned = host.find("id/ll_renew").findViewById(R.id.tv_number);
        assertEquals("520520", owned.getText().toString());

        host.back();
        host.waitFor(LiveMainActivity.class, 3000);
        // The stored user is polled until luck_num matches, so both of the following assertions
        // read the updated record.
        for (int i = 0; i < 50 && UserModelDao.query().getLuck_num() != 520520; i++)
            host.settle(100);
        assertEquals(diamonds - 500, UserModelDao.query().getDiamonds());
        assertEquals(520520, UserModelDao.query().getLuck_num());
    }

    @Test
    public void buyingNeedsAChoiceAndEnoughDiamonds() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900077002");
        host.click("text/我的");
        host.settle(500);
        host.click("text/靓号");
        host.waitFor(LuckNumberActivity.class, 3000);
        host.settle(500);
        host.click("id/tv_buy");
        assertEquals("请选择靓号", ShadowToast.getTextOfLatestToast());

        // The 1-year term, priced 8000, exceeds this account's balance, so the buy must toast 钻石不足
        // and leave tv_renew absent.
        host.click("text/1年");
        assertTrue(host.texts().toString(), host.texts().contains("8000"));
        host.click("id/tv_buy");
        host.settle(1000);
        assertEquals("钻石不足", ShadowToast.getTextOfLatestToast());
        assertNull(host.find("id/tv_renew"));
    }
}
