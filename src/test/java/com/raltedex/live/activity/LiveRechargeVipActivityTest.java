package com.raltedex.live.activity;

import android.webkit.WebView;

import com.raltedex.UserSteps;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 75: from the ME grid a user buys a VIP package, which the payment stand-in answers unpaid, so he stays
 * without VIP; 等级 opens his grades page under its title; 认证 takes his data but is not sent without the
 * identity photos.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRechargeVipActivityTest
{
    @Test
    public void unpaidVipLeavesUserWithoutVip() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900075001");
        host.click("text/我的");
        host.settle(500);
        host.click("text/VIP会员");
        host.waitFor(LiveRechargeVipActivity.class, 3000);
        host.settle(1000);
        assertTrue(host.texts().toString(), host.texts().contains("¥30"));
        // WeChat pay, the first way, answers cancelled through the app's WeChat pay entry
        host.click("id/btn_confirm");
        for (int i = 0; i < 30 && !"支付已取消".equals(ShadowToast.getTextOfLatestToast()); i++)
            host.settle(100);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        host.back();
        host.waitFor(LiveMainActivity.class, 3000);
        host.settle(1000);
        assertEquals(0, UserModelDao.query().getIs_vip());
        assertNull(host.find("id/iv_vip"));

        host.click("text/等级");
        host.waitFor(LiveWebViewActivity.class, 3000);
        assertTrue(host.texts().toString(), host.texts().contains("我的等级"));
        assertTrue(Shadows.shadowOf((WebView) host.find("id/webview")).getLastLoadedUrl().endsWith("/h5/my_grades"));
        host.back();
        host.waitFor(LiveMainActivity.class, 3000);

        host.click("text/认证");
        host.waitFor(LiveUserCenterAuthentActivity.class, 3000);
        host.settle(1000);
        host.click("id/tv_type");
        host.click("text/普通认证");
        host.type("id/et_name", "张三");
        host.type("id/et_identify_number", "110101199001011234");
        host.type("id/et_mobile", "13900075001");
        host.click("id/btn_submit");
        host.settle(500);
        assertEquals("请上传身份证照片", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof LiveUserCenterAuthentActivity);
        assertTrue(host.texts().toString(), host.texts().contains("普通认证"));
    }
}
