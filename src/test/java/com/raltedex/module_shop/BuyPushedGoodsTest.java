package com.raltedex.module_shop;

import com.raltedex.UserSteps;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.module_live.activity.RoomViewerActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

/**
 * Job 29: the anchor has pushed one of his goods in his live room; a viewer entering the room sees the goods tag,
 * opens the pushed goods and goes to buy one on its page.
 * Job 32: as he leaves the room with the overlay switched on, the room floats in its window over the goods page;
 * a tap on it brings the room back.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyPushedGoodsTest
{
    @Test
    public void viewerOpensTheGoodsTheAnchorPushed() throws Exception
    {
        // 阿杰 (100002), live in 点歌台, has pushed his 签名专辑 (goods 3) there (seeded)
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900002901");
        host.settle(1000);
        host.click("text/点歌台");
        host.waitFor(RoomViewerActivity.class, 5000);
        host.settle(500);
        // the host is on a mobile network: the app asks first
        host.click("text/继续");
        host.settle(1000);
        host.click("id/view_goods_tag");
        for (int i = 0; i < 50 && !host.texts().contains("签名专辑"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("签名专辑", "¥ 128.00")));

        host.click("id/iv_buy_goods");
        host.settle(500);
        // leaving the room asks for the floating-window permission first; the user switches it on in the settings
        host.click("text/去开启");
        final LiveWebViewActivity web = host.waitFor(LiveWebViewActivity.class, 5000);
        assertTrue(web.getIntent().getStringExtra(LiveWebViewActivity.EXTRA_URL).endsWith("/h5/goods?id=3"));
        // the room goes on in its floating window over the goods page; a tap on it goes back to the room
        host.click("id/fl_container_float");
        host.waitFor(RoomViewerActivity.class, 5000);
        host.settle(500);
        assertNull(host.find("id/fl_container_float"));
    }
}
