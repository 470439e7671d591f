package com.raltedex.live.module.smv.publish.act;

import com.raltedex.UserSteps;
import com.raltedex.live.module.smv.record.activity.EditVideoActivity;
import com.raltedex.live.module.smv.record.activity.RecordVideoActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * Job 52: with a 10 s video in the phone's album (Host.album), a user opens the recorder from the create menu,
 * switches to the album, picks the video, keeps the whole cut and goes on to the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class SmvVideoCutterActivityTest
{
    @Test
    public void albumVideoIsCutAndOpensEditor() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900052001");
        host.album();
        host.click("id/iv_tab_create_live");
        host.settle(500);
        host.click("id/ll_create_video");
        host.waitFor(RecordVideoActivity.class, 5000);
        host.click("text/相册");
        host.settle(500);
        host.click("text/00:10");
        host.waitFor(SmvVideoCutterActivity.class, 3000);
        host.settle(500);
        assertTrue(host.texts().toString(), host.texts().contains("10"));

        host.click("id/iv_pic_finish");
        host.waitFor(EditVideoActivity.class, 5000);
        host.settle(500);
        assertTrue(host.texts().toString(), host.texts().contains("封面"));
        // the person leaves the edit screen, which lets go of the edit SDK's callbacks
        host.top().finish();
        host.settle(300);
    }
}
