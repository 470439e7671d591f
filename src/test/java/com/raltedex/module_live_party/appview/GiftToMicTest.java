package com.raltedex.module_live_party.appview;

import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live_party.module_party.bvc_control.TakePartySeatTest;
import com.raltedex.module_small_video.SmvSteps;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 47: in the party room a viewer picks everyone on the mics (the anchor, 阿杰 on his seat and whoever else has
 * taken one) in the gift panel and sends a rose; each of them gets one, so a diamond goes for each.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftToMicTest
{
    @Test
    public void roseToAllOnMic() throws Exception
    {
        final Host host = new Host();
        TakePartySeatTest.enterParty(host, "13800004701");

        host.click("id/menu_gift");
        host.pass(1000);
        host.click("id/tv_micro_all");
        host.click("text/玫瑰");
        host.settle(300);
        final int onMics = SmvSteps.find(host.find("id/tv_micro_all").getRootView(), RoomPartyGiftMicroView.class).getSelectedMicro().size();
        host.click("text/发送");
        for (int i = 0; i < 30 && UserModelDao.query().getDiamonds() == 1000; i++)
            host.settle(100);
        assertTrue(onMics >= 2);
        assertEquals(1000 - onMics, UserModelDao.query().getDiamonds());
    }
}
