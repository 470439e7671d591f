package com.raltedex.module_live.room.module_creator_beauty.bvc_control;

import com.raltedex.live.module.bty.tencent.model.settings.TCBeautyTypeSettings;
import com.raltedex.module_live.activity.StartVideoLiveTest;
import com.raltedex.module_live.room.module_creator_beauty.dialog.LiveTCBeautySettingsDialog;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 36: while live, the anchor opens the beauty settings from the tool panel (the Tencent pusher's own
 * beauty, as the server's beauty_sdk_type 0 chooses), picks a beauty style and closes the panel; the choice
 * is kept for the next live.
 */
@RunWith(RobolectricTestRunner.class)
public class BeautyWhileLiveTest
{
    @Test
    public void pickBeautyStyleWhileLive() throws Exception
    {
        final Host host = new Host();
        StartVideoLiveTest.startVideoLive(host, "13800003601");
        host.click("id/menu_plugin");
        host.settle(1000);
        host.click("text/美颜");
        host.settle(1000);
        assertTrue(host.topDialog() instanceof LiveTCBeautySettingsDialog);
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("滤镜", "原图", "樱红")));

        host.click("text/美颜");
        host.settle(300);
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("光滑", "自然", "美白", "红润")));
        host.click("text/自然");
        host.settle(300);
        host.back();
        host.settle(500);
        assertNull(host.find("text/自然"));
        assertEquals(2, TCBeautyTypeSettings.get().getSelectedBeautyStyle());
    }
}
