package com.raltedex.live.appview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.raltedex.live.R;
import com.raltedex.live.event.EWxPayResultCodeComplete;
import com.raltedex.module_common.event.EPrivateChatShareComplete;
import com.raltedex.module_common.jshandler.AppJsHandler;
import com.raltedex.module_common.payment.CommonOpenSDK;
import com.raltedex.module_common.payment.PayResultListner;
import com.raltedex.module_common.payment.model.PaySdkModel;
import com.sd.lib.eventact.observer.ActivityKeyEventObserver;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.webview.FWebView;
import com.sd.lib.webview.client.FWebViewClient;
import com.sd.libcore.view.FControlView;

/**
 * 电商首页
 */
public class LiveMainShopView extends FControlView
{
    /**
     * Web content, loaded through loadUrl and called back through loadJsFunction.
     */
    private FWebView mWebView;
    private LoadingProgressView mProgressView;

    public LiveMainShopView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_main_shop);

        mWebView = (FWebView) findViewById(R.id.webview);
        mProgressView = (LoadingProgressView) findViewById(R.id.view_progress);

        initWebView();
    }

    /**
     * JS bridge; it is null between detach and the next attach, and attach rebuilds it.
     */
    private AppJsHandler mJsHandler;

    private void initWebView()
    {
        initJsHandler();
        //缩放控件
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                super.onProgressChanged(view, newProgress);
                // Any progress below 100 keeps the indicator spinning; reaching 100 hides and
                // stops it.
                if (newProgress < 100)
                {
                    showProgressView();
                } else
                {
                    hideProgressView();
                }
            }
        });

        mWebView.setWebViewClient(new FWebViewClient(getActivity())
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                if (url.contains("vipshop://"))
                {
                    return false;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On any load error, the page is replaced with the bundled offline page from
                // assets.
                mWebView.loadUrl(no_network_url);
            }
        });
    }

    private void initJsHandler()
    {
        // The anonymous subclass adds the step of launching the native payment flow after the
        // handler's own handling of a pay request.
        mJsHandler = new AppJsHandler(getActivity())
        {
            @Override
            protected void paySDKMainThread(PaySdkModel paySdkModel)
            {
                super.paySDKMainThread(paySdkModel);
                openSDKPAY(paySdkModel);
            }
        };
        // The bridge is exposed to page scripts under the name the handler reports, the same name
        // used to remove it on detach.
        mWebView.addJavascriptInterface(mJsHandler, mJsHandler.getName());
    }

    private void showProgressView()
    {
        mProgressView.setVisibility(View.VISIBLE);
        mProgressView.start();
    }

    private void hideProgressView()
    {
        mProgressView.setVisibility(View.GONE);
        mProgressView.stop();
    }

    /**
     * Null or empty URLs are ignored; other URLs are loaded through FWebView's get.
     */
    public void loadUrl(String url)
    {
        if (!TextUtils.isEmpty(url))
        {
            mWebView.get(url);
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        mKeyEventObserver.register(getActivity());
        // After a detach has destroyed and nulled the bridge, reattaching builds and registers a
        // fresh one.
        if (mJsHandler == null)
        {
            initJsHandler();
        }
    }


    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Unregistering stops back-key interception once the view has left the window.
        mKeyEventObserver.unregister();
        hideProgressView();
        mWebView.removeJavascriptInterface(mJsHandler.getName());
        mJsHandler.destory();
        // Nulling the field marks the bridge as gone, so the next attach recreates it.
        mJsHandler = null;
    }

    //--------------------返回键处理 start--------------------
    private ActivityKeyEventObserver mKeyEventObserver = new ActivityKeyEventObserver()
    {
        @Override
        public boolean onActivityDispatchKeyEvent(Activity activity, KeyEvent event)
        {
            // Only when the view is visible and the page has history is the back key taken; both
            // DOWN and UP are consumed, so the activity does not also handle the press.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mWebView.canGoBack() && getVisibility() == VISIBLE)
            {
                if (event.getAction() == KeyEvent.ACTION_UP)
                {
                    // Navigating only on ACTION_UP makes one press go back exactly one page.
                    mWebView.goBack();
                }
                return true;
            }
            return false;
        }
    };

    //--------------------返回键处理 end--------------------

    //--------------------分享 start--------------------
    private final FEventObserver<EPrivateChatShareComplete> mPrivateChatShareCompleteObserver = new FEventObserver<EPrivateChatShareComplete>()
    {

        @Override
        public void onEvent(EPrivateChatShareComplete event)
        {
            // Tells the page that a share finished by calling its share_compleate function with
            // the event key; this observer's lifecycle is tied to the activity.
            mWebView.loadJsFunction("share_compleate", event.key);
        }
    }.setLifecycle(getActivity());
    //--------------------分享 end--------------------

    //--------------------支付回调处理 start--------------------
    private static final String no_network_url = "file:///android_asset/error_network.html";
    /**
     * Alipay is matched case-insensitively and WeChat Pay case-sensitively; any other type,
     * including null, reports onOther to the page at once.
     */
    public void openSDKPAY(PaySdkModel paySdkModel)
    {
        // 不同的sdk 跳转不同的sdk支付
        if ("alipay".equalsIgnoreCase(paySdkModel.getPay_sdk_type()))
        {
            CommonOpenSDK.payAlipay(paySdkModel, getActivity(), mPayResultListner);
        } else if ("wxpay".equals(paySdkModel.getPay_sdk_type()))
        {
            CommonOpenSDK.payWxPay(paySdkModel, getActivity(), mPayResultListner);
        } else
        {
            mPayResultListner.onOther();
        }
    }

    /**
     * Each outcome posts a JS call to js_pay_sdk 500 ms later with a code: success 1, processing
     * 2, failure 3, cancel 4, network error 5, other 6.
     */
    private PayResultListner mPayResultListner = new PayResultListner()
    {
        @Override
        public void onSuccess()
        {
            mWebView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    mWebView.loadJsFunction("js_pay_sdk", 1);
                }
            }, 500);
        }

        @Override
        public void onDealing()
        {
            mWebView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    mWebView.loadJsFunction("js_pay_sdk", 2);
                }
            }, 500);
        }

        @Override
        public void onFail()
        {
            mWebView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    mWebView.loadJsFunction("js_pay_sdk", 3);
                }
            }, 500);
        }

        @Override
        public void onCancel()
        {
            mWebView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    mWebView.loadJsFunction("js_pay_sdk", 4);
                }
            }, 500);
        }

        @Override
        public void onNetWork()
        {
            mWebView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    mWebView.loadJsFunction("js_pay_sdk", 5);
                }
            }, 500);
        }

        @Override
        public void onOther()
        {
            mWebView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    mWebView.loadJsFunction("js_pay_sdk", 6);
                }
            }, 500);
        }
    };

    /**
     * This observer's lifecycle is bound to this view, not to the activity as the share observer
     * is.
     */
    private FEventObserver<EWxPayResultCodeComplete> mEWxPayResultCodeCompleteFEventObserver = new FEventObserver<EWxPayResultCodeComplete>()
    {
        @Override
        public void onEvent(EWxPayResultCodeComplete event)
        {
            // WeChat codes map 0 to success, -1 to failure and -2 to cancel, so a code of 0 yields
            // js_pay_sdk(1) after the delay; other codes are ignored and the page gets no result.
            switch (event.WxPayResultCode)
            {
                case 0:
                    mPayResultListner.onSuccess();
                    break;
                case -1:
                    mPayResultListner.onFail();
                    break;
                case -2:
                    mPayResultListner.onCancel();
                    break;
            }
        }
    }.setLifecycle(this);
    //--------------------支付回调处理 end--------------------
}
