/*
 * Logs in, opens the profile editor from the ME tab and saves a new nickname through the edit
 * dialog. It then checks the nickname in the cached user, on the editor, and again on the main
 * screen after going back.
 */
package com.raltedex.live.activity;

import com.raltedex.UserSteps;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 70: from the ME tab a user edits his nickname; the backend keeps it and the ME tab shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveUserEditActivityTest
{
    @Test
    public void editedNicknameIsShownOnMeTab() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900070001");
        host.click("text/我的");
        host.settle(500);
        host.click("id/ll_edit");
        host.waitFor(LiveUserEditActivity.class, 3000);
        host.settle(500);

        host.click("id/ll_edit_nick_name");
        host.type("id/et_edit_dialog", "新昵称七十");
        host.click("text/确定");
        // The save reaches the cached user asynchronously, so this polls up to 50 times at 100 ms
        // and stops as soon as the cached user has the new nickname.
        for (int i = 0; i < 50 && !"新昵称七十".equals(UserModelDao.query().getNick_name()); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("新昵称七十"));
        assertEquals("新昵称七十", UserModelDao.query().getNick_name());

        // Going back to the main screen checks that the ME tab shows the new nickname there as
        // well.
        host.back();
        host.waitFor(LiveMainActivity.class, 3000);
        host.settle(1000);
        assertTrue(host.texts().toString(), host.texts().contains("新昵称七十"));
    }
}
