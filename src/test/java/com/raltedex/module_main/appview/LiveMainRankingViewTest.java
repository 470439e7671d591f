package com.raltedex.module_main.appview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.UserSteps;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveAnchorRankYesterdayActivity;
import com.raltedex.live.activity.LiveRankingActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 79: the HOME shortcut 昨日榜 lists yesterday's anchors by the gifts they received that day (the seed's
 * gifts are dated yesterday); the ranking (shortcut 排行) lists the anchors by all gifts received and, on its
 * 昨日榜 page, yesterday's anchors; following an anchor from the list hides his follow button.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMainRankingViewTest
{
    @Test
    public void yesterdaysAnchorsAndTheRankingListAnchorsAndFollow() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900079001");
        host.click("text/昨日榜");
        host.waitFor(LiveAnchorRankYesterdayActivity.class, 3000);
        for (int i = 0; i < 50 && !host.texts().contains("小鹿"); i++)
            host.settle(100);
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("昨日主播排行奖励"));
        assertTrue(texts.toString(), texts.indexOf("小鹿") < texts.indexOf("阿杰"));
        assertTrue(texts.toString(), texts.contains("510"));
        // givers are not anchors: 派对王 gave yesterday, received nothing
        assertFalse(texts.toString(), texts.contains("派对王"));
        host.back();

        host.click("text/排行");
        host.waitFor(LiveRankingActivity.class, 3000);
        // both pages list 小鹿, each from its own request: the 功勋榜 page on screen and the 昨日榜 page beside it
        for (int i = 0; i < 50 && Collections.frequency(host.texts(), "小鹿") < 2; i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("功勋榜"));
        final View row = host.find("text/小鹿");
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_follow).getVisibility());
        host.click(row.findViewById(R.id.tv_follow));
        for (int i = 0; i < 50 && host.find("text/小鹿").findViewById(R.id.tv_follow).getVisibility() != View.GONE; i++)
            host.settle(100);
        assertEquals(View.GONE, host.find("text/小鹿").findViewById(R.id.tv_follow).getVisibility());

        host.click("text/昨日榜");
        host.settle(300);
        assertEquals(1, ((ViewPager) host.find("id/vpg_content")).getCurrentItem());
    }
}
