/*
 * Shows a web page inside a control view, loading the click model's podcast goods URL or a bundled
 * asset page when that URL is empty. A progress view is shown while the page loads and hidden once
 * progress reaches 100. The back button and the activity's hardware back key both go through
 * onBack, which steps back through web history before finishing the activity. A JavaScript handler
 * is attached in the constructor, removed and destroyed on detach, and created again on the next
 * attach. Every activity resume reloads the current page.
 */
package com.raltedex.module_shop.appview.store;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.raltedex.live.R;
import com.raltedex.live.appview.LoadingProgressView;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_common.jshandler.AppJsHandler;
import com.raltedex.module_shop.activity.StoreStatusSecondaryActivity;
import com.sd.lib.eventact.observer.ActivityKeyEventObserver;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.webview.FWebView;
import com.sd.libcore.view.FControlView;

public class StoreAppliedView extends FControlView
{
    public static final String EXTRA_KEY_H5_URL = "extra_key_h5_url";
    private static final String no_network_url = "file:///android_asset/error_network.html";

    private View iv_back;
    private View tv_close;
    private View tv_upgrade;
    private FWebView mWebView;
    private LoadingProgressView view_progress;

    private AppJsHandler mJsHandler;
    /**
     * Registered on attach and unregistered on detach. It returns true for both the down and up
     * events of the back key, so the activity does not also handle them. It calls onBack only on
     * ACTION_UP, so one press triggers one step back.
     */
    private ActivityKeyEventObserver mKeyEventObserver = new ActivityKeyEventObserver()
    {
        @Override
        public boolean onActivityDispatchKeyEvent(Activity activity, KeyEvent event)
        {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            {
                if (event.getAction() == KeyEvent.ACTION_UP)
                {
                    onBack();
                }
                return true;
            }
            return false;
        }
    };

    /**
     * Supplies the URL loaded in initWebView and is passed to StoreStatusSecondaryActivity when
     * the upgrade button is clicked; a null model would throw when initWebView reads it.
     */
    private App_InitH5Model mClickUrl;

    /**
     * Order matters: the layout must be set before initView looks up its children, and initView
     * must run before initListener and initWebView use those fields.
     */
    public StoreAppliedView(Context context, AttributeSet attrs,App_InitH5Model clickModel)
    {
        super(context, attrs);
        mClickUrl = clickModel;
        setContentView(R.layout.store_applied);
        initView();
        initListener();
        initWebView();
    }

    private void initView()
    {
        iv_back = findViewById(R.id.iv_back);
        tv_close = findViewById(R.id.tv_close);
        tv_upgrade = findViewById(R.id.tv_upgrade);
        mWebView = (FWebView) findViewById(R.id.webview);
        view_progress = (LoadingProgressView) findViewById(R.id.view_progress);

        UserModel userModel = UserModelDao.query();
        // The upgrade button shows when there is no cached user or the store level is exactly 1; a
        // level of 2, for example, hides it.
        boolean show = userModel == null || userModel.getStore_level() == 1;
        FViewUtil.setVisibleOrGone(tv_upgrade, show);
    }

    private void initListener()
    {
        iv_back.setOnClickListener(this);
        tv_close.setOnClickListener(this);
        tv_upgrade.setOnClickListener(this);
    }

    private void initWebView()
    {
        // Attached before the first load so the page can reach the handler from the start;
        // onAttachedToWindow only rebuilds it when a detach has cleared it.
        mJsHandler = new AppJsHandler(getActivity());
        mWebView.addJavascriptInterface(mJsHandler, mJsHandler.getName());
        mWebView.setScaleToShowAll(true);

        mWebView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                super.onProgressChanged(view, newProgress);
                // Each progress callback below 100 calls showProgressView again, so the view can
                // be made visible and started several times during one load.
                if (newProgress < 100)
                {
                    showProgressView();
                } else
                {
                    hideProgressView();
                }
            }
        });

        String h5Url = mClickUrl.getUrl_podcast_goods();
        // A null or empty URL falls through to the local asset page.
        if (!TextUtils.isEmpty(h5Url))
        {
            mWebView.get(h5Url);
        } else
        {
            mWebView.loadUrl(no_network_url);
        }
    }

    private void showProgressView()
    {
        view_progress.setVisibility(VISIBLE);
        view_progress.start();
    }

    private void hideProgressView()
    {
        view_progress.setVisibility(GONE);
        view_progress.stop();
    }

    @Override
    public void onClick(View v)
    {
        int viewId = v.getId();
        if (viewId == R.id.iv_back)
        {
            onBack();
        } else if (viewId == R.id.tv_close)
        {
            // Close finishes the activity at once, ignoring web history, unlike the back button.
            getActivity().finish();
        } else if (viewId == R.id.tv_upgrade)
        {
            StoreStatusSecondaryActivity.start(getActivity(),mClickUrl);
        }
    }

    private void onBack()
    {
        // With no web history left, back leaves the screen the same way close does.
        if (mWebView.canGoBack())
        {
            mWebView.goBack();
        } else
        {
            getActivity().finish();
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        mKeyEventObserver.register(getActivity());
        // The handler is null only after onDetachedFromWindow cleared it, so a view that is
        // attached again gets a fresh interface.
        if (mJsHandler == null)
        {
            mJsHandler = new AppJsHandler(getActivity());
            mWebView.addJavascriptInterface(mJsHandler, mJsHandler.getName());
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mKeyEventObserver.unregister();
        hideProgressView();
        // The handler is non-null here because the constructor or a previous attach set it.
        // Clearing it to null afterwards is what signals the next attach to rebuild it.
        mWebView.removeJavascriptInterface(mJsHandler.getName());
        mJsHandler.destory();
        mJsHandler = null;
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        super.onActivityResumed(activity);

        // Runs on every resume, including the return from a screen opened by the upgrade button,
        // so the page is fetched again each time.
        mWebView.reload();
    }
}
