/*
 * Walks a logged-in user through creating a party room, then opens the plugin panel and its music
 * entry and checks each result. Each wait polls with settle(100) under a fixed try count, so a
 * missing response fails an assertion instead of hanging.
 */
package com.raltedex.module_live_party.bvc_control;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.UserSteps;
import com.raltedex.live.activity.LiveCreateAgreementActivity;
import com.raltedex.module_live_party.activity.RoomCreatorPartyActivity;
import com.raltedex.module_live_party.dialog.RoomCreatorPartyPluginDialog;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * Job 45: the host of a party opens the plugin panel from the bottom menu, sees the plugins the server lists
 * and opens the background music from it.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyPluginTest
{
    @Test
    public void pluginPanelListsPluginsAndOpensMusic() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900004501");
        host.click("id/iv_tab_create_live");
        host.settle(300);
        host.click("id/ll_create_party");
        host.waitFor(LiveCreateAgreementActivity.class, 5000);
        host.click("id/tv_agree");
        host.waitFor(RoomCreatorPartyActivity.class, 5000);
        host.type("id/et_content_topic", "plugins");
        host.click("id/tv_start");
        host.settle(300);
        host.click("text/继续");
        // The seat label 8号麦 is taken as the sign that the party room is drawn; the menu is
        // clicked once it shows or after 30 tries.
        for (int i = 0; i < 30 && !host.texts().contains("8号麦"); i++)
            host.settle(100);

        host.click("id/menu_plugin");
        final RecyclerView plugins = (RecyclerView) host.find("id/rv_content");
        // The plugin list fills from a server answer, so its child count is polled before the
        // panel is checked.
        for (int i = 0; i < 30 && plugins.getChildCount() == 0; i++)
            host.settle(100);
        assertTrue(host.topDialog() instanceof RoomCreatorPartyPluginDialog);
        assertTrue(plugins.getChildCount() > 0);

        host.click("id/iv_music");
        final java.util.List<String> list = java.util.Arrays.asList("热门", "晴天小调", "夜的钢琴");
        for (int i = 0; i < 100 && !host.texts().containsAll(list); i++)
            host.settle(100);
        // The message holds every text on screen, so a failure shows which music entries were
        // missing.
        assertTrue(host.texts().toString(), host.texts().containsAll(list));
    }
}
