package com.raltedex.module_main.appview;

import com.raltedex.UserSteps;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Job 69: a logged-in user opens the ME tab and sees the profile the backend holds for him, with the
 * account and service menus.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMainMineViewTest
{
    @Test
    public void meTabShowsOwnProfileAndMenus() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800000002");
        host.click("text/我的");
        host.settle(1000);
        final List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("阿杰"));
        assertTrue(texts.toString(), texts.contains("100002"));
        assertTrue(texts.toString(), texts.contains("唱歌给你听"));
        assertTrue(texts.toString(), texts.contains("充值"));
        assertTrue(texts.toString(), texts.contains("靓号"));
    }
}
