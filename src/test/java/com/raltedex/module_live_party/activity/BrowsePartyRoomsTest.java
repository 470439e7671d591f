/*
 * Logs in on the device, follows the 派对 shortcut to the party home and checks which room titles it
 * lists. It then opens one room and reads the JoinRoomModelHolder extra that RoomViewerActivity
 * was started with.
 */
package com.raltedex.module_live_party.activity;

import com.raltedex.UserSteps;
import com.raltedex.module_live.activity.RoomViewerActivity;
import com.raltedex.module_live.module_room_scroll.model.JoinRoomModelHolder;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 10: the party shortcut on the home page opens the party rooms home, which lists the live party rooms; a
 * room opens the viewer as a party room.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowsePartyRoomsTest
{
    @Test
    public void partyHomeListsPartyRoomsAndOneOpens() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800001011");
        host.settle(1000);

        host.click("text/派对");
        host.waitFor(LivePartyHomeActivity.class, 5000);
        host.settle(1000);
        assertTrue(host.texts().toString(), host.texts().contains("周末交友派对"));
        // 夜聊时间 must not be in the party home's list.
        assertFalse(host.texts().contains("夜聊时间"));

        host.click("text/周末交友派对");
        final RoomViewerActivity room = host.waitFor(RoomViewerActivity.class, 5000);
        // The holder carries the room list and an index; the entry at that index is the room that
        // was opened.
        final JoinRoomModelHolder holder = (JoinRoomModelHolder) room.getIntent()
                .getSerializableExtra(RoomViewerActivity.EXTRA_ROOM_HOLDER);
        assertEquals(1004, holder.getList().get(holder.getIndex()).roomId);
        // A liveType of 1 marks the opened room as a party room.
        assertEquals(1, holder.getList().get(holder.getIndex()).liveType);
    }
}
