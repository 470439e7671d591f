/*
 * A Robolectric UI test that visits the message tab's notice screens in turn: likes, then fans,
 * then system messages by way of the helper screen. It goes back to LiveMainActivity between them.
 * Before each sender check, scrollToEnd brings the oldest rows into view, and one like notice is
 * deleted by a long press.
 */
package com.raltedex.live.module.msg;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.UserSteps;
import com.raltedex.live.module.msg.activity.MsgFanActivity;
import com.raltedex.live.module.msg.activity.MsgHelperActivity;
import com.raltedex.live.module.msg.activity.MsgLikeActivity;
import com.raltedex.live.module.msg.activity.MsgSystemActivity;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 64: on the message tab a user opens the like, fan and system notices and reads them; a long press deletes a
 * like notice.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadNoticesTest
{
    @Test
    public void readLikeFanAndSystemNotices() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800000001");
        host.click("text/消息");
        host.settle(800);
        host.click("text/赞");
        host.waitFor(MsgLikeActivity.class, 5000);
        host.settle(500);
        scrollToEnd(host);
        assertTrue(host.texts().toString(), host.texts().contains("路人甲"));
        // a long press on a notice offers to delete it
        final RecyclerView likes = (RecyclerView) host.find("id/view_recycler");
        // The count is taken before the long press, so the loop below can wait for it to change
        // and the assertion can require exactly one fewer.
        final int count = likes.getAdapter().getItemCount();
        host.longPress("text/路人甲");
        host.click("text/删除");
        for (int i = 0; i < 50 && likes.getAdapter().getItemCount() == count; i++)
            host.settle(100);
        assertEquals(count - 1, likes.getAdapter().getItemCount());
        host.back();
        host.waitFor(LiveMainActivity.class, 5000);
        host.click("text/粉丝");
        host.waitFor(MsgFanActivity.class, 5000);
        host.settle(500);
        scrollToEnd(host);
        assertTrue(host.texts().toString(), host.texts().contains("路人甲"));
        host.back();
        host.waitFor(LiveMainActivity.class, 5000);
        // The tab entry opens MsgHelperActivity. The same label tapped again inside it opens
        // MsgSystemActivity, whose welcome text is then polled for.
        host.click("text/系统消息");
        host.waitFor(MsgHelperActivity.class, 5000);
        host.settle(500);
        host.click("text/系统消息");
        host.waitFor(MsgSystemActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("欢迎加入，请遵守社区规范。"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("欢迎加入，请遵守社区规范。"));
    }

    /** The person scrolls to the oldest notices (other users may have sent newer ones). */
    private static void scrollToEnd(Host host) throws Exception
    {
        final RecyclerView list = (RecyclerView) host.find("id/view_recycler");
        // Scrolls to the last adapter position, the item count minus one; with 20 items that is
        // position 19.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.settle(200);
    }
}
