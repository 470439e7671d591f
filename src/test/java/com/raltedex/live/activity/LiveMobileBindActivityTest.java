package com.raltedex.live.activity;

import android.content.Intent;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;
import com.raltedex.stubserver.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 72: a user changes his bound mobile: he confirms the current number with its SMS code, then enters and
 * confirms the new one; the screens close and the new number logs in to his account. No screen in the tree
 * opens the flow, so it starts as its caller would, with the change type.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMobileBindActivityTest
{
    @Test
    public void changedMobileLogsInToSameUser() throws Exception
    {
        final Host host = new Host();
        final LiveMainActivity main = UserSteps.startAndLogin(host, "13900072001");
        final Intent intent = new Intent(main, LiveMobileBindActivity.class);
        intent.putExtra(LiveMobileBindActivity.TYPE, LiveMobileBindActivity.UPDATE_MOBILE_OLD);
        host.launch(intent);
        host.type("id/et_phone", "13900072001");
        host.click("id/iv_next");
        host.waitFor(LiveVerifyCodeActivity.class, 3000);
        host.settle(300);
        assertTrue(host.texts().toString(), host.texts().contains("输入当前绑定手机+86 139****2001收到的4位验证码"));
        host.type("id/et_phone", BackendServer.sentCode("13900072001"));
        host.click("id/iv_next");
        host.waitFor(LiveMobileBindActivity.class, 3000);

        host.type("id/et_phone", "13900072002");
        host.click("id/iv_next");
        host.waitFor(LiveVerifyCodeActivity.class, 3000);
        host.settle(300);
        host.type("id/et_phone", BackendServer.sentCode("13900072002"));
        host.click("id/iv_next");
        host.waitFor(LiveMainActivity.class, 3000);

        final String id = OtherDevice.login("13900072002").post("ctl=user&act=userinfo")
                .getAsJsonObject("user").get("user_id").getAsString();
        assertEquals(UserModelDao.query().getUser_id(), id);
    }
}
