/*
 * Robolectric UI tests that drive the app through Host as a logged-in user: open the moment
 * publish screen from the create menu, pick album pictures after host.album(), type a text,
 * publish, then look the moment up in the moments list. Each step waits for the expected activity
 * before it touches that screen's views.
 */
package com.raltedex.live.module.moments;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedex.UserSteps;
import com.raltedex.live.module.moments.activity.MomentsMainListActivity;
import com.raltedex.live.module.moments.activity.MomentsPublishActivity;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 55: a user publishes a moment with a text and two pictures from the create menu and then finds it in the
 * moments list with both pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishMomentTest
{
    /**
     * Publishing with no text is refused first with a toast. Only after pictures and text are
     * added does publish return to LiveMainActivity with the success toast.
     */
    @Test
    public void publishMomentAndSeeItInList() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800005501");
        host.album();
        host.click("id/iv_tab_create_live");
        host.settle(300);
        host.click("id/ll_create_moment");
        host.waitFor(MomentsPublishActivity.class, 5000);

        // No text has been typed yet, so only a toast answers this tap.
        host.click("id/btn_publish");
        host.settle(300);
        assertEquals("请输入您要发表的内容", ShadowToast.getTextOfLatestToast());

        // the person taps the add tile and picks two pictures in the album
        host.click("id/iv_image");
        UserSteps.pickPictures(host, 2);
        host.waitFor(MomentsPublishActivity.class, 5000);
        // After two picks view_list must hold three children: the two pictures and the add tile
        // tapped above.
        assertEquals(3, ((ViewGroup) host.find("id/view_list")).getChildCount());

        host.type("id/et_input", "周末一起去爬山");
        host.click("id/btn_publish");
        host.waitFor(LiveMainActivity.class, 5000);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());

        host.click("text/动态");
        host.waitFor(MomentsMainListActivity.class, 5000);
        // Polls up to 50 times with settle(100) until the text appears. The assertion's message
        // dumps every visible text if it never shows.
        for (int i = 0; i < 50 && !host.texts().contains("周末一起去爬山"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("周末一起去爬山"));
        View row = host.find("text/周末一起去爬山");
        // Climbs from the text view through its parents until one contains gl_images, which is the
        // row holding this moment's picture grid.
        while (row.findViewById(R.id.gl_images) == null)
            row = (View) row.getParent();
        final ViewGroup grid = row.findViewById(R.id.gl_images);
        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < 2; i++)
        {
            final ImageView picture = grid.getChildAt(i).findViewById(R.id.iv_image);
            // Waits, up to 50 settles, until the drawable is a BitmapDrawable, because the size
            // check below only holds once that picture is in.
            for (int k = 0; k < 50 && !(picture.getDrawable() instanceof BitmapDrawable); k++)
                host.settle(100);
            assertTrue(picture.isShown());
            // the picture is loaded at the size it shows, not at the 1 px of its placeholder
            assertTrue(picture.getHeight() > 100 && picture.getDrawable().getIntrinsicHeight() == picture.getHeight());
        }
    }

    /**
     * Two publishes in a row, each with one picture, must both finish. Only the second text is
     * then looked for in the list.
     */
    @Test
    public void secondMomentWithPictureIsPublished() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800005502");
        host.album();
        // Each round starts again from the create tab, which is reachable because the previous
        // round ended on LiveMainActivity.
        for (String text : new String[]{"第一条动态", "第二条动态"})
        {
            host.click("id/iv_tab_create_live");
            host.settle(300);
            host.click("id/ll_create_moment");
            host.waitFor(MomentsPublishActivity.class, 5000);
            host.click("id/iv_image");
            UserSteps.pickPictures(host, 1);
            host.waitFor(MomentsPublishActivity.class, 5000);
            host.type("id/et_input", text);
            host.click("id/btn_publish");
            // each publish closes its own screen once its picture is up and its post is through
            host.waitFor(LiveMainActivity.class, 5000);
        }
        host.click("text/动态");
        host.waitFor(MomentsMainListActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("第二条动态"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("第二条动态"));
    }
}
