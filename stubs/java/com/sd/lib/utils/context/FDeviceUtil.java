// Stand-in for FDeviceUtil of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils.context;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.sd.lib.context.FContext;

import java.util.UUID;

/**
 * 设备信息工具类
 */
public class FDeviceUtil
{
    private FDeviceUtil()
    {
    }

    /**
     * 设备id：ANDROID_ID，没有的话返回本应用生成并保存的id
     */
    public static String getDeviceId()
    {
        final Context context = FContext.get();
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId))
            return androidId;

        final SharedPreferences preferences = context.getSharedPreferences("f_device_util", Context.MODE_PRIVATE);
        String id = preferences.getString("device_id", null);
        if (id == null)
        {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
