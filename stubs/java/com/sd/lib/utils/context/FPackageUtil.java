// Stand-in for FPackageUtil of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.context;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.sd.lib.context.FContext;

import java.util.List;

/**
 * 应用包信息工具类
 */
public class FPackageUtil
{
    private FPackageUtil()
    {
    }

    /**
     * 当前应用的包信息，获取失败返回null
     */
    public static PackageInfo getPackageInfo()
    {
        final Context context = FContext.get();
        try
        {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e)
        {
            return null;
        }
    }

    /**
     * 当前应用的进程是否不在前台
     */
    public static boolean isAppBackground()
    {
        final Context context = FContext.get();
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> list = manager == null ? null : manager.getRunningAppProcesses();
        if (list == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo item : list)
        {
            if (context.getPackageName().equals(item.processName))
                return item.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        }
        return false;
    }
}
