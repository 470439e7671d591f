/*
 * Runs the login screen end to end against a stub backend started once before the class's tests,
 * reading the code the backend recorded for the phone number. One test follows the success path
 * and checks that a user is then stored in UserModelDao; the other checks the two local
 * empty-field toasts and then the backend's refusal of a wrong code, after which no user is
 * stored.
 */
package com.raltedex.module_init;

import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.live.module.login.activity.LoginActivity;
import com.raltedex.module_common.app.App;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.start.Host;
import com.raltedex.stubserver.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 1 and 2: the app starts from its launcher, asks the backend for its init, and a new user logs in with a
 * phone number and the code the backend sent, reaching the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest
{
    @BeforeClass
    public static void startBackend()
    {
        BackendServer.start();
    }

    @Test
    public void newUserStartsAtLoginAndLogsInWithPhoneCode() throws Exception
    {
        final Host host = new Host();
        assertTrue(host.app() instanceof App);
        host.launchApp();
        host.waitFor(LoginActivity.class, 5000);
        // The success check below depends on starting with no stored user.
        assertNull(UserModelDao.query());

        host.type("id/et_mobile", "13800000001");
        host.click("id/btn_send_code");
        // the code is sent when the button starts its countdown
        for (int i = 0; i < 50 && host.find("id/btn_send_code").isEnabled(); i++)
            host.settle(100);
        // Read only after the button stops being enabled; null would mean the backend recorded no
        // code for this number.
        final String code = BackendServer.sentCode("13800000001");
        assertNotNull(code);
        host.type("id/et_code", code);
        host.click("id/btn_submit");
        host.waitFor(LiveMainActivity.class, 5000);
        assertNotNull(UserModelDao.query().getUser_id());
    }

    @Test
    public void emptyPhoneOrWrongCodeIsRefused() throws Exception
    {
        final Host host = new Host();
        host.launchApp();
        host.waitFor(LoginActivity.class, 5000);
        // The phone field is still empty here, so the tap is refused with a local toast.
        host.click("id/btn_send_code");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        host.type("id/et_mobile", "13800000002");
        host.click("id/btn_submit");
        // A phone but no code gives a different local toast on submit.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        host.type("id/et_code", "000000");
        host.click("id/btn_submit");
        // the backend's refusal is shown
        for (int i = 0; i < 50 && "请输入验证码".equals(ShadowToast.getTextOfLatestToast()); i++)
            host.settle(100);
        final String refusal = ShadowToast.getTextOfLatestToast();
        // The toast must have changed from the local one yet still mention 验证码, so it is the
        // backend's answer to the wrong code 000000.
        assertTrue(refusal, !"请输入验证码".equals(refusal) && refusal.contains("验证码"));
        assertTrue(host.top() instanceof LoginActivity);
        // The refused login stores no user.
        assertNull(UserModelDao.query());
    }
}
