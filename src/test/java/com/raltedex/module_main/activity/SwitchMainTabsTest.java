/*
 * Checks that clicking a bottom tab in the main activity swaps the single visible page in the
 * content frame. This is done for the default tab list and for two lists given through a system
 * property. Each test logs in through UserSteps, clicks tabs by their label and asserts the class
 * of the page that shown() finds visible. The tests that set the property do so before creating
 * the Host and clear it in finally, so it cannot leak into tests that expect the default tabs.
 */
package com.raltedex.module_main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.raltedex.UserSteps;
import com.raltedex.live.R;
import com.raltedex.live.appview.LiveChatHomeView;
import com.raltedex.live.appview.LiveMainShopView;
import com.raltedex.live.appview.LiveMainSocietyView;
import com.raltedex.live.module.moments.appview.MomentsTabMainView;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_main.appview.LiveMainHomepageView;
import com.raltedex.module_main.appview.LiveMainMineView;
import com.raltedex.module_main.appview.LiveMainRankingView;
import com.raltedex.module_small_video.appview.SMVVideoHomeView;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 6: on the main screen the bottom tabs the backend's init lists switch the page shown: by default home,
 * short videos, messages and me; the lists an operator picks for the backend stand-in (its system property
 * stubserver.tabs) bring the shop, society, ranking and moments pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchMainTabsTest
{
    /**
     * A comma-separated list of tab ids; each test that sets it clears it in finally.
     */
    private static final String KEY_TABS = "stubserver.tabs";

    @Test
    public void bottomTabsSwitchThePageShown() throws Exception
    {
        final Host host = new Host();
        final LiveMainActivity main = UserSteps.startAndLogin(host, "13800000611");
        host.settle(300);
        assertTrue(shown(main) instanceof LiveMainHomepageView);
        assertTrue(host.texts().contains("附近"));

        final View bar = main.findViewById(R.id.view_bottom_navigation);
        // On the home page the content frame must end at or above the top of the bar, so the page
        // is not drawn under it.
        assertTrue(main.findViewById(R.id.fl_main_content).getBottom() <= bar.getTop());

        clickTab(host, main, "小视频");
        host.settle(500);
        assertTrue(shown(main) instanceof SMVVideoHomeView);
        // the video runs under the transparent bar, whose white labels read on it
        assertEquals(bar.getBottom(), main.findViewById(R.id.fl_main_content).getBottom());

        clickTab(host, main, "消息");
        host.settle(300);
        assertTrue(shown(main) instanceof LiveChatHomeView);

        clickTab(host, main, "我的");
        host.settle(500);
        assertTrue(shown(main) instanceof LiveMainMineView);
        // The nickname is read from UserModelDao, so the mine page must show the logged-in user's
        // own name.
        assertTrue(host.texts().toString(), host.texts().contains(UserModelDao.query().getNick_name()));

        clickTab(host, main, "首页");
        host.settle(300);
        assertTrue(shown(main) instanceof LiveMainHomepageView);
    }

    @Test
    public void operatorsShopAndSocietyTabsShowTheirPages() throws Exception
    {
        // Set before the Host is built and the user logs in, so the main screen is created with
        // these four tabs.
        System.setProperty(KEY_TABS, "home,shop,society,me");
        try
        {
            final Host host = new Host();
            final LiveMainActivity main = UserSteps.startAndLogin(host, "13800000612");
            // This list names no short-video tab, so no bar label matches and findText returns
            // null.
            assertNull(findText(main.findViewById(R.id.view_bottom_navigation), "小视频"));
            clickTab(host, main, "商城");
            host.settle(300);
            assertTrue(shown(main) instanceof LiveMainShopView);
            final String url = Shadows.shadowOf((WebView) shown(main).findViewById(R.id.webview)).getLastLoadedUrl();
            // Only the end of the URL is checked, which leaves the server's host and port free.
            assertTrue(url, url.endsWith("/file/h5/shop"));

            clickTab(host, main, "公会");
            // The society name comes from the server, so it is polled for up to 50 settles before
            // the page class is checked.
            for (int i = 0; i < 50 && !host.texts().contains("星光公会"); i++)
                host.settle(100);
            assertTrue(shown(main) instanceof LiveMainSocietyView);
            assertTrue(host.texts().toString(), host.texts().contains("星光公会"));
        } finally
        {
            System.clearProperty(KEY_TABS);
        }
    }

    @Test
    public void operatorsRankAndSocialTabsShowTheirPagesAndAnUnknownTabIsNamed() throws Exception
    {
        // the operator mistypes the last tab id
        System.setProperty(KEY_TABS, "home,rank,social,mine");
        try
        {
            final Host host = new Host();
            final LiveMainActivity main = UserSteps.startAndLogin(host, "13800000613");
            clickTab(host, main, "排行");
            for (int i = 0; i < 50 && !host.texts().contains("小鹿"); i++)
                host.settle(100);
            assertTrue(shown(main) instanceof LiveMainRankingView);
            assertTrue(host.texts().toString(), host.texts().contains("功勋榜"));

            clickTab(host, main, "动态");
            for (int i = 0; i < 50 && !host.texts().contains("今晚八点直播，不见不散"); i++)
                host.settle(100);
            assertTrue(shown(main) instanceof MomentsTabMainView);
            assertTrue(host.texts().toString(), host.texts().contains("今晚八点直播，不见不散"));

            // The tab id mine is not one the app knows, so its raw id is the label; clicking it
            // shows a toast naming it and leaves the moments page in place.
            clickTab(host, main, "mine");
            host.settle(300);
            assertEquals("Not found mine", ShadowToast.getTextOfLatestToast());
            assertTrue(shown(main) instanceof MomentsTabMainView);
        } finally
        {
            System.clearProperty(KEY_TABS);
        }
    }

    /** Clicks the bottom tab with the given label. */
    public static void clickTab(Host host, LiveMainActivity main, String label)
    {
        final View tab = findText(main.findViewById(R.id.view_bottom_navigation), label);
        assertNotNull("no tab " + label, tab);
        // The click goes to the label's parent, the tab's container view, and not to the text view
        // itself.
        host.click((View) tab.getParent());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly;
     * contentEquals accepts any CharSequence, including styled text. It returns null when nothing
     * in the tree matches.
     */
    private static View findText(View view, String text)
    {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return view;
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                final View v = findText(((ViewGroup) view).getChildAt(i), text);
                if (v != null)
                    return v;
            }
        }
        return null;
    }

    /** The one visible page in the main content frame. */
    private static View shown(LiveMainActivity main)
    {
        // Fails if more than one child is visible; when none is, it returns null, which makes
        // every instanceof check false.
        final ViewGroup content = main.findViewById(R.id.fl_main_content);
        View shown = null;
        for (int i = 0; i < content.getChildCount(); i++)
        {
            if (content.getChildAt(i).getVisibility() == View.VISIBLE)
            {
                assertTrue("two pages shown", shown == null);
                shown = content.getChildAt(i);
            }
        }
        return shown;
    }
}
