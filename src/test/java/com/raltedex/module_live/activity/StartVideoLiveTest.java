package com.raltedex.module_live.activity;

import com.raltedex.UserSteps;
import com.raltedex.live.activity.LiveCreateAgreementActivity;
import com.raltedex.live.module.livesdk.push.IPushSDK;
import com.raltedex.live.module.livesdk.tencent.push.TCPushSDK;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 34: a new user opens the create menu, accepts the anchor agreement, fills the form and starts a
 * video live; the room is created, its info and heartbeat come back and the pusher runs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartVideoLiveTest
{
    /** Logs a new user in and starts a video live from the create menu; returns on the live room. */
    public static RoomCreatorVideoActivity startVideoLive(Host host, String mobile) throws Exception
    {
        UserSteps.startAndLogin(host, mobile);
        host.click("id/iv_tab_create_live");
        host.settle(300);
        host.click("id/ll_create_live");
        host.waitFor(LiveCreateAgreementActivity.class, 5000);
        host.click("id/tv_agree");
        final RoomCreatorVideoActivity activity = host.waitFor(RoomCreatorVideoActivity.class, 5000);
        host.type("id/et_content_topic", "hello live");
        host.click("id/ll_category");
        host.settle(300);
        host.click("text/才艺");
        host.settle(300);
        host.click("id/tv_start");
        host.settle(300);
        // the host is on a mobile network: the app asks first
        host.click("text/继续");
        host.settle(1000);
        // the 3 s countdown before the push starts
        host.pass(4000);
        return activity;
    }

    @Test
    public void startVideoLiveFromCreateMenu() throws Exception
    {
        final Host host = new Host();
        final RoomCreatorVideoActivity activity = startVideoLive(host, "13800003401");
        assertTrue(activity.mRoomId > 0);
        assertEquals(activity.mRoomId, LiveInfo.get(activity).getRoomId());
        assertEquals(IPushSDK.PushState.Pushing, TCPushSDK.getInstance().getPushState());
        assertTrue(host.texts().contains("ID:" + UserModelDao.getUserId()));
    }
}
