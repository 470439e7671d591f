package com.raltedex.module_live.room.module_carousel.bvc_control;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.module_live.activity.RoomViewerActivity;
import com.raltedex.module_live.room.module_carousel.dialog.RoomCarouselDialog;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 27: the room shows the activity carousel its room info lists; tapping a web-page item (type 1) opens it, a
 * dialog item (type 2) opens in the room's bottom
 * dialog, which shows its page.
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

        // back in the room the carousel turns to its second item (type 2), which opens in the bottom dialog
        host.back();
        host.waitFor(RoomViewerActivity.class, 3000);
        for (int i = 0; i < 40 && ((ViewPager) pager).getCurrentItem() != 1; i++)
            host.pass(250);
        host.click(pager.getChildAt(1));
        assertTrue(String.valueOf(host.topDialog()), host.topDialog() instanceof RoomCarouselDialog);
        host.settle(500);
        assertTrue(host.texts().toString(), host.texts().contains("lucky_wheel"));
    }
}
