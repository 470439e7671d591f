package com.raltedex.module_live.business;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.live.activity.SelectContactsActivity;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_common.jshandler.AppJsHandler;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 67: on the main screen (which starts the private share business) a web page asks to share a link; the
 * user picks 私信 in the share dialog and a friend (糖糖) among the contacts, and the link goes to her as a chat
 * message.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkToContactsTest
{
    @Test
    public void shareLinkToContact() throws Exception
    {
        final Host host = new Host();
        final LiveMainActivity main = UserSteps.startAndLogin(host, "13800006701");
        OtherDevice.login("13800000003").post("ctl=user&act=follow&to_user_id=" + UserModelDao.getUserId());
        OtherDevice.login("13800006701").post("ctl=user&act=follow&to_user_id=100003");

        // what the web page calls
        new AppJsHandler(main).share_sdk("{\"share_title\":\"好物推荐\",\"share_url\":\"http://shop/1\","
                + "\"share_url_app\":\"http://shop/app/1\",\"share_key\":\"k1\",\"seen_num\":\"12\"}");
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
        // the picked friend's row shows its tick
        host.settle(300);
        final View check = host.find("id/iv_check");
        assertTrue(check.isSelected() && check.getWidth() > 0);
        host.click("text/发送");
        host.waitFor(LiveMainActivity.class, 5000);
        host.settle(500);
        assertEquals("成功分享给 糖糖", ShadowToast.getTextOfLatestToast());
        host.click("text/消息");
        for (int i = 0; i < 50 && !host.texts().contains("糖糖"); i++)
            host.settle(100);
        // the conversation list shows the link sent to 糖糖
        final List<String> texts = host.texts();
        assertEquals(texts.toString(), "[商品]", texts.get(texts.indexOf("糖糖") + 1));
    }
}
