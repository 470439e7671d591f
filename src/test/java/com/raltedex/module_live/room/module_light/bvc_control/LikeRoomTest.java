package com.raltedex.module_live.room.module_light.bvc_control;

import android.view.View;
import android.view.ViewGroup;

import com.raltedex.module_live.RoomSteps;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 18: the viewer taps the video; the room lights up (a heart rises) and the message list says the viewer lit it.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeRoomTest
{
    @Test
    public void tapOnVideoLightsTheRoom() throws Exception
    {
        final Host host = new Host();
        RoomSteps.enterRoom(host, "13900001801");
        assertFalse(RoomSteps.shows(host, "：点亮了"));

        host.click("id/view_click_light");
        host.pass(1000);
        assertTrue(RoomSteps.shows(host, "：点亮了"));
        // a heart rises from the bottom of the room
        final View heart = ((ViewGroup) host.find("id/view_heart")).getChildAt(0);
        assertTrue(heart.isShown() && heart.getTranslationY() < 0);
    }
}
