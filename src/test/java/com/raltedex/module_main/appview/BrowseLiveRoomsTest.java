package com.raltedex.module_main.appview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.UserSteps;
import com.raltedex.live.model.custommsg.CustomMsgLiveStopped;
import com.raltedex.module_live.activity.RoomViewerActivity;
import com.raltedex.module_live.module_room_scroll.model.JoinRoomModelHolder;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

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
        final Host host = new Host();
        final LiveMainActivity main = UserSteps.startAndLogin(host, "13800000711");
        host.settle(1000);
        final View root = main.getWindow().getDecorView();
        assertTrue(texts(find(root, LiveTabLiveView.class)).contains("夜聊时间"));
        assertTrue(texts(find(root, LiveTabNearbyView.class)).containsAll(List.of("夜聊时间", "周末交友派对")));

        // the IM cloud tells the app's group that room 1001 has ended
        final CustomMsgLiveStopped msg = new CustomMsgLiveStopped();
        msg.setRoom_id(1001);
        assertTrue(TIMManager.getInstance().receiveMessage(TIMConversationType.Group, "app_all", "100001", msg.parseToSDKMsg()));
        host.settle(500);
        final List<String> live = texts(find(root, LiveTabLiveView.class));
        assertFalse(live.contains("夜聊时间"));
        assertTrue(live.toString(), live.containsAll(List.of("点歌台", "一起上分")));
        final List<String> nearby = texts(find(root, LiveTabNearbyView.class));
        assertFalse(nearby.contains("夜聊时间"));
        assertTrue(nearby.toString(), nearby.contains("周末交友派对"));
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
