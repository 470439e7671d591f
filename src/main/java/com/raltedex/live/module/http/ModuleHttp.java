package com.raltedex.live.module.http;

import android.content.Context;
import android.text.TextUtils;

import com.raltedex.live.common.HostManager;
import com.raltedex.live.module.http.stream.HttpStreamApiUrlGetter;
import com.raltedex.live.module.http.stream.HttpStreamCommonParamGetter;
import com.sd.lib.http.IRequest;
import com.sd.lib.http.RequestInterceptor;
import com.sd.lib.http.RequestManager;
import com.sd.lib.http.Response;

import java.util.Map;

/**
 * 网络请求模块：没有设置地址的请求发到接口地址，并带上公共参数
 */
public class ModuleHttp
{
    public static void init(Context context)
    {
        RequestManager.getInstance().setRequestInterceptor(new RequestInterceptor()
        {
            @Override
            public void beforeExecute(IRequest request)
            {
                // 设置了地址的请求(如下载文件)不是接口请求
                if (!TextUtils.isEmpty(request.getBaseUrl()))
                    return;
                request.setBaseUrl(getApiUrl());

                final Map<String, Object> params = HttpStreamCommonParamGetter.DEFAULT.httpGetCommonParams();
                if (params != null)
                {
                    for (Map.Entry<String, Object> item : params.entrySet())
                    {
                        if (request.getParams().get(item.getKey()) == null)
                            request.getParams().put(item.getKey(), item.getValue());
                    }
                }
            }

            @Override
            public void afterExecute(IRequest request, Response response)
            {
            }
        });
    }

    /**
     * 接口地址：HttpStreamApiUrlGetter返回的地址，没有则为HostManager的地址
     */
    private static String getApiUrl()
    {
        final String url = HttpStreamApiUrlGetter.DEFAULT.httpGetApiUrl();
        if (!TextUtils.isEmpty(url))
            return url;
        return HostManager.getInstance().getServerUrl();
    }
}
