package com.raltedex.module_live_pay;

import com.raltedex.UserSteps;
import com.raltedex.live.activity.LiveUserAccountActivity;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.activity.RoomViewerActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 15: a viewer entering a per-minute paid room is asked to pay; one who agrees is charged each minute, one who
 * can't pay is sent to recharge, where the payment stand-in answers unpaid. A room paid per scene charges once.
 */
@RunWith(RobolectricTestRunner.class)
public class PayToWatchTest
{
    /** Opens the seeded paid room (2 diamonds a minute) from the home list and agrees to pay. */
    private static void enterPaidRoomAndAgree(Host host, String mobile) throws Exception
    {
        UserSteps.startAndLogin(host, mobile);
        host.settle(1000);
        host.click("text/一起上分");
        host.waitFor(RoomViewerActivity.class, 5000);
        host.settle(500);
        // the host is on a mobile network: the app asks first
        host.click("text/继续");
        for (int i = 0; i < 50 && !host.texts().contains("主播开启了付费直播，2钻石/分钟，是否进入？"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("主播开启了付费直播，2钻石/分钟，是否进入？"));
        host.click("text/确定");
        host.settle(1000);
    }

    @Test
    public void viewerIsAskedToPayAndIsCharged() throws Exception
    {
        final Host host = new Host();
        enterPaidRoomAndAgree(host, "13900000015");
        for (int i = 0; i < 50 && UserModelDao.query().getDiamonds() != 998; i++)
            host.settle(100);
        assertNull(host.topDialog());
        assertEquals(998, UserModelDao.query().getDiamonds());
        // the pay info over the room reads with its labels
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("计时付费：", "2", "钻石/分钟", "已观看：", "分钟")));

        // a minute on the device's clock later the second minute is charged
        host.pass(61000);
        for (int i = 0; i < 50 && UserModelDao.query().getDiamonds() != 996; i++)
            host.settle(100);
        assertEquals(996, UserModelDao.query().getDiamonds());
    }

    @Test
    public void viewerWhoCannotPayIsSentToRechargeAndBillingAnswersUnpaid() throws Exception
    {
        final Host host = new Host();
        // the seeded user 100009 has 1 diamond
        enterPaidRoomAndAgree(host, "13800000009");
        for (int i = 0; i < 50 && !host.texts().contains("本直播每分钟收费2钻石"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("本直播每分钟收费2钻石", "当前余额：", "1", "钻石")));
        host.click("text/充值");
        host.waitFor(LiveUserAccountActivity.class, 3000);
        host.settle(1000);
        host.click("id/btn_confirm");
        host.settle(1000);
        host.click("id/iv_close");
        host.waitFor(RoomViewerActivity.class, 3000);
        host.settle(500);
        assertEquals(1, UserModelDao.query().getDiamonds());
    }

    @Test
    public void viewerPaysOnceForScene() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900001502");
        host.settle(1000);
        // the person scrolls the home list down to the last room
        host.swipe(true);
        host.click("text/演唱会专场");
        host.waitFor(RoomViewerActivity.class, 5000);
        host.settle(500);
        host.click("text/继续");
        for (int i = 0; i < 50 && !host.texts().contains("主播开启了付费直播，5钻石/场，是否进入？"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("主播开启了付费直播，5钻石/场，是否进入？"));
        host.click("text/确定");
        for (int i = 0; i < 50 && UserModelDao.query().getDiamonds() != 995; i++)
            host.settle(100);
        assertEquals(995, UserModelDao.query().getDiamonds());
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("按场付费：", "5", "钻石/场")));

        // the scene is paid: watching on for minutes costs nothing more
        host.pass(130000);
        assertEquals(995, UserModelDao.query().getDiamonds());
    }
}
