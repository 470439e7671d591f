package com.raltedex;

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
        BackendServer.start();
        host.launchApp();
        host.waitFor(LoginActivity.class, 5000);
        host.type("id/et_mobile", mobile);
        host.click("id/btn_send_code");
        host.settle(300);
        host.type("id/et_code", BackendServer.sentCode(mobile));
        host.click("id/btn_submit");
        return host.waitFor(LiveMainActivity.class, 5000);
    }
}
