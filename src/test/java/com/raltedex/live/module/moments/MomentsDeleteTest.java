/*
 * Publishes a moment as the logged-in user, then opens two moments from the moments list: a seeded
 * one, whose detail must offer no tv_delete, and the user's own, which he deletes after a confirm.
 * After the deletion the test finds the MomentsTabNearbyView page inside the vpg_content pager. It
 * polls that page with find until the deleted text is gone, while the seeded moment must remain.
 * Because find searches only that page's subtree, texts on other pager pages do not count.
 */
package com.raltedex.live.module.moments;

import android.view.View;
import android.view.ViewGroup;

import com.raltedex.UserSteps;
import com.raltedex.live.module.moments.activity.MomentsDetailsActivity;
import com.raltedex.live.module.moments.activity.MomentsMainListActivity;
import com.raltedex.live.module.moments.activity.MomentsPublishActivity;
import com.raltedex.live.module.moments.appview.MomentsTabNearbyView;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 56, delete: only the author sees delete on a moment's detail; deleting it closes the detail and the list
 * it was opened from drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsDeleteTest
{
    @Test
    public void authorDeletesOwnMoment() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800005602");
        host.click("id/iv_tab_create_live");
        host.settle(300);
        host.click("id/ll_create_moment");
        host.waitFor(MomentsPublishActivity.class, 5000);
        host.type("id/et_input", "马上删掉");
        host.click("id/btn_publish");
        // A fixed wait lets the publish go through before the list is opened.
        host.settle(800);

        host.click("text/动态");
        host.waitFor(MomentsMainListActivity.class, 5000);
        host.settle(500);
        host.click("text/第一次发动态");
        host.waitFor(MomentsDetailsActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("第一次发动态"); i++)
            host.settle(100);
        // On a moment this account did not publish, the delete action must be missing.
        assertNull(host.find("id/tv_delete"));
        host.back();
        host.waitFor(MomentsMainListActivity.class, 5000);

        host.click("text/马上删掉");
        host.waitFor(MomentsDetailsActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("马上删掉"); i++)
            host.settle(100);
        host.click("id/tv_delete");
        host.settle(200);
        host.click("text/确定");
        // Confirming closes the detail, so reaching MomentsMainListActivity here is itself the
        // check that deletion closes it.
        host.waitFor(MomentsMainListActivity.class, 5000);
        // the list it was opened from, the nearby page of the pager, reloads
        final ViewGroup pager = (ViewGroup) host.find("id/vpg_content");
        // Stays null when no pager child is a MomentsTabNearbyView, and find would then fail on
        // it.
        View nearby = null;
        for (int i = 0; i < pager.getChildCount(); i++)
        {
            // The page is picked by type rather than by position, so the order the pager keeps its
            // children in does not matter.
            if (pager.getChildAt(i) instanceof MomentsTabNearbyView)
                nearby = pager.getChildAt(i);
        }
        for (int i = 0; i < 50 && find(nearby, "马上删掉"); i++)
            host.settle(100);
        assertTrue(find(nearby, "第一次发动态"));
        assertFalse(find(nearby, "马上删掉"));
    }

    /**
     * Reports whether any view under the given one has text containing the given string; the match
     * follows findViewsWithText, which ignores case.
     */
    private static boolean find(View view, String text)
    {
        final ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
