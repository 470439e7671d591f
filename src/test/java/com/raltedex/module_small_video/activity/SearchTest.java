/*
 * Types a word into the search box and reads the result area as a flat list of texts. Three
 * results are checked: a matching short video is listed while a non-matching one is not; a new
 * word on the live tab finds the matching room and leaves another out; on the user tab, the found
 * user is followed and his follow toggle changes label. Every step polls a bounded number of
 * rounds before asserting.
 */
package com.raltedex.module_small_video.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.UserSteps;
import com.raltedex.live.R;
import com.raltedex.start.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 12: the home page's search finds short videos, live rooms and users by a word; a found user can be
 * followed from the results.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest
{
    @Test
    public void searchFindsVideosRoomsAndUsersAndFollows() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800001211");
        host.settle(500);
        host.click("id/view_search");
        final SMVSearchActivity search = host.waitFor(SMVSearchActivity.class, 5000);
        // The result area is looked up once, and every later read goes through it, so all tabs'
        // results are read under fl_content.
        final View content = search.findViewById(R.id.fl_content);

        host.type("id/et_search", "清唱");
        for (int i = 0; i < 50 && !texts(content).contains("清唱一段"); i++)
            host.settle(100);
        assertTrue(texts(content).toString(), texts(content).contains("清唱一段"));
        // The check that another title is absent shows the search narrows its results rather than
        // listing everything.
        assertFalse(texts(content).contains("五杀集锦"));

        // The word is changed before the tab is switched, so the live tab searches for 阿杰.
        host.type("id/et_search", "阿杰");
        host.click("text/直播");
        for (int i = 0; i < 50 && !texts(content).contains("点歌台"); i++)
            host.settle(100);
        assertTrue(texts(content).toString(), texts(content).contains("点歌台"));
        assertFalse(texts(content).contains("夜聊时间"));

        host.click("text/用户");
        for (int i = 0; i < 50 && !texts(content).contains("阿杰"); i++)
            host.settle(100);
        assertTrue(texts(content).toString(), texts(content).contains("阿杰"));
        // findViewById returns the first cb_focus in tree order, that is, the first user row's
        // toggle.
        final TextView focus = content.findViewById(R.id.cb_focus);
        assertEquals("关注", focus.getText().toString());
        host.click(focus);
        // cb_focus is looked up afresh each round rather than through focus, so a row rebuilt
        // after the follow is still read.
        for (int i = 0; i < 50 && "关注".equals(((TextView) content.findViewById(R.id.cb_focus)).getText().toString()); i++)
            host.settle(100);
        assertEquals("已关注", ((TextView) content.findViewById(R.id.cb_focus)).getText().toString());
    }

    private static List<String> texts(View view)
    {
        final List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE)
            return out;
        // Empty TextViews are skipped so the list holds only visible, non-empty text, in
        // depth-first order.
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
