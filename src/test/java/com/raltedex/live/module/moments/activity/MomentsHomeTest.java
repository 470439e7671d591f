package com.raltedex.live.module.moments.activity;

import android.content.Intent;
import android.view.ViewGroup;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.live.R;
import com.raltedex.live.activity.SVUserHomeActivity;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 57: from the moments list a user opens her own moments home, which lists only her moments, and picks a
 * new cover picture, which the server keeps for her. From another user's home page she opens that user's
 * moments home.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsHomeTest
{
    @Test
    public void myMomentsHomeAndChangeCover() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800005701");
        host.album();
        OtherDevice.login("13800005701").post("ctl=social&act=do_publish&publish_type=imagetext&content=" + "我的小动态");
        host.click("text/动态");
        host.waitFor(MomentsMainListActivity.class, 5000);
        host.settle(300);
        host.click("id/ll_home");
        host.waitFor(MomentsMyHomeActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("我的小动态"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("我的小动态"));
        assertFalse(host.texts().contains("今晚八点直播，不见不散"));

        host.click("id/tv_background");
        UserSteps.pickPictures(host, 1);
        host.waitFor(MomentsMyHomeActivity.class, 5000);
        host.settle(300);
        // the upload dialog previews the picture; the person taps "完成"
        host.click("text/完成");
        String cover = UserModelDao.query().getWeibo_photo_img();
        for (int i = 0; i < 50 && (cover == null || !cover.startsWith("http")); i++)
        {
            host.settle(100);
            cover = UserModelDao.query().getWeibo_photo_img();
        }
        assertTrue(String.valueOf(cover), cover != null && cover.startsWith("http"));
        // the cover now shows, so the hint to set one goes
        assertFalse(host.texts().toString(), host.texts().contains("设置相册封面"));
    }

    @Test
    public void friendMomentsHomeFromUserHome() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800005702");
        host.launch(new Intent(host.top(), SVUserHomeActivity.class).putExtra(SVUserHomeActivity.EXTRA_USER_ID, "100001"));
        host.settle(1000);
        // her moments' pictures show under 动态
        final ViewGroup pictures = host.top().findViewById(R.id.view_social).findViewById(R.id.rv_content);
        assertTrue(pictures.getChildCount() > 0 && pictures.getChildAt(0).getHeight() > 0);
        host.click("text/动态");
        host.waitFor(MomentsFriendHomeActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("今晚八点直播，不见不散"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("今晚八点直播，不见不散"));
    }

    @Test
    public void friendMomentsHomeOfUnknownUserSaysSo() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800005703");
        host.launch(new Intent(host.top(), MomentsFriendHomeActivity.class).putExtra("extra_user_id", "999999"));
        // the server has no such user: the page tells the person instead of waiting in silence
        for (int i = 0; i < 50 && !String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Get user info error"); i++)
            host.settle(100);
        assertEquals("Get user info error：用户不存在", ShadowToast.getTextOfLatestToast());
    }
}
