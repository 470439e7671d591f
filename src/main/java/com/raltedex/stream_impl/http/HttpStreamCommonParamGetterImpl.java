/*
 * Implements the HTTP common-parameter stream, building the client fields sent with each request:
 * platform, app version name and code, device id and screen size.
 */
package com.raltedex.stream_impl.http;

import android.content.pm.PackageInfo;

import com.raltedex.live.module.http.stream.HttpStreamCommonParamGetter;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.context.FDeviceUtil;
import com.sd.lib.utils.context.FPackageUtil;
import com.sd.lib.utils.context.FResUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 每个请求带上的客户端信息，和WebView的User-Agent里的一致
 */
public class HttpStreamCommonParamGetterImpl implements HttpStreamCommonParamGetter
{
    @Override
    public Map<String, Object> httpGetCommonParams()
    {
        final PackageInfo packageInfo = FPackageUtil.getPackageInfo();
        // A new map on each call, so a caller can add entries without affecting later requests;
        // values are Object because they mix strings and ints.
        final Map<String, Object> map = new HashMap<>();
        map.put("sdk_type", "android");
        map.put("sdk_version_name", packageInfo.versionName);
        // The int versionCode goes in as a number, while versionName is the display string.
        map.put("sdk_version", packageInfo.versionCode);
        map.put("sdk_guid", FDeviceUtil.getDeviceId());
        // Width and height come from FResUtil at call time, so they follow the current screen
        // values.
        map.put("screen_width", FResUtil.getScreenWidth());
        map.put("screen_height", FResUtil.getScreenHeight());
        return map;
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }
}
