package com.raltedex.live.utils;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.module_small_video.activity.SMVVideoPlayActivity;
import com.raltedex.module_small_video.dialog.SMVVideoUrlShareInfoDialog;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Job 5: while the app is in the background the user copies the video link a friend (阿杰) shared from the app;
 * when he brings the app back, it offers that video with its author and sharer, and 前往 plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoUrlShareUtilsTest
{
    @Test
    public void copiedVideoLinkIsOfferedOnForeground() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900005001");
        final Activity main = host.top();
        final Instrumentation home = new Instrumentation();
        home.callActivityOnPause(main);
        home.callActivityOnStop(main);
        host.settle(300);
        final String shared = OtherDevice.login("13800000002").post("ctl=weibo&act=share_svideo_info&weibo_id=3")
                .getAsJsonObject("invite_info").get("share").getAsString();
        ((ClipboardManager) host.app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("share", shared));
        home.callActivityOnRestart(main);
        home.callActivityOnStart(main);
        home.callActivityOnResume(main);
        host.settle(1000);
        assertTrue(String.valueOf(host.topDialog()), host.topDialog() instanceof SMVVideoUrlShareInfoDialog);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("作者：糖糖", "来自阿杰的分享")));

        host.click("id/btn_goto");
        host.waitFor(SMVVideoPlayActivity.class, 3000);
        for (int i = 0; i < 50 && !host.texts().contains("五杀集锦"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("五杀集锦"));
    }

    /**
     * A room link that a messenger passed on with its own "#wechat_redirect" after the id is not one the app can
     * open: bringing the app back ignores it.
     */
    @Test
    public void copiedRoomLinkWithSuffixIsIgnored() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900005002");
        final Activity main = host.top();
        final Instrumentation home = new Instrumentation();
        home.callActivityOnPause(main);
        home.callActivityOnStop(main);
        host.settle(300);
        ((ClipboardManager) host.app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("share",
                "http://share.example.com/wap/index.php?ctl=share&type=0&user_id=100002&video_id=1#wechat_redirect"));
        home.callActivityOnRestart(main);
        home.callActivityOnStart(main);
        home.callActivityOnResume(main);
        host.settle(1000);
        assertNull(String.valueOf(host.topDialog()), host.topDialog());
        assertSame(main, host.top());
    }
}
