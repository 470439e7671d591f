package com.raltedex.live.module.moments;

import android.view.ViewGroup;

import com.raltedex.UserSteps;
import com.raltedex.live.module.moments.activity.MomentsMainListActivity;
import com.raltedex.live.module.moments.activity.MomentsPublishActivity;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 55: a user publishes a moment with a text and a picture from the create menu and then finds it in the
 * moments list.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishMomentTest
{
    @Test
    public void publishMomentAndSeeItInList() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800005501");
        host.album();
        host.click("id/iv_tab_create_live");
        host.settle(300);
        host.click("id/ll_create_moment");
        host.waitFor(MomentsPublishActivity.class, 5000);

        host.click("id/btn_publish");
        host.settle(300);
        assertEquals("请输入您要发表的内容", ShadowToast.getTextOfLatestToast());

        // the person taps the add tile and picks one picture in the album
        host.click("id/iv_image");
        UserSteps.pickPictures(host, 1);
        host.waitFor(MomentsPublishActivity.class, 5000);
        assertEquals(2, ((ViewGroup) host.find("id/view_list")).getChildCount());

        host.type("id/et_input", "周末一起去爬山");
        host.click("id/btn_publish");
        host.waitFor(LiveMainActivity.class, 5000);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());

        host.click("text/动态");
        host.waitFor(MomentsMainListActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("周末一起去爬山"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("周末一起去爬山"));
        assertTrue(host.find("text/周末一起去爬山").findViewById(R.id.iv_single).isShown());
    }
}
