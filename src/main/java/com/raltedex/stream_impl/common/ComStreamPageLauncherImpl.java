/*
 * Opens app pages for callers: user details through AppRuntimeWorker, and the profit page and web
 * pages through their activities' start methods.
 */
package com.raltedex.stream_impl.common;

import android.app.Activity;

import com.raltedex.live.activity.LiveUserProfitActivity;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.module.common.stream.ComStreamPageLauncher;
import com.sd.lib.stream.FStream;

public class ComStreamPageLauncherImpl implements ComStreamPageLauncher
{
    @Override
    public void comOpenUserDetails(Activity activity, String userId)
    {
        // The user id is passed on as given; this class makes no checks on it.
        AppRuntimeWorker.openUserHomeActivity(activity, userId);
    }

    @Override
    public void comOpenUserProfit(Activity activity)
    {
        LiveUserProfitActivity.start(activity);
    }

    @Override
    public void comOpenUrl(Activity activity, String url, String title)
    {
        // Both boolean flags are passed as true for every URL, and the caller's title goes along
        // with it.
        LiveWebViewActivity.start(activity, url, true, true, title);
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
