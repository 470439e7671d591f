/*
 * Logs a fresh account in through openMounts, then walks between the mount mall list, a mount's
 * detail and the owned-mounts list. Buying 白马 must return to CarMallListActivity with a 购买成功 toast
 * before the mount is used from my mounts. The same submit on 跑车 must toast 钻石不足 and keep
 * CarMallActivity on top. The fans-group test first joins the group of the anchor with user id
 * 100001 through a second client, OtherDevice, and only then searches. Each test logs in its own
 * mobile number.
 */
package com.raltedex.live.module.carmall;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.live.activity.LiveMeShopActivity;
import com.raltedex.live.module.carmall.activity.CarMallActivity;
import com.raltedex.live.module.carmall.activity.CarMallListActivity;
import com.raltedex.live.module.carmall.activity.CarMyMallListActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 60: from ME a user opens the mount mall, buys a mount with diamonds and rides it from "my mounts"; a fans
 * group member finds his fans-group mounts there by the anchor's name.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyMountTest
{
    @Test
    public void buyAndUseMount() throws Exception
    {
        final Host host = openMounts("13800006001");
        host.click("id/ll_mounts_shop");
        host.waitFor(CarMallListActivity.class, 5000);
        host.settle(500);
        host.click("text/白马");
        host.waitFor(CarMallActivity.class, 5000);
        // Submit is clicked only after the mount's name shows, so the detail has loaded before the
        // buy.
        for (int i = 0; i < 50 && !host.texts().contains("白马"); i++)
            host.settle(100);
        host.click("id/tv_submit");
        // A successful buy closes the detail and returns to the list, so the toast is checked only
        // after this wait.
        host.waitFor(CarMallListActivity.class, 5000);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        // Back from the mall list lands on LiveMeShopActivity, where my mounts is reached.
        host.back();
        host.waitFor(LiveMeShopActivity.class, 5000);
        host.click("id/ll_my_mounts");
        host.waitFor(CarMyMallListActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("白马"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("白马"));
        host.click("id/tv_use");
        // Using the mount succeeds when its row reads 使用中.
        for (int i = 0; i < 50 && !host.texts().contains("使用中"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("使用中"));
    }

    @Test
    public void fansMountsAreSearchedByAnchor() throws Exception
    {
        final Host host = openMounts("13800006003");
        // The membership is posted before my mounts opens, so the list loads with it already in
        // place.
        OtherDevice.login("13800006003").post("ctl=fans&act=join_fans&anchor_user_id=100001");
        host.click("id/ll_my_mounts");
        host.waitFor(CarMyMallListActivity.class, 5000);
        host.click("text/粉丝团专属");
        host.type("id/et_search", "阿杰");
        host.click("id/ll_search");
        // A fixed wait is used rather than a loop, because an absent text gives nothing to poll
        // for; searching 阿杰 must not list the mount that searching 小鹿 later finds.
        host.settle(1000);
        assertFalse(host.texts().toString(), host.texts().contains("粉丝专属摩托"));
        host.type("id/et_search", "小鹿");
        host.click("id/ll_search");
        for (int i = 0; i < 50 && !host.texts().contains("粉丝专属摩托"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("粉丝专属摩托"));
    }

    @Test
    public void mountDearerThanBalanceIsNotBought() throws Exception
    {
        final Host host = openMounts("13800006002");
        host.click("id/ll_mounts_shop");
        host.waitFor(CarMallListActivity.class, 5000);
        host.settle(500);
        host.click("text/跑车");
        host.waitFor(CarMallActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("跑车"); i++)
            host.settle(100);
        host.click("id/tv_submit");
        // The toast is polled because the refusal arrives only after the buy request is answered.
        for (int i = 0; i < 50 && !"钻石不足".equals(ShadowToast.getTextOfLatestToast()); i++)
            host.settle(100);
        assertEquals("钻石不足", ShadowToast.getTextOfLatestToast());
        // A refused buy leaves the detail on top, whereas a successful one closes it.
        assertTrue(host.top() instanceof CarMallActivity);
    }

    /** A person logs in and opens 坐骑 from the ME tab. */
    private static Host openMounts(String mobile) throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, mobile);
        host.click("text/我的");
        host.settle(500);
        host.click("text/坐骑");
        // The helper returns only once LiveMeShopActivity is on top, so callers can click
        // ll_mounts_shop or ll_my_mounts at once.
        host.waitFor(LiveMeShopActivity.class, 5000);
        return host;
    }
}
