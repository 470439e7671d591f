package com.raltedex.module_live.room.module_carousel.bvc_control;

import android.view.ViewGroup;

import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 27: the room shows the activity carousel its room info lists; tapping a web-page item (type 1) opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomCarouselTest
{
    @Test
    public void carouselItemOpensItsPage() throws Exception
    {
        final Host host = new Host();
        RoomSteps.enterRoom(host, "13900002701");
        final ViewGroup pager = (ViewGroup) host.find("id/vpg_content");
        assertTrue(pager.getChildCount() > 0);

        host.click(pager.getChildAt(0));
        final LiveWebViewActivity page = host.waitFor(LiveWebViewActivity.class, 3000);
        assertTrue(page.getIntent().getStringExtra(LiveWebViewActivity.EXTRA_URL).endsWith("/h5/activity"));
        assertEquals("活动", page.getIntent().getStringExtra(LiveWebViewActivity.EXTRA_TITLE));
    }
}
