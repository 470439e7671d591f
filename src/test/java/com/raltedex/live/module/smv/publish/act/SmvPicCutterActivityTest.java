package com.raltedex.live.module.smv.publish.act;

import com.raltedex.UserSteps;
import com.raltedex.live.R;
import com.raltedex.live.module.smv.record.activity.EditVideoActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 52: three album pictures picked on the record page's album mode show 3 s each; 完成 makes a video of them and
 * goes on to the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class SmvPicCutterActivityTest
{
    @Test
    public void picturesBecomeVideoAndOpenEditor() throws Exception
    {
        final Host host = pickThreePictures("13900005202");
        host.click("id/ll_select_up_finish");
        host.waitFor(SmvPicCutterActivity.class, 5000);
        host.settle(500);
        assertTrue(host.texts().toString(), host.texts().contains("9.0"));

        host.click("id/iv_pic_finish");
        host.waitFor(EditVideoActivity.class, 5000);
        host.settle(500);
        assertTrue(host.texts().contains("封面"));
        // the person leaves the edit screen, which lets go of the edit SDK's callbacks
        host.top().finish();
        host.settle(300);
    }

    /** Three pictures picked and one unpicked again: going to the video tab and back offers no 完成 below three. */
    @Test
    public void noFinishBelowThreePicturesAfterTabSwitch() throws Exception
    {
        final Host host = pickThreePictures("13900005203");
        host.click("id/fl_sel_number#3");
        host.settle(100);
        assertFalse(host.top().findViewById(R.id.ll_select_up_finish).isShown());

        host.click("text/视频");
        host.click("text/图片");
        host.settle(300);
        assertFalse(host.top().findViewById(R.id.ll_select_up_finish).isShown());
    }

    /** A new user opens the record page's album mode on its pictures tab and picks the first three pictures. */
    private static Host pickThreePictures(String mobile) throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, mobile);
        host.album();
        host.click("id/iv_tab_create_live");
        host.click("id/ll_create_video");
        host.click("text/相册");
        host.click("text/图片");
        for (int i = 1; i <= 3; i++)
        {
            host.click("id/fl_sel_number#" + i);
        }
        return host;
    }
}
