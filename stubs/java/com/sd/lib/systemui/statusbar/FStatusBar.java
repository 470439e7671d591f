// Stand-in for FStatusBar of the unserved com.sd.lib systemui library: written from the app's calls.
package com.sd.lib.systemui.statusbar;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the system-UI library's FStatusBar: per activity, the status bar brightness comes
 * from the last applied config, or from the default config when none is applied.
 */
public class FStatusBar
{
    private static final Map<Activity, FStatusBar> MAP = new WeakHashMap<>();

    private final Activity mActivity;
    private final List<Config> mConfigs = new ArrayList<>();
    private Config mDefaultConfig;

    private FStatusBar(Activity activity)
    {
        mActivity = activity;
    }

    public static synchronized FStatusBar of(Activity activity)
    {
        FStatusBar statusBar = MAP.get(activity);
        if (statusBar == null)
        {
            statusBar = new FStatusBar(activity);
            MAP.put(activity, statusBar);
        }
        return statusBar;
    }

    public void setDefaultConfig(Config config)
    {
        mDefaultConfig = config;
        update();
    }

    /**
     * Applies the default config (dropping the applied ones).
     */
    public void applyDefaultConfig()
    {
        mConfigs.clear();
        update();
    }

    public void applyConfig(Config config)
    {
        if (config == null)
            return;
        mConfigs.remove(config);
        mConfigs.add(config);
        update();
    }

    public void removeConfig(Config config)
    {
        if (mConfigs.remove(config))
            update();
    }

    private void update()
    {
        final Config config = mConfigs.isEmpty() ? mDefaultConfig : mConfigs.get(mConfigs.size() - 1);
        if (config == null || mActivity.getWindow() == null)
            return;

        final View decorView = mActivity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (config.getStatusBarBrightness() == Brightness.light)
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        else
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * light: dark icons on a light bar; dark: light icons on a dark bar.
     */
    public enum Brightness
    {
        light,
        dark
    }

    public interface Config
    {
        Brightness getStatusBarBrightness();
    }
}
