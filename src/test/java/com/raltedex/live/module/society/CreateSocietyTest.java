package com.raltedex.live.module.society;

import android.widget.EditText;
import android.widget.ImageView;

import com.raltedex.UserSteps;
import com.raltedex.live.module.society.activity.SocietyCreateActivity;
import com.raltedex.live.module.society.activity.SocietyDetailsActivity;
import com.raltedex.live.module.society.activity.SocietyListActivity;
import com.raltedex.start.Host;
import com.yalantis.ucrop.R;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 58: from the home shortcut "公会" a user finds the societies in the list, opens the create screen (which
 * asks for the society's image first), picks an image, crops it (ucrop) and uploads it, enters a name and a
 * declaration and creates the society; a pull lists it and the list's title button opens it. The crop measures
 * the picture on screen, so this test draws with Robolectric's native graphics.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CreateSocietyTest
{
    @Test
    public void createSocietyWithImage() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13800005801");
        host.album();
        host.click("text/公会");
        host.waitFor(SocietyListActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("星光公会"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("星光公会"));

        host.click("text/创建公会");
        host.waitFor(SocietyCreateActivity.class, 5000);
        host.click("id/tv_submit");
        assertEquals("请设置公会头像", ShadowToast.getTextOfLatestToast());

        host.click("id/iv_society_image");
        // the person picks one picture in the album, confirms the crop, and confirms the upload
        UserSteps.pickPictures(host, 1);
        host.pass(1000);
        // the crop screen loads and crops the picture on worker threads: wait for the picture, then for the crop
        final ImageView picture = host.waitFor(UCropActivity.class, 5000).findViewById(R.id.image_view_crop);
        for (int i = 0; i < 50 && picture.getDrawable() == null; i++)
            host.pass(100);
        shadowOf(host.top()).clickMenuItem(R.id.menu_crop);
        host.pass(2000);
        host.waitFor(SocietyCreateActivity.class, 5000);
        host.settle(500);
        host.click("text/完成");
        // the upload dialog closes when the upload is done
        for (int i = 0; i < 50 && host.topDialog() != null; i++)
            host.pass(100);

        ((EditText) ((android.view.ViewGroup) host.find("id/et_society_name")).getChildAt(0)).setText("新星公会");
        ((EditText) ((android.view.ViewGroup) host.find("id/et_society_declaration")).getChildAt(0)).setText("一起加油");
        host.click("id/tv_submit");
        host.waitFor(SocietyListActivity.class, 5000);
        // a pull on the list brings the new society in
        host.swipe(false);
        for (int i = 0; i < 50 && !host.texts().contains("新星公会"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("新星公会"));
        host.click("text/创建公会");
        host.waitFor(SocietyDetailsActivity.class, 5000);
        for (int i = 0; i < 50 && !host.texts().contains("新星公会"); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("新星公会"));
    }
}
