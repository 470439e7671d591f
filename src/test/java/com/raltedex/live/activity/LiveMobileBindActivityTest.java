package com.raltedex.live.activity;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.start.Host;
import com.raltedex.stubserver.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 72: a user changes his bound mobile: he confirms the current number with its SMS code, then enters and
 * confirms the new one; the screens close and the new number logs in to his account. He starts from
 * 账号与安全 in the settings, which opens the change flow as he has a mobile bound.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMobileBindActivityTest
{
    @Test
    public void changedMobileLogsInToSameUser() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900072001");
        host.click("text/我的");
        host.settle(500);
        host.click("id/ll_setting");
        host.waitFor(LiveUserSettingActivity.class, 3000);
        host.click("text/账号与安全");
        host.waitFor(LiveMobileBindActivity.class, 3000);
        assertTrue(host.texts().toString(), host.texts().contains("更换绑定手机号"));
        // another number than the bound one is refused
        host.type("id/et_phone", "13900072009");
        host.click("id/iv_next");
        host.settle(500);
        assertEquals("不是当前绑定的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof LiveMobileBindActivity);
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
        host.waitFor(LiveUserSettingActivity.class, 3000);

        final String id = OtherDevice.login("13900072002").post("ctl=user&act=userinfo")
                .getAsJsonObject("user").get("user_id").getAsString();
        assertEquals(UserModelDao.query().getUser_id(), id);
    }
}
