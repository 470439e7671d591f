package com.raltedex.live.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.UserSteps;
import com.raltedex.live.R;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.start.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 9: a category in the home page's recommend header opens that category's live rooms; another category tab
 * there lists its own rooms. The party rooms home offers the party categories the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseCategoryTest
{
    private static final List<String> ROOMS = List.of("夜聊时间", "点歌台", "一起上分", "周末交友派对");

    @Test
    public void categoryListsItsRooms() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800000911");
        host.settle(1000);

        host.click("text/才艺");
        final LiveVideoCategoryActivity category = host.waitFor(LiveVideoCategoryActivity.class, 5000);
        host.settle(1000);
        final View list = category.findViewById(R.id.rv_video_list);
        assertEquals(List.of("点歌台"), rooms(list));

        host.click("text/游戏");
        host.settle(1000);
        assertEquals(List.of("一起上分"), rooms(list));

        // a room of the list opens as in the home lists (this one asks first for its fee)
        assertEquals(1003, LiveInfo.get(RoomSteps.openRoom(host, "一起上分")).getRoomId());
        assertTrue(host.texts().contains("主播开启了付费直播，2钻石/分钟，是否进入？"));
    }

    @Test
    public void partyCategoryListsItsPartyRooms() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800000912");
        host.settle(1000);
        host.click("text/派对");
        host.settle(1000);
        host.click("text/交友");
        final LiveVideoCategoryActivity category = host.waitFor(LiveVideoCategoryActivity.class, 5000);
        host.settle(1000);
        final View list = category.findViewById(R.id.rv_video_list);
        assertEquals(List.of("周末交友派对"), rooms(list));

        host.click("text/K歌");
        host.settle(1000);
        assertEquals(List.of(), rooms(list));
    }

    /** The seeded room titles the list shows. */
    private static List<String> rooms(View view)
    {
        final List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE)
            return out;
        if (view instanceof TextView && ROOMS.contains(((TextView) view).getText().toString()))
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.addAll(rooms(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
