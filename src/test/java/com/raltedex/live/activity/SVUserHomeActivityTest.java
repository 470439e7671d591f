package com.raltedex.live.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.start.Host;
import com.sd.lib.selection.views.FTabUnderline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 68: a user opens an anchor's home page from the ranking, sees his profile and follows him; the
 * page then offers the private chat instead of the follow button. From the more menu he blacks and
 * reports a user.
 */
@RunWith(RobolectricTestRunner.class)
public class SVUserHomeActivityTest
{
    @Test
    public void homePageShowsUserAndFollows() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900068001");
        host.click("text/排行");
        host.waitFor(LiveRankingActivity.class, 3000);
        host.settle(1000);
        host.click("text/小鹿");
        host.waitFor(SVUserHomeActivity.class, 3000);
        for (int i = 0; i < 50 && !host.texts().contains("每晚八点不见不散"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("小鹿"));
        assertTrue(host.texts().toString(), host.texts().contains("每晚八点不见不散"));

        host.click("id/tv_title_focus");
        for (int i = 0; i < 50 && host.find("id/tv_title_focus") != null; i++)
            host.settle(100);
        assertEquals(View.GONE, host.top().findViewById(com.raltedex.live.R.id.tv_title_focus).getVisibility());
        assertEquals(View.VISIBLE, host.top().findViewById(com.raltedex.live.R.id.ll_title_chat).getVisibility());
        // the page reloaded after the follow keeps its first tab underlined
        final FTabUnderline works = host.top().findViewById(com.raltedex.live.R.id.tab_works);
        assertTrue(Color.TRANSPARENT != ((ColorDrawable) works.view_underline.getBackground()).getColor());
    }

    @Test
    public void moreMenuBlacksAndReportsUser() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900068002");
        host.launch(new Intent(host.top(), SVUserHomeActivity.class).putExtra(SVUserHomeActivity.EXTRA_USER_ID, "100002"));
        host.settle(1000);
        host.click("id/ll_title_more");
        host.click("text/拉黑");
        host.click("text/确定");
        host.settle(1000);
        // the works list is covered by the black notice, not overdrawn by it
        final View black = host.find("id/tv_black");
        assertEquals(((View) black.getParent()).getHeight(), black.getHeight());
        host.click("id/ll_title_more");
        assertTrue(host.texts().toString(), host.texts().contains("取消拉黑"));

        host.click("text/举报");
        host.settle(1000);
        host.click("text/广告骚扰");
        host.settle(1000);
        assertEquals("已收到举报消息,我们将尽快落实处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homePageOfBlackedUserShowsBlackNotice() throws Exception
    {
        OtherDevice.login("13900068003").post("ctl=user&act=set_black&to_user_id=100002");
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900068003");
        host.launch(new Intent(host.top(), SVUserHomeActivity.class).putExtra(SVUserHomeActivity.EXTRA_USER_ID, "100002"));
        host.settle(1000);
        // the first load already covers the works list with the black notice
        assertTrue(host.texts().toString(), host.texts().contains("你已将TA拉黑，看不到TA的作品"));
    }

    @Test
    public void headOfAnchorWhoEndedHisLiveOpensTheAvatar() throws Exception
    {
        final OtherDevice anchor = OtherDevice.login("13800068004");
        final int roomId = anchor.post("ctl=video&act=add_video&title=短暂直播").get("room_id").getAsInt();
        final String anchorId = anchor.post("ctl=video&act=get_video2&room_id=" + roomId).get("user_id").getAsString();
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900068004");
        host.launch(new Intent(host.top(), SVUserHomeActivity.class).putExtra(SVUserHomeActivity.EXTRA_USER_ID, anchorId));
        host.settle(1000);
        assertTrue(host.texts().toString(), host.texts().contains("直播中"));

        // the anchor ends his live, and the page reloaded after the follow no longer leads to the room
        anchor.post("ctl=video&act=end_video&room_id=" + roomId);
        host.click("id/tv_title_focus");
        for (int i = 0; i < 50 && host.find("id/tv_title_focus") != null; i++)
            host.settle(100);
        assertFalse(host.texts().toString(), host.texts().contains("直播中"));
        host.click("id/fl_head");
        host.waitFor(PhotoViewActivity.class, 3000);
    }
}
