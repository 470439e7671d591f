package com.raltedex.module_main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.UserSteps;
import com.raltedex.live.R;
import com.raltedex.live.appview.LiveChatHomeView;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_main.appview.LiveMainHomepageView;
import com.raltedex.module_main.appview.LiveMainMineView;
import com.raltedex.module_small_video.appview.SMVVideoHomeView;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 6: on the main screen the bottom tabs switch the page shown: home, short videos, messages and me.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchMainTabsTest
{
    @Test
    public void bottomTabsSwitchThePageShown() throws Exception
    {
        final Host host = new Host();
        final LiveMainActivity main = UserSteps.startAndLogin(host, "13800000611");
        host.settle(300);
        assertTrue(shown(main) instanceof LiveMainHomepageView);
        assertTrue(host.texts().contains("附近"));

        clickTab(main, "小视频");
        host.settle(500);
        assertTrue(shown(main) instanceof SMVVideoHomeView);

        clickTab(main, "消息");
        host.settle(300);
        assertTrue(shown(main) instanceof LiveChatHomeView);

        clickTab(main, "我的");
        host.settle(500);
        assertTrue(shown(main) instanceof LiveMainMineView);
        assertTrue(host.texts().toString(), host.texts().contains(UserModelDao.query().getNick_name()));

        clickTab(main, "首页");
        host.settle(300);
        assertTrue(shown(main) instanceof LiveMainHomepageView);
    }

    /** Clicks the bottom tab with the given label. */
    private static void clickTab(LiveMainActivity main, String label)
    {
        final View tab = findText(main.findViewById(R.id.view_bottom_navigation), label);
        assertNotNull("no tab " + label, tab);
        ((View) tab.getParent()).performClick();
    }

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
