package com.raltedex.live.module.login.activity;

import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.start.Host;
import com.raltedex.stubserver.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 3: the login screen offers the sign-ins the backend's init enables; a WeChat sign-in the person
 * leaves unfinished (the share SDK stand-in answers cancelled) keeps him on the login screen, logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenLoginTest
{
    @Test
    public void cancelledWechatSignInStaysOnLogin() throws Exception
    {
        BackendServer.start();
        final Host host = new Host();
        host.launchApp();
        host.waitFor(LoginActivity.class, 5000);
        host.click("id/iv_wx");
        for (int i = 0; i < 30 && !"取消登录".equals(ShadowToast.getTextOfLatestToast()); i++)
            host.settle(100);
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof LoginActivity);
        assertNull(UserModelDao.query());
    }
}
