package com.raltedex.module_shop;

import com.raltedex.UserSteps;
import com.raltedex.module_live.activity.RoomViewerActivity;
import com.raltedex.module_shop.activity.StoreSellActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 28: a viewer in a live room opens the plugin panel, taps the anchor's store and sees the goods the anchor
 * sells.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitAnchorStoreTest
{
    @Test
    public void viewerOpensTheAnchorsStoreFromTheRoom() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900002801");
        host.settle(1000);
        host.click("text/夜聊时间");
        host.waitFor(RoomViewerActivity.class, 5000);
        host.settle(500);
        // the host is on a mobile network: the app asks first
        host.click("text/继续");
        host.settle(1000);
        host.click("id/menu_plugin");
        host.settle(500);
        host.click("id/view_shop_store");
        final StoreSellActivity store = host.waitFor(StoreSellActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("同款口红"); i++)
            host.settle(100);
        assertEquals("100001", store.getIntent().getStringExtra(StoreSellActivity.EXTRA_USER_ID));
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.List.of("同款口红", "香水小样", "小鹿的小店")));
    }
}
