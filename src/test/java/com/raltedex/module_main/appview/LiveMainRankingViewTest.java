package com.raltedex.module_main.appview;

import android.view.View;

import com.raltedex.UserSteps;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveRankingActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 79: the ranking (HOME header shortcut 排行) lists the anchors by gifts received and the contributors by
 * gifts sent; following an anchor from the list hides his follow button.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMainRankingViewTest
{
    @Test
    public void rankTabListsAnchorsAndContributorsAndFollows() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900079001");
        host.click("text/排行");
        host.waitFor(LiveRankingActivity.class, 3000);
        for (int i = 0; i < 50 && !host.texts().contains("小鹿"); i++)
            host.settle(100);
        final List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("功勋榜"));
        assertTrue(texts.toString(), texts.contains("小鹿"));

        final View row = host.find("text/小鹿");
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_follow).getVisibility());
        row.findViewById(R.id.tv_follow).performClick();
        for (int i = 0; i < 50 && host.find("text/小鹿").findViewById(R.id.tv_follow).getVisibility() != View.GONE; i++)
            host.settle(100);
        assertEquals(View.GONE, host.find("text/小鹿").findViewById(R.id.tv_follow).getVisibility());

        host.click("text/贡献榜");
        for (int i = 0; i < 50 && !host.texts().contains("派对王"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("派对王"));
    }
}
