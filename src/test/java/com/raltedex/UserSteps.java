package com.raltedex;

import com.luck.picture.lib.PictureSelectorActivity;
import com.raltedex.live.dialog.HomeRecommendDialog;
import com.raltedex.live.module.login.activity.LoginActivity;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;
import com.raltedex.stubserver.BackendServer;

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

    /**
     * In the album screen the app opened (PictureSelector), the person ticks the first pictures of the device's
     * album (see Host.album) and confirms.
     */
    public static void pickPictures(Host host, int count) throws Exception
    {
        host.waitFor(PictureSelectorActivity.class, 5000);
        for (int i = 1; i <= count; i++)
            host.click("id/btnCheck#" + i);
        host.click("id/picture_tv_ok");
    }
}
