package com.raltedex.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.raltedex.UserSteps;
import com.raltedex.live.activity.LiveFollowActivity;
import com.raltedex.module_common.activity.MainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 11: after a login the main screen recommends the seeded anchors the user does not follow yet; joining
 * with none picked asks him to pick; he picks two, joins, and his follow list holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRecommendDialogTest
{
    @Test
    public void pickedAnchorsAreFollowed() throws Exception
    {
        final Host host = new Host();
        UserSteps.login(host, "13900011001");
        for (int i = 0; i < 50 && !(host.topDialog() instanceof HomeRecommendDialog); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("推荐关注", "小鹿", "阿杰", "糖糖")));

        host.click("id/tv_join");
        assertEquals("请选择关注的主播", ShadowToast.getTextOfLatestToast());
        host.click("text/小鹿");
        host.click("text/糖糖");
        host.click("id/tv_join");
        for (int i = 0; i < 50 && host.topDialog() != null; i++)
            host.settle(100);
        assertNull(host.topDialog());

        host.click("text/我的");
        host.settle(500);
        host.click("id/ll_my_focus");
        host.waitFor(LiveFollowActivity.class, 3000);
        for (int i = 0; i < 50 && !host.texts().contains("糖糖"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("小鹿", "糖糖")));
        assertFalse(host.texts().toString(), host.texts().contains("阿杰"));
    }

    /** The main screen opens and the person leaves it at once (back twice): the recommendation answered after shows no dialog. */
    @Test
    public void mainLeftBeforeAnswerShowsNoDialog() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900011002");
        host.launch(new Intent(host.app(), MainActivity.class));
        final Activity main = host.top();
        host.back();
        host.back();
        for (int i = 0; i < 20; i++)
            host.settle(100);
        assertTrue(main.isDestroyed());
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            assertFalse(dialog instanceof HomeRecommendDialog && dialog.isShowing());
    }
}
