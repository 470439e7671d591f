package com.raltedex;

import android.graphics.Bitmap;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import com.raltedex.live.dialog.HomeRecommendDialog;
import com.raltedex.live.module.login.activity.LoginActivity;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;
import com.raltedex.stubserver.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * What a person does before most jobs: starts the app and logs in with a phone number and the code the
 * backend stand-in sent, ending on the main screen.
 */
public final class UserSteps
{
    private UserSteps()
    {
    }

    public static LiveMainActivity startAndLogin(Host host, String mobile) throws Exception
    {
        final LiveMainActivity main = login(host, mobile);
        // after a login the main screen recommends anchors to follow: the person skips them
        for (int i = 0; i < 30 && !(host.topDialog() instanceof HomeRecommendDialog); i++)
            host.settle(100);
        if (host.topDialog() instanceof HomeRecommendDialog)
            host.click("id/tv_skip");
        return main;
    }

    /** As startAndLogin, leaving the anchors the main screen recommends after the login on screen. */
    public static LiveMainActivity login(Host host, String mobile) throws Exception
    {
        BackendServer.start();
        host.launchApp();
        host.waitFor(LoginActivity.class, 5000);
        host.type("id/et_mobile", mobile);
        host.click("id/btn_send_code");
        // the code is sent once the button counts down
        for (int i = 0; i < 50 && host.find("id/btn_send_code").isEnabled(); i++)
            host.settle(100);
        host.type("id/et_code", BackendServer.sentCode(mobile));
        host.click("id/btn_submit");
        return host.waitFor(LiveMainActivity.class, 5000);
    }

    /** In the gallery screen the app opened, the person picks one picture (a plain square of the given size). */
    public static void pickPicture(Host host, String name, int size) throws Exception
    {
        final File file = new File(host.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        final LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }
}
