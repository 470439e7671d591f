package com.raltedex.module_live.activity;

import com.raltedex.module_live.RoomSteps;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.module_room_scroll.model.JoinRoomModel;
import com.raltedex.module_live.module_room_scroll.model.JoinRoomModelHolder;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Job 13, second half: in a live room a swipe up brings the next room of the list the home screen handed over.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeRoomTest
{
    @Test
    public void swipeUpOpensNextRoom() throws Exception
    {
        final Host host = new Host();
        final RoomViewerActivity activity = RoomSteps.enterRoom(host, "13900001302");
        final JoinRoomModelHolder holder = (JoinRoomModelHolder) activity.getIntent()
                .getSerializableExtra(RoomViewerActivity.EXTRA_ROOM_HOLDER);
        final JoinRoomModel next = holder.getList().get(holder.getIndex() + 1);
        // the room page takes no pull for a moment after a room loads
        host.pass(1000);

        host.swipe(true);
        host.pass(1500);
        assertEquals(next.roomId, LiveInfo.get(activity).getRoomId());
    }
}
