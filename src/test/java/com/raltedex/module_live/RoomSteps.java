package com.raltedex.module_live;

import com.raltedex.UserSteps;
import com.raltedex.module_live.activity.RoomViewerActivity;
import com.raltedex.start.Host;

import java.util.List;

/**
 * What a viewer does before the room jobs: logs in, taps the live room of the seeded anchor 100001 in the home
 * list and, on the mobile network the host reports, agrees to watch on.
 */
public final class RoomSteps
{
    /** Title of the seeded live room 1001 of anchor 100001 (小鹿). */
    public static final String ROOM_TITLE = "夜聊时间";

    private RoomSteps()
    {
    }

    public static RoomViewerActivity enterRoom(Host host, String mobile) throws Exception
    {
        UserSteps.startAndLogin(host, mobile);
        host.settle(1000);
        return openRoom(host, ROOM_TITLE);
    }

    /** Taps the room or replay with the given title on the screen and agrees to watch on the mobile network. */
    public static RoomViewerActivity openRoom(Host host, String title) throws Exception
    {
        host.click("text/" + title);
        final RoomViewerActivity activity = host.waitFor(RoomViewerActivity.class, 5000);
        host.settle(500);
        if (host.find("text/继续") != null)
            host.click("text/继续");
        host.settle(1500);
        return activity;
    }

    /** Whether a text on screen ends with the given one (chat lines start with the sender's name). */
    public static boolean shows(Host host, String end)
    {
        final List<String> texts = host.texts();
        for (String text : texts)
        {
            if (text.endsWith(end))
                return true;
        }
        return false;
    }
}
