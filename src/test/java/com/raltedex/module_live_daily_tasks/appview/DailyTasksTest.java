package com.raltedex.module_live_daily_tasks.appview;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 25: in a live room the viewer taps the daily task entrance the room shows; the dialog lists the viewer's
 * tasks from the backend, and ten minutes watched claim the watch task's reward.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyTasksTest
{
    @Test
    public void viewerOpensDailyTasksInRoom() throws Exception
    {
        final Host host = new Host();
        RoomSteps.enterRoom(host, "13900002501");
        final ViewGroup container = (ViewGroup) host.find("id/fl_container_room_daily_task");
        assertTrue(container.getChildAt(0) instanceof DailyTasksEntranceView);
        // the entrance shows the icon the room info names
        final ImageView icon = (ImageView) host.find("id/iv_daily");
        for (int i = 0; i < 30 && icon.getDrawable() == null; i++)
            host.settle(100);
        assertNotNull(icon.getDrawable());

        // ten minutes in the room on the device's clock complete the watch task (he is no fan of the anchor)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        final long diamonds = UserModelDao.query().getDiamonds();
        host.click("id/iv_daily");
        for (int i = 0; i < 30 && !host.texts().contains("观看直播"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("观看直播", "领取")));
        host.click("text/领取");
        for (int i = 0; i < 50 && UserModelDao.query().getDiamonds() != diamonds + 5; i++)
            host.settle(100);
        assertEquals(diamonds + 5, UserModelDao.query().getDiamonds());
    }
}
