/*
 * Drives the room's fans-group dialogs through a Host under Robolectric and, after each tap,
 * checks which dialog class sits on top. Every wait on a backend answer polls in rounds of
 * settle(100), at most 30 rounds, and then asserts, so a slow answer fails an assert instead of
 * hanging the test. Membership is set up before entering the room, or checked afterwards, through
 * OtherDevice logged in with the same phone number the host uses, so what the backend stored is
 * checked directly.
 */
package com.raltedex.module_fan.bvc_control;

import com.raltedex.OtherDevice;
import com.raltedex.module_fan.dialog.FanLiveCreateGroupDialog;
import com.raltedex.module_fan.dialog.FanLiveCreateModifyDialog;
import com.raltedex.module_fan.dialog.FanLiveJoinPluginDialog;
import com.raltedex.module_fan.dialog.FanLiveLevelGroupDialog;
import com.raltedex.module_fan.dialog.FanLiveMyPrivilegeDialog;
import com.raltedex.module_fan.dialog.FanLiveRuleGroupDialog;
import com.raltedex.module_fan.dialog.FanLiveViewerGroupDialog;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.module_live.activity.StartVideoLiveTest;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 23, 24 and 41: a viewer who isn't a fan taps the room's fans tag, reads the group's rules and joins; a member
 * taps it for his level, opens his privileges and the group's member list; an anchor renames his group.
 */
@RunWith(RobolectricTestRunner.class)
public class FansGroupTest
{
    @Test
    public void viewerReadsTheRulesAndJoins() throws Exception
    {
        final Host host = new Host();
        RoomSteps.enterRoom(host, "13900002311");
        tapFansTag(host);
        assertTrue(String.valueOf(host.topDialog()), host.topDialog() instanceof FanLiveJoinPluginDialog);

        host.click("text/粉丝团规则");
        host.settle(300);
        assertTrue(host.topDialog() instanceof FanLiveRuleGroupDialog);
        assertTrue(host.texts().contains("粉丝团规则"));
        host.click("id/rl_back");
        host.settle(300);
        assertTrue(String.valueOf(host.topDialog()), host.topDialog() instanceof FanLiveJoinPluginDialog);

        host.click("id/tv_join");
        // The join dialog closing marks the join request as answered; the loop stops on the first
        // round with no dialog on top.
        for (int i = 0; i < 30 && host.topDialog() != null; i++)
            host.settle(100);
        assertNull(host.topDialog());
        // A second login of the same number asks the backend, so the join is known to be stored,
        // not only shown.
        assertEquals(1, OtherDevice.login("13900002311").post("ctl=fans&act=user_join_index&anchor_user_id=100001")
                .get("is_join_fans").getAsInt());
    }

    @Test
    public void memberOpensPrivilegesAndMembers() throws Exception
    {
        // Joined through the backend before the host enters, so the room's fans info already marks
        // him a member and the tag opens the level dialog, not the join one.
        OtherDevice.login("13900002411").post("ctl=fans&act=join_fans&anchor_user_id=100001");
        final Host host = new Host();
        RoomSteps.enterRoom(host, "13900002411");
        tapFansTag(host);
        assertTrue(host.topDialog() instanceof FanLiveLevelGroupDialog);

        host.click("id/ll_power");
        // Polls for a privilege name rather than the dialog type, since the dialog can be on top
        // before its list is filled.
        for (int i = 0; i < 30 && !host.texts().contains("专属勋章"); i++)
            host.settle(100);
        assertTrue(host.topDialog() instanceof FanLiveMyPrivilegeDialog);
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("专属勋章", "进场特效")));
        host.click("id/rl_back");
        host.settle(300);

        // the members, the closest first: the seeded fan 路人甲 leads
        host.click("id/ll_list");
        for (int i = 0; i < 30 && !host.texts().contains("路人甲"); i++)
            host.settle(100);
        assertTrue(host.topDialog() instanceof FanLiveViewerGroupDialog);
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("鹿群的粉丝团", "路人甲")));
    }

    @Test
    public void anchorRenamesTheGroup() throws Exception
    {
        final Host host = new Host();
        // startVideoLive returns on the anchor's live page after the push countdown, where the 粉丝团
        // text opens the anchor's own group dialog.
        StartVideoLiveTest.startVideoLive(host, "13900004101");
        host.click("text/粉丝团");
        host.settle(1000);
        assertTrue(String.valueOf(host.topDialog()), host.topDialog() instanceof FanLiveCreateGroupDialog);
        host.click("id/ll_edit");
        host.settle(300);
        assertTrue(String.valueOf(host.topDialog()), host.topDialog() instanceof FanLiveCreateModifyDialog);
        host.type("id/et_content", "小鹿家族");
        host.click("id/tv_confirm");
        for (int i = 0; i < 30 && host.topDialog() != null; i++)
            host.settle(100);
        assertNull(host.topDialog());

        // Reopening the dialog reads the name afresh; its title is the new name followed by 的粉丝团.
        host.click("text/粉丝团");
        for (int i = 0; i < 30 && !host.texts().contains("小鹿家族的粉丝团"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("小鹿家族的粉丝团"));
    }

    /** Taps the fans tag once the room's fans info has come (the tag then reads the group's name). */
    private static void tapFansTag(Host host) throws Exception
    {
        // Keeps polling while no text starts with 鹿群; after 30 rounds it taps anyway, and the
        // caller's dialog assert then fails.
        for (int i = 0; i < 30 && host.texts().stream().noneMatch(t -> t.startsWith("鹿群")); i++)
            host.settle(100);
        host.click("id/tv_fans");
        // Returns on the first round a dialog is on top, or after 30 rounds with none.
        for (int i = 0; i < 30 && host.topDialog() == null; i++)
            host.settle(100);
    }
}
