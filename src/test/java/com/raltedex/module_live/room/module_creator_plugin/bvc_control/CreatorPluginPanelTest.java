package com.raltedex.module_live.room.module_creator_plugin.bvc_control;

import com.raltedex.live.module.livesdk.tencent.push.TCPushSDK;
import com.raltedex.module_live.activity.StartVideoLiveTest;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 35: the anchor opens the tool and plugin panel from the bottom menu, turns the push mirror with a
 * tool (the panel closes), and opens the red envelope plugin from the list the server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatorPluginPanelTest
{
    @Test
    public void toolsAndPluginsFromThePanel() throws Exception
    {
        final Host host = new Host();
        StartVideoLiveTest.startVideoLive(host, "13800003501");
        host.click("id/menu_plugin");
        for (int i = 0; i < 30 && !host.texts().contains("计时付费"); i++)
            host.settle(100);
        // the plugins the server lists and the push tools
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("红包", "计时付费", "猜大小", "镜像", "麦克风")));
        final boolean mirror = TCPushSDK.getInstance().getPushConfig().isMirror();
        host.click("text/镜像");
        host.settle(300);
        assertNull(host.find("text/镜像"));
        assertEquals(!mirror, TCPushSDK.getInstance().getPushConfig().isMirror());

        host.click("id/menu_plugin");
        host.settle(1000);
        host.click("text/红包");
        host.settle(1000);
        // the red envelope plugin opens its send dialog
        assertTrue(host.texts().contains("发红包"));
        // closed as a person does: an envelope dialog left open outlives the test in the app's envelope-dialog registry
        host.back();
        host.pass(500);
        assertNull(host.topDialog());
    }
}
