/*
 * Two settings tests share openSettings, which goes from the ME tab to the settings screen. The
 * push test turns push off, goes back to the main screen to check the cached user, then reopens
 * common settings to confirm the switch stays off. The logout test confirms logout and expects the
 * login screen, an empty cached user, and no way back into the settings.
 */
package com.raltedex.live.activity;

import com.raltedex.UserSteps;
import com.raltedex.live.module.login.activity.LoginActivity;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;
import com.sd.lib.switchbutton.FSwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 71 and 4: from the ME tab's settings a user turns push off in the common settings, and logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveUserSettingActivityTest
{
    /**
     * Assumes the main screen with its ME tab is showing, as it is after startAndLogin or after
     * going back to LiveMainActivity.
     */
    private static void openSettings(Host host) throws Exception
    {
        host.click("text/我的");
        host.settle(500);
        host.click("id/ll_setting");
        host.waitFor(LiveUserSettingActivity.class, 3000);
    }

    @Test
    public void pushSwitchOffIsKeptByBackend() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900071001");
        openSettings(host);
        host.click("id/ll_common");
        host.waitFor(LiveCommonSettingActivity.class, 3000);
        final FSwitchButton push = (FSwitchButton) host.find("id/sb_push");
        // A freshly logged-in user starts with push on, so the click below has to turn it off.
        assertTrue(push.isChecked());
        host.click("id/sb_push");
        host.settle(500);
        assertFalse(push.isChecked());

        host.back();
        host.waitFor(LiveUserSettingActivity.class, 3000);
        host.back();
        host.waitFor(LiveMainActivity.class, 3000);
        host.settle(1000);
        // The cached user records push as off (`is_remind` 0) once the main screen has settled.
        assertEquals(0, UserModelDao.query().getIs_remind());
        // Reopening creates a new common settings screen, so the unchecked switch must come from
        // stored state, not from the old view.
        openSettings(host);
        host.click("id/ll_common");
        host.waitFor(LiveCommonSettingActivity.class, 3000);
        assertFalse(((FSwitchButton) host.find("id/sb_push")).isChecked());
    }

    @Test
    public void logoutReturnsToLoginAndForgetsUser() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900004001");
        openSettings(host);
        host.click("id/ll_logout");
        host.click("text/确定");
        host.waitFor(LoginActivity.class, 5000);
        // Logging out removes the cached user, so the query finds none.
        assertNull(UserModelDao.query());
        // the login screen starts a new task: back does not lead to the logged-in screens
        host.back();
        host.settle(300);
        assertFalse(host.top() instanceof LiveUserSettingActivity);
    }
}
