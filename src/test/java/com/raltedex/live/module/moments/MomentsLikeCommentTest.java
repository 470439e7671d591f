package com.raltedex.live.module.moments;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.live.module.moments.activity.MomentsDetailsActivity;
import com.raltedex.live.module.moments.activity.MomentsMainListActivity;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 56: on a moment's detail a user likes it from the more popup, comments on it with a face from the emoji
 * panel and deletes the comment.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsLikeCommentTest
{
    @Test
    public void likeCommentAndDeleteComment() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800005601");
        host.click("text/动态");
        host.waitFor(MomentsMainListActivity.class, 5000);
        host.settle(500);
        // newer moments (other users') may stand above it: he scrolls down to it
        for (int i = 0; i < 5 && !host.texts().contains("第一次发动态"); i++)
        {
            host.swipe(true);
            host.settle(300);
        }
        host.click("text/第一次发动态");
        host.waitFor(MomentsDetailsActivity.class, 5000);
        host.settle(500);

        host.click("id/ll_more");
        host.settle(200);
        host.click("id/ll_moments_like");
        host.click("id/ll_more");
        // the open menu is bound again once the like is through
        for (int i = 0; i < 50 && host.texts().stream().noneMatch(t -> t.startsWith("取消赞")); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("取消赞")));
        host.back();

        final EditText input = (EditText) host.find("id/et_input");
        host.type("id/et_input", "路过点赞");
        // a face from the emoji panel, sent from the panel
        host.click("id/ll_emoji");
        host.click("id/iv_image#1");
        host.click("text/发送");
        // the input is emptied once the comment is through
        for (int i = 0; i < 50 && input.length() > 0; i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.contains("路过点赞") && t.contains("[face1]")));

        host.click("text/" + UserModelDao.query().getNick_name());
        host.settle(200);
        host.click("text/删除评论");
        for (int i = 0; i < 50 && host.texts().stream().anyMatch(t -> t.contains("路过点赞")); i++)
            host.settle(100);
        assertFalse(host.texts().toString(), host.texts().stream().anyMatch(t -> t.contains("路过点赞")));

        // the emoji panel, closed by the sent comment, opens again at the next tap
        host.click("id/ll_emoji");
        assertTrue(host.texts().toString(), host.texts().contains("发送"));
    }

    @Test
    public void moreCommentsComeBelowTheFirstPage() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800005602");
        final OtherDevice poster = OtherDevice.login("13800005603");
        poster.post("ctl=social&act=do_publish&publish_type=imagetext&content=" + "楼很高的动态");
        final String id = poster.post("ctl=social&act=my_follow_weibo&page=1").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("weibo_id").getAsString();
        // 21 comments: the detail shows 20 a page
        for (int i = 1; i <= 21; i++)
            poster.post("ctl=social&act=publish_comment&type=1&weibo_id=" + id + "&content=" + "第" + i + "楼");
        host.click("text/动态");
        host.waitFor(MomentsMainListActivity.class, 5000);
        host.settle(500);
        host.click("text/楼很高的动态");
        host.waitFor(MomentsDetailsActivity.class, 5000);
        host.settle(500);
        final RecyclerView comments = (RecyclerView) host.find("id/rv_comment");
        assertEquals(20, comments.getAdapter().getItemCount());

        // swipes up to the bottom pull the next page in
        for (int i = 0; i < 10 && comments.getAdapter().getItemCount() == 20; i++)
        {
            host.swipe(true);
            host.settle(300);
        }
        assertEquals(21, comments.getAdapter().getItemCount());
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.contains("第1楼")));
    }
}
