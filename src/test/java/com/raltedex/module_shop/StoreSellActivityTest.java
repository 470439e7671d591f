/*
 * Logs in, opens an anchor's user home directly by intent instead of navigating to it, taps its
 * store button and polls until the goods appear. It then checks that tapping a goods item opens
 * the web activity on that goods' page.
 */
package com.raltedex.module_shop;

import android.content.Intent;

import com.raltedex.UserSteps;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.activity.SVUserHomeActivity;
import com.raltedex.module_shop.activity.StoreSellActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * Job 62: a user opens an anchor's home page, taps the store button and sees the goods the anchor sells;
 * a goods item opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSellActivityTest
{
    @Test
    public void viewerBrowsesTheAnchorsStoreFromTheUserHome() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900000062");
        // The extra names the user whose home, and so whose store, is shown.
        host.launch(new Intent(host.app(), SVUserHomeActivity.class).putExtra(SVUserHomeActivity.EXTRA_USER_ID, "100001"));
        host.settle(800);
        host.click("id/ll_store");
        host.waitFor(StoreSellActivity.class, 5000);
        // Polls at most 50 rounds of settle(100) for the first goods title before asserting.
        for (int i = 0; i < 50 && !host.texts().contains("同款口红"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("同款口红"));
        assertTrue(host.texts().contains("香水小样"));
        assertTrue(host.texts().contains("小鹿的小店"));

        host.click("text/同款口红");
        final LiveWebViewActivity web = host.waitFor(LiveWebViewActivity.class, 5000);
        // Only the URL's ending is compared, so the host part of the address does not matter.
        assertTrue(web.getIntent().getStringExtra(LiveWebViewActivity.EXTRA_URL).endsWith("/h5/goods?id=1"));
    }
}
