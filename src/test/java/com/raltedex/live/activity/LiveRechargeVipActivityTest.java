package com.raltedex.live.activity;

import android.webkit.WebView;
import android.widget.ImageView;

import com.raltedex.UserSteps;
import com.raltedex.OtherDevice;
import com.raltedex.live.R;
import com.raltedex.live.module.uploadimg.dialog.LiveUploadImageDialog;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 75: from the ME grid a user buys a VIP package, which the payment stand-in answers unpaid, so he stays
 * without VIP; 等级 opens his grades page under its title; 认证 takes his data but is not sent without the
 * identity photos; with the three photos taken from the album, each previewed before its upload, it is sent
 * and passes the stand-in's review.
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
        assertTrue(host.texts().toString(), host.texts().contains("¥30") && host.texts().contains("300钻石"));
        // WeChat pay, the first way, answers cancelled through the app's WeChat pay entry
        host.click("id/btn_confirm");
        for (int i = 0; i < 30 && !"支付已取消".equals(ShadowToast.getTextOfLatestToast()); i++)
            host.settle(100);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        host.click("id/iv_close");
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

        fillAuthentForm(host, "张三", "110101199001011234", "13900075001");
        host.click("id/btn_submit");
        host.settle(500);
        assertEquals("请上传身份证照片", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof LiveUserCenterAuthentActivity);
        assertTrue(host.texts().toString(), host.texts().contains("普通认证"));
    }

    /** The crop screen cuts the picture with the host's real graphics. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void idPhotosFromAlbumAreUploadedAndSent() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900075002");
        host.album();
        host.click("text/我的");
        host.settle(500);
        fillAuthentForm(host, "李四", "110101199002021234", "13900075002");
        for (String slot : new String[]{"id/iv_positive", "id/iv_negative", "id/iv_hand"})
        {
            final ImageView photo = (ImageView) host.find(slot);
            final Object before = photo.getDrawable();
            host.click(slot);
            UserSteps.pickPictures(host, 1);
            host.pass(1000);
            // the crop screen loads and crops the picture on worker threads: wait for the picture, then for the crop
            final ImageView picture = host.waitFor(UCropActivity.class, 5000).findViewById(R.id.image_view_crop);
            for (int i = 0; i < 50 && picture.getDrawable() == null; i++)
                host.pass(100);
            host.click("id/menu_crop");
            for (int i = 0; i < 50 && !(host.topDialog() instanceof LiveUploadImageDialog); i++)
                host.pass(100);
            // the person sees the picture before he uploads it
            final ImageView preview = (ImageView) host.find("id/iv_image");
            assertTrue(preview.getDrawable() != null && preview.getHeight() > 0);
            host.click("text/完成");
            for (int i = 0; i < 50 && photo.getDrawable() == before; i++)
                host.settle(100);
            assertTrue(slot, photo.getDrawable() != before);
        }
        host.click("id/btn_submit");
        host.waitFor(LiveMainActivity.class, 5000);
        assertEquals(2, OtherDevice.login("13900075002").post("ctl=user&act=authent").get("is_authentication").getAsInt());
    }

    /** From the ME tab: 认证, ordinary verification, name, ID number and mobile typed in. */
    private static void fillAuthentForm(Host host, String name, String number, String mobile) throws Exception
    {
        host.click("text/认证");
        host.waitFor(LiveUserCenterAuthentActivity.class, 3000);
        host.settle(1000);
        host.click("id/tv_type");
        host.click("text/普通认证");
        host.type("id/et_name", name);
        host.type("id/et_identify_number", number);
        host.type("id/et_mobile", mobile);
    }
}
