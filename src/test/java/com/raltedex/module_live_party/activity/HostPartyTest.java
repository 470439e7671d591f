package com.raltedex.module_live_party.activity;

import com.raltedex.UserSteps;
import com.raltedex.live.activity.LiveCreateAgreementActivity;
import com.raltedex.module_live.activity.StartVideoLiveTest;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * Job 45: a new user accepts the anchor agreement, creates a party room from the create menu and hosts it: the
 * room is created and joined (IM group, RTC room) and its seats are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class HostPartyTest
{
    @Test
    public void createAndHostPartyRoom() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800004501");
        host.click("id/iv_tab_create_live");
        host.settle(300);
        host.click("id/ll_create_party");
        host.waitFor(LiveCreateAgreementActivity.class, 5000);
        host.click("id/tv_agree");
        final RoomCreatorPartyActivity activity = host.waitFor(RoomCreatorPartyActivity.class, 5000);
        host.type("id/et_content_topic", "party time");
        host.click("id/ll_category");
        host.settle(300);
        host.click("text/交友");
        host.settle(300);
        host.click("id/tv_start");
        host.settle(300);
        host.click("text/继续");
        host.settle(1000);
        StartVideoLiveTest.pass(host, 1);
        assertTrue(LiveInfo.get(activity).getRoomId() > 0);
        // the eight seats are shown, none taken, nobody waiting
        assertTrue(host.texts().contains("8号麦"));
        assertTrue(host.texts().contains("等待上麦：0人"));
    }
}
