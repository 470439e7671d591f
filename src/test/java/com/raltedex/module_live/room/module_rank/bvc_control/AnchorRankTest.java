package com.raltedex.module_live.room.module_rank.bvc_control;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.OtherDevice;
import com.raltedex.live.R;
import com.raltedex.live.activity.SVUserHomeActivity;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.module_live.room.module_rank.bvc_view.RoomAnchorRankView;
import com.raltedex.start.Host;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 26: in the room of anchor 100001 the rank tag shows his place among anchors from the room info; tapping the tag opens the anchor ranking with the room's anchor in the list and in the bottom bar, and an
 * item opens that anchor's home page.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorRankTest
{
    @Test
    public void rankTagOpensRankingAndAnchorHome() throws Exception
    {
        final Host host = new Host();
        RoomSteps.enterRoom(host, "13900002601");
        View tag = host.find("id/tv_rank");
        for (int i = 0; i < 50 && (tag == null || "未上榜".contentEquals(((TextView) tag).getText())); i++)
        {
            host.settle(100);
            tag = host.find("id/tv_rank");
        }
        final String rank = ((TextView) tag).getText().toString();
        assertTrue(rank, rank.matches("\\d+"));

        while (!(tag instanceof RoomAnchorRankView))
            tag = (View) tag.getParent();
        host.click(tag);
        host.settle(300);
        final View dialog = host.topDialog().getWindow().getDecorView();
        final ViewGroup list = dialog.findViewById(R.id.rv_content);
        for (int i = 0; i < 50 && list.getChildCount() == 0; i++)
            host.settle(100);
        // the bar pinned under the list shows the room's anchor
        final View bar = dialog.findViewById(R.id.ll_bottom_bar);
        final TextView barRank = bar.findViewById(R.id.tv_rank);
        final TextView barName = bar.findViewById(R.id.tv_name);
        assertEquals(rank, barRank.getText().toString());
        assertEquals("小鹿", barName.getText().toString());

        View item = null;
        for (int i = 0; i < list.getChildCount(); i++)
        {
            final ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, "小鹿", View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty())
                item = list.getChildAt(i);
        }
        assertNotNull(item);
        host.click(item);
        final SVUserHomeActivity home = host.waitFor(SVUserHomeActivity.class, 5000);
        assertEquals("100001", home.getIntent().getStringExtra(SVUserHomeActivity.EXTRA_USER_ID));
    }

    /** A viewer who follows the anchor already sees 已关注 in the bar; his tap there unfollows and the bar says so. */
    @Test
    public void barShowsFollowOfAnchorFollowedBefore() throws Exception
    {
        OtherDevice.login("13900002602").post("ctl=user&act=follow&to_user_id=100001");
        final Host host = new Host();
        RoomSteps.enterRoom(host, "13900002602");
        host.click("id/tv_rank");
        host.settle(300);
        final View bar = host.topDialog().getWindow().getDecorView().findViewById(R.id.ll_bottom_bar);
        final TextView barName = bar.findViewById(R.id.tv_name);
        for (int i = 0; i < 50 && !"小鹿".contentEquals(barName.getText()); i++)
            host.settle(100);
        final TextView follow = bar.findViewById(R.id.tv_follow);
        assertEquals("已关注", follow.getText().toString());

        host.click(follow);
        for (int i = 0; i < 50 && !"已取消关注".equals(ShadowToast.getTextOfLatestToast()); i++)
            host.settle(100);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals("关注", follow.getText().toString());
    }
}
