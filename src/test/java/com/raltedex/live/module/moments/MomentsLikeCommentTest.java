package com.raltedex.live.module.moments;

import android.widget.EditText;

import com.raltedex.UserSteps;
import com.raltedex.live.module.moments.activity.MomentsDetailsActivity;
import com.raltedex.live.module.moments.activity.MomentsMainListActivity;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    }
}
