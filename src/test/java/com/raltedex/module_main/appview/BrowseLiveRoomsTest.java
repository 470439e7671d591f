package com.raltedex.module_main.appview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.module_live.activity.RoomViewerActivity;
import com.raltedex.module_live.module_room_scroll.model.JoinRoomModelHolder;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 7: the home page lists the rooms the backend has live: the live tab all video rooms, the followed tab the
 * rooms of anchors the user follows, the nearby tab with distances; a room opens the viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseLiveRoomsTest
{
    @Test
    public void homeTabsListLiveRoomsAndARoomOpens() throws Exception
    {
        final Host host = new Host();
        // the seeded user 100005 follows anchors 100001 and 100003
        final LiveMainActivity main = UserSteps.startAndLogin(host, "13800000005");
        host.settle(1000);
        final View root = main.getWindow().getDecorView();

        final List<String> live = texts(find(root, LiveTabLiveView.class));
        assertTrue(live.toString(), live.containsAll(List.of("夜聊时间", "点歌台", "一起上分")));
        assertFalse(live.contains("周末交友派对"));
        assertFalse(live.contains("上周的回放"));

        final List<String> follow = texts(find(root, LiveTabFollowView.class));
        assertTrue(follow.toString(), follow.containsAll(List.of("夜聊时间", "一起上分")));
        assertFalse(follow.contains("点歌台"));
        // he follows 阿杰 on his phone; a pull on the followed tab brings 阿杰's room in
        OtherDevice.login("13800000005").post("ctl=user&act=follow&to_user_id=100002");
        host.click("text/关注");
        // the pager slides to the tab on the device's clock; the list comes back over HTTP (real time)
        host.pass(800);
        host.swipe(false);
        for (int i = 0; i < 40 && !texts(find(root, LiveTabFollowView.class)).contains("点歌台"); i++)
        {
            host.settle(100);
            host.pass(250);
        }
        final List<String> followed = texts(find(root, LiveTabFollowView.class));
        assertTrue(followed.toString(), followed.contains("点歌台"));

        final List<String> nearby = texts(find(root, LiveTabNearbyView.class));
        assertTrue(nearby.toString(), nearby.contains("夜聊时间"));
        assertTrue(nearby.toString(), nearby.stream().anyMatch(t -> t.matches("[0-9.]+ k?m")));

        host.click("text/点歌台");
        final RoomViewerActivity room = host.waitFor(RoomViewerActivity.class, 5000);
        final JoinRoomModelHolder holder = (JoinRoomModelHolder) room.getIntent()
                .getSerializableExtra(RoomViewerActivity.EXTRA_ROOM_HOLDER);
        assertEquals(1002, holder.getList().get(holder.getIndex()).roomId);
    }

    @Test
    public void aRoomThatEndsLeavesTheLists() throws Exception
    {
        // another anchor is live from his own phone
        final OtherDevice anchor = OtherDevice.login("13800000712");
        final int roomId = anchor.post("ctl=video&act=add_video&title=深夜电台").get("room_id").getAsInt();
        final Host host = new Host();
        final LiveMainActivity main = UserSteps.startAndLogin(host, "13800000711");
        host.settle(1000);
        final View root = main.getWindow().getDecorView();
        assertTrue(roomIds(root).toString(), roomIds(root).containsAll(List.of(roomId, 1001)));

        // he ends the live: the backend tells the app's IM group, and the list drops the room
        anchor.post("ctl=video&act=end_video&room_id=" + roomId);
        host.settle(500);
        assertFalse(roomIds(root).contains(roomId));
        assertTrue(roomIds(root).contains(1001));
    }

    /** The rooms the live tab holds, shown or scrolled off. */
    private static List<Integer> roomIds(View root)
    {
        final List<Integer> out = new ArrayList<>();
        for (LiveRoomModel room : ((LiveTabLiveView) find(root, LiveTabLiveView.class)).getAdapter().getDataHolder().getData())
            out.add(room.getRoom_id());
        return out;
    }

    private static View find(View view, Class<?> clazz)
    {
        if (clazz.isInstance(view))
            return view;
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                final View v = find(((ViewGroup) view).getChildAt(i), clazz);
                if (v != null)
                    return v;
            }
        }
        return null;
    }

    private static List<String> texts(View view)
    {
        final List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE)
            return out;
        if (view instanceof TextView && ((TextView) view).length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
