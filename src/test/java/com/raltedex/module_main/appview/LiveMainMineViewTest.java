/*
 * Logs in seeded accounts and checks the ME tab through the screen's flat text list. One test
 * reads the profile fields and menu labels. The other follows the follow link and then the fans
 * link into their activities, going back to the main activity in between, and checks which users
 * each page lists.
 */
package com.raltedex.module_main.appview;

import com.raltedex.UserSteps;
import com.raltedex.live.activity.LiveFollowActivity;
import com.raltedex.live.activity.LiveMyFocusActivity;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 69: a logged-in user opens the ME tab and sees the profile the backend holds for him, with the
 * account and service menus; its follow and fans links list the users he follows and his fans.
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
        // Each assertion passes the whole text list as its message, so a failure shows what the
        // tab rendered.
        assertTrue(texts.toString(), texts.contains("阿杰"));
        assertTrue(texts.toString(), texts.contains("100002"));
        assertTrue(texts.toString(), texts.contains("唱歌给你听"));
        assertTrue(texts.toString(), texts.contains("充值"));
        assertTrue(texts.toString(), texts.contains("靓号"));
    }

    @Test
    public void focusAndFansLinksListFollowedUsersAndFans() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800000005");
        host.click("text/我的");
        host.settle(500);
        // As the code has it, ll_my_focus opens LiveFollowActivity and ll_my_fans opens
        // LiveMyFocusActivity.
        host.click("id/ll_my_focus");
        host.waitFor(LiveFollowActivity.class, 3000);
        host.settle(1000);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("关注", "小鹿", "糖糖")));

        host.back();
        // The main activity must be in front again before the fans link can be clicked.
        host.waitFor(LiveMainActivity.class, 3000);
        host.click("id/ll_my_fans");
        host.waitFor(LiveMyFocusActivity.class, 3000);
        host.settle(1000);
        assertTrue(host.texts().toString(), host.texts().contains("粉丝"));
        // 糖糖 is on the follow page but must not be on the fans page, so the two pages are shown to
        // list different users.
        assertFalse(host.texts().toString(), host.texts().contains("糖糖"));
    }
}
