package com.raltedex.module_live.room.module_page.bvc_business;

import com.raltedex.module_live.RoomSteps;
import com.raltedex.start.Host;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Job 20: the viewer shares the room to WeChat from the bottom menu; on the platform's success the app asks the
 * backend for the share reward and shows the award it answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareRoomTest
{
    @Test
    public void sharedRoomEarnsReward() throws Exception
    {
        final Host host = new Host();
        RoomSteps.enterRoom(host, "13900002001");
        host.click("id/menu_share");
        host.settle(500);

        ShareAction.sResultSuccess = true;
        try
        {
            host.click("text/微信");
            host.settle(1500);
        } finally
        {
            ShareAction.sResultSuccess = false;
        }
        assertEquals("分享成功，获得10金币", ShadowToast.getTextOfLatestToast());
    }
}
