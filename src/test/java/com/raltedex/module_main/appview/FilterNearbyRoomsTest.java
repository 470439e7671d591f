/*
 * Drives the nearby tab of a logged-in session and checks that the header's gender and area
 * pickers narrow the listed seeded rooms, and that a room's distance text is still shown after
 * coming back from that room. Each pick is followed by a bounded polling loop that settles the
 * host until the expected list appears, and then an assertion, so a list that never appears fails
 * the test instead of hanging it. rooms() flattens the visible view tree into the ordered seeded
 * titles it shows, and find() locates the nearby view by depth-first search from the decor view.
 */
package com.raltedex.module_main.appview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.UserSteps;
import com.raltedex.live.R;
import com.raltedex.module_live.activity.RoomViewerActivity;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;
import com.sd.lib.statelayout.FStateLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 8: the nearby tab's header filters the rooms by the anchor's gender and by city.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterNearbyRoomsTest
{
    /**
     * Only these titles are collected by rooms(); any other text in the tree is ignored, so a room
     * left out of this list never shows in the compared lists.
     */
    private static final List<String> ROOMS = List.of("夜聊时间", "点歌台", "一起上分", "周末交友派对");

    @Test
    public void genderAndAreaFilterTheNearbyRooms() throws Exception
    {
        final Host host = new Host();
        final LiveMainActivity main = UserSteps.startAndLogin(host, "13800000811");
        host.settle(1000);
        // find() returns null when no LiveTabNearbyView is attached, and the next line would then
        // throw.
        final LiveTabNearbyView nearby = find(main.getWindow().getDecorView(), LiveTabNearbyView.class);
        final View header = nearby.getHeaderNearbyView();
        // the first city the backend offers becomes the filter
        assertEquals("上海", ((TextView) header.findViewById(R.id.tv_area)).getText().toString());

        // The tab is clicked by its label before the picker, so the header's gender and area views
        // are on screen to be clicked.
        host.click("text/附近");
        host.click("id/tv_gender");
        host.settle(300);
        host.click("id/tv_male");
        // Polls for at most 50 rounds of settle(100) and stops as soon as the list is exactly the
        // one male-anchored room; the assertion below reports a list that never matched.
        for (int i = 0; i < 50 && !List.of("周末交友派对").equals(rooms(nearby)); i++)
            host.settle(100);
        assertEquals("男", ((TextView) header.findViewById(R.id.tv_gender)).getText().toString());
        assertEquals(List.of("周末交友派对"), rooms(nearby));

        // The area picker lists the offered cities; the wait lets that list load before the city
        // is clicked by its text.
        host.click("id/tv_area");
        host.settle(1000);
        host.click("text/北京");
        for (int i = 0; i < 50 && !List.of("点歌台").equals(rooms(nearby)); i++)
            host.settle(100);
        assertEquals("北京", ((TextView) header.findViewById(R.id.tv_area)).getText().toString());
        assertEquals(List.of("点歌台"), rooms(nearby));

        // a later area pick keeps the gender chosen since
        host.click("id/tv_gender");
        host.settle(300);
        host.click("id/tv_female");
        // This is a fixed wait rather than a poll, because the expected result is no rooms, which
        // rooms() would also report before any reply came in, so a poll could stop too early.
        host.settle(1000);
        // no woman is live in 北京: the list says so
        assertEquals(FStateLayout.ShowType.Empty, ((FStateLayout) nearby.findViewById(R.id.view_state_layout)).getShowType());
        host.click("id/tv_area");
        host.settle(1000);
        host.click("text/上海");
        // Going back to 上海 with 女 still chosen leaves only 夜聊时间, not all of 上海's rooms, which is
        // how the test sees the kept gender.
        for (int i = 0; i < 50 && !List.of("夜聊时间").equals(rooms(nearby)); i++)
            host.settle(100);
        assertEquals("女", ((TextView) header.findViewById(R.id.tv_gender)).getText().toString());
        assertEquals(List.of("夜聊时间"), rooms(nearby));
    }

    /** Back from a room after a minute, the list refreshes the rooms it shows and keeps their distances. */
    @Test
    public void nearbyDistancesStayAfterRefresh() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800000812");
        host.settle(1000);
        host.click("text/附近");
        host.pass(1000);
        // The assertion message is the whole text list, so a failure shows what was on screen.
        assertTrue(host.texts().toString(), host.texts().contains("7.2 km"));
        // Tapping the distance label opens its room.
        host.click("text/7.2 km");
        host.waitFor(RoomViewerActivity.class, 5000);
        host.settle(500);
        host.click("text/继续");
        // Just over the minute named in the test's comment passes before leaving, so the list's
        // refresh on return is exercised.
        host.pass(61000);
        host.back();
        host.waitFor(LiveMainActivity.class, 5000);
        host.settle(1000);
        assertTrue(host.texts().toString(), host.texts().contains("7.2 km"));
        assertFalse(host.texts().contains("null null"));
    }

    /** The seeded room titles the list shows. */
    private static List<String> rooms(View view)
    {
        // Walks depth-first in child order. A view that is not VISIBLE cuts off its whole subtree,
        // so hidden rows are not counted. A title shown by two TextViews appears twice.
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

    /**
     * Depth-first: the view itself is tested first, then each child subtree in order. The first
     * match wins, and null is returned when there is none.
     */
    private static <T> T find(View view, Class<T> clazz)
    {
        if (clazz.isInstance(view))
            return clazz.cast(view);
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                final T v = find(((ViewGroup) view).getChildAt(i), clazz);
                if (v != null)
                    return v;
            }
        }
        return null;
    }
}
