/*
 * Bridges calls from page JavaScript into the app. Methods marked @JavascriptInterface are called
 * on a WebView background thread, so each one re-posts its work to a Handler on the main looper.
 * That work either posts an event bus event or calls paySDKMainThread(), which a subclass
 * overrides. JSON arguments are parsed on the calling thread, and a call is dropped when parsing
 * yields null. destory() clears the Handler queue, so calls that have not yet run are thrown away
 * once the page goes away.
 */
package com.raltedex.module_common.jshandler;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.raltedex.module_common.event.EJsLogout;
import com.raltedex.module_common.event.EShareSdk;
import com.raltedex.module_common.payment.model.PaySdkModel;
import com.raltedex.module_hybird.model.SdkShareModel;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.utils.json.FJson;

/**
 * 网页调用App的js接口，网页里通过 App.方法名 调用
 */
public class AppJsHandler
{
    /**
     * All bridge methods share this one Handler, so a single removeCallbacksAndMessages call in
     * destory() cancels every pending call at once.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * @param activity 网页所在的页面
     */
    public AppJsHandler(Activity activity)
    {
    }

    /**
     * 注入网页的对象名
     */
    public String getName()
    {
        return "App";
    }

    /**
     * 网页要求退出登录
     */
    @JavascriptInterface
    public void logout()
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                FEventBus.getDefault().post(new EJsLogout());
            }
        });
    }

    /**
     * 网页调起分享，json为SdkShareModel
     */
    @JavascriptInterface
    public void share_sdk(String json)
    {
        // Runs on the bridge thread; when bad or empty JSON parses to null, the method returns
        // without posting anything.
        final SdkShareModel model = FJson.jsonToObject(json, SdkShareModel.class);
        if (model == null)
        {
            return;
        }
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                final EShareSdk event = new EShareSdk();
                event.model = model;
                FEventBus.getDefault().post(event);
            }
        });
    }

    /**
     * 网页调起第三方支付，json为PaySdkModel
     */
    @JavascriptInterface
    public void pay_sdk(String json)
    {
        final PaySdkModel model = FJson.jsonToObject(json, PaySdkModel.class);
        if (model == null)
        {
            return;
        }
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Runs on the main thread; the base method body is empty, so payments do nothing
                // unless a subclass overrides it.
                paySDKMainThread(model);
            }
        });
    }

    /**
     * 在主线程处理支付，由持有网页的页面重写去调起支付
     */
    protected void paySDKMainThread(PaySdkModel paySdkModel)
    {
    }

    /**
     * 网页销毁时调用，丢弃还没处理的网页调用
     */
    public void destory()
    {
        // A null token removes every Runnable and message still queued on this Handler.
        mHandler.removeCallbacksAndMessages(null);
    }
}
