package com.raltedex.module_live.business;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.live.activity.SelectContactsActivity;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.module_main.activity.SwitchMainTabsTest;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 67: on the shop tab (whose main screen starts the private share business) the person taps a goods' 分享 on the
 * web page, picks 私信 in the share dialog and two friends (糖糖, 派对王) among the contacts; the link goes to each as
 * a chat message, and the page is told the share is done.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkToContactsTest
{
    @Test
    public void shareLinkToContacts() throws Exception
    {
        System.setProperty("stubserver.tabs", "home,shop,msg,me");
        try
        {
            final Host host = new Host();
            final LiveMainActivity main = UserSteps.startAndLogin(host, "13800006701");
            // 糖糖 (100003) and 派对王 (100004) are friends: they and the person follow each other
            for (String[] friend : new String[][]{{"13800000003", "100003"}, {"13800000004", "100004"}})
            {
                OtherDevice.login(friend[0]).post("ctl=user&act=follow&to_user_id=" + UserModelDao.getUserId());
                OtherDevice.login("13800006701").post("ctl=user&act=follow&to_user_id=" + friend[1]);
            }
            SwitchMainTabsTest.clickTab(host, main, "商城");
            host.settle(500);
            host.click("text/分享");
            host.settle(500);
            // the person scrolls the row of share platforms to 私信
            final RecyclerView platforms = (RecyclerView) host.find("id/ll_platform");
            for (int i = 0; i < platforms.getAdapter().getItemCount() && host.find("text/私信") == null; i++)
            {
                platforms.scrollToPosition(i);
                host.settle(50);
            }
            host.click("text/私信");
            host.waitFor(SelectContactsActivity.class, 5000);
            host.settle(500);
            host.click("text/糖糖");
            host.click("text/派对王");
            // the picked friends' rows show their ticks
            host.settle(300);
            for (int i = 1; i <= 2; i++)
            {
                final View check = host.find("id/iv_check#" + i);
                assertTrue(check.isSelected() && check.getWidth() > 0);
            }
            host.click("text/发送");
            host.waitFor(LiveMainActivity.class, 5000);
            host.settle(500);
            assertEquals("成功分享给 糖糖 派对王", ShadowToast.getTextOfLatestToast());
            assertEquals(List.of("share_compleate('goods_1')"), host.toldPages());
            host.click("text/消息");
            for (int i = 0; i < 50 && !host.texts().containsAll(List.of("糖糖", "派对王")); i++)
                host.settle(100);
            // the conversation list shows the link sent to each
            final List<String> texts = host.texts();
            assertEquals(texts.toString(), "[商品]", texts.get(texts.indexOf("糖糖") + 1));
            assertEquals(texts.toString(), "[商品]", texts.get(texts.indexOf("派对王") + 1));
        } finally
        {
            System.clearProperty("stubserver.tabs");
        }
    }
}
