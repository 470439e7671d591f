package com.raltedex.module_merchant.bvc_control;

import com.google.gson.JsonObject;
import com.raltedex.OtherDevice;
import com.raltedex.module_live.activity.StartVideoLiveTest;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 42: an anchor with an open store (seeded 小店主, 100006) goes live and pushes goods into his room from
 * the shop plugin (ShopMyStoreDialog), the recommended goods plugin (ShopPodcastGoodsDialog) and the goods
 * push plugin (MerchantGoodsPushableDialog); the room's message shows each pushed goods and a viewer's
 * request for the pushed goods gets it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushGoodsToRoomTest
{
    @Test
    public void anchorPushesGoodsFromTheShopPlugins() throws Exception
    {
        final Host host = new Host();
        StartVideoLiveTest.startVideoLive(host, "13900004201");
        final OtherDevice viewer = OtherDevice.login("13900004202");

        // 小店: his store's goods; push the scarf (first row)
        openPlugin(host, "小店", "手工围巾");
        host.click("text/推送");
        waitForText(host, "¥59.00");
        assertEquals("4201", pushedGoodsId(viewer));

        // 推荐商品: the platform goods he may push
        openPlugin(host, "推荐商品", "平台保温杯");
        host.click("text/推送");
        waitForText(host, "¥79.00");
        assertEquals("4202", pushedGoodsId(viewer));

        // 推送商品: all goods he may push; the scarf again
        openPlugin(host, "推送商品", "手工围巾");
        host.click("id/tv_buy_or_push");
        waitForText(host, "¥59.00");
        assertEquals("4201", pushedGoodsId(viewer));
    }

    private static void openPlugin(Host host, String plugin, String goods) throws Exception
    {
        host.click("id/menu_plugin");
        for (int i = 0; i < 30 && host.find("text/" + plugin) == null; i++)
            host.settle(100);
        host.click("text/" + plugin);
        for (int i = 0; i < 50 && !host.texts().contains(goods); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains(goods));
    }

    private static void waitForText(Host host, String text) throws Exception
    {
        for (int i = 0; i < 50 && !host.texts().contains(text); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains(text));
    }

    /** The goods a viewer of 100006's room is shown as pushed. */
    private static String pushedGoodsId(OtherDevice viewer) throws Exception
    {
        final JsonObject reply = viewer.post("ctl=shop&act=view_push_goods&podcast_user_id=100006&itype=shop");
        return reply.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
    }
}
