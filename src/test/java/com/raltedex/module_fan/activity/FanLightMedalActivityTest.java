package com.raltedex.module_fan.activity;

import android.content.Intent;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.live.activity.LiveUserSettingActivity;
import com.raltedex.start.Host;
import com.sd.lib.switchbutton.FSwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 80: a user in no fans group opens the fans medals from the ME tab's settings and reads 暂无数据; as a
 * member of 小鹿's fans group he sees the group and lights its medal, which the backend keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class FanLightMedalActivityTest
{
    @Test
    public void lightFansMedal() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800008001");
        final OtherDevice me = OtherDevice.login("13800008001");

        host.click("text/我的");
        host.settle(500);
        host.click("id/ll_setting");
        host.waitFor(LiveUserSettingActivity.class, 3000);
        // in no fans group yet, the list says so
        host.click("id/ll_fans");
        host.waitFor(FanLightMedalActivity.class, 3000);
        host.settle(1000);
        assertTrue(host.texts().toString(), host.texts().contains("暂无数据"));
        host.back();
        me.post("ctl=fans&act=join_fans&anchor_user_id=100001");
        host.click("id/ll_fans");
        host.waitFor(FanLightMedalActivity.class, 3000);
        for (int i = 0; i < 50 && !host.texts().contains("小鹿"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("小鹿"));
        final FSwitchButton light = (FSwitchButton) host.find("id/sb_light");
        assertFalse(light.isChecked());

        host.click("id/sb_light");
        // the switch turns at once; the backend has it once the app's request is through
        int lit = 0;
        for (int i = 0; i < 50 && lit != 1; i++)
        {
            host.settle(100);
            lit = me.post("ctl=fans&act=light_medal_list&page=1").getAsJsonArray("fans_info").get(0).getAsJsonObject().get("is_light").getAsInt();
        }
        assertTrue(light.isChecked());
        assertEquals(1, lit);
    }

    @Test
    public void litMedalStaysLitAfterScrollingBack() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800008002");
        final OtherDevice me = OtherDevice.login("13800008002");
        // 小鹿's group first, then enough groups that the first row scrolls out of the list's reach
        for (String id : new String[]{"100001", "100002", "100003", "100004", "100005", "100006", "100007", "100008", "100009"})
            me.post("ctl=fans&act=join_fans&anchor_user_id=" + id);
        for (int i = 10; i < 21; i++)
            me.post("ctl=fans&act=join_fans&anchor_user_id=" + OtherDevice.login("138000081" + i).post("ctl=user&act=userinfo").getAsJsonObject("user").get("user_id").getAsString());
        host.launch(new Intent(host.top(), FanLightMedalActivity.class));
        for (int i = 0; i < 50 && !host.texts().contains("小鹿"); i++)
            host.settle(100);
        host.click("id/sb_light");
        int lit = 0;
        for (int i = 0; i < 50 && lit != 1; i++)
        {
            host.settle(100);
            lit = me.post("ctl=fans&act=light_medal_list&page=1").getAsJsonArray("fans_info").get(0).getAsJsonObject().get("is_light").getAsInt();
        }
        host.swipe(true);
        host.settle(1000);
        host.swipe(false);
        host.settle(1000);
        assertTrue(host.texts().toString(), host.texts().contains("小鹿"));
        assertTrue(((FSwitchButton) host.find("id/sb_light")).isChecked());
    }
}
