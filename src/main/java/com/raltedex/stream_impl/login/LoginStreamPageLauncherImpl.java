/*
 * Implements the login page launcher by starting MainActivity from the given activity.
 */
package com.raltedex.stream_impl.login;

import android.app.Activity;
import android.content.Intent;

import com.raltedex.live.module.login.stream.LoginStreamPageLauncher;
import com.raltedex.module_common.activity.MainActivity;
import com.sd.lib.stream.FStream;

public class LoginStreamPageLauncherImpl implements LoginStreamPageLauncher
{
    @Override
    public void loginOpenMainPage(Activity activity)
    {
        // A plain intent with no flags; whether the calling activity is finished is left to the
        // caller.
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }
}
