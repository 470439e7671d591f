package com.raltedex.live.appview;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.raltedex.UserSteps;
import com.raltedex.live.R;
import com.raltedex.module_common.jshandler.AppJsHandler;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;
import com.sd.lib.utils.FViewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 63: the main screen's shop page (LiveMainShopView) loads the shop home address the backend's init
 * gave and shows its progress; a payment the page starts through the App js bridge answers the page as
 * failed (the pay SDK stand-in answers unpaid). The bottom navigation here has no SHOP tab, so the test
 * puts the activity's shop view into the main content as the tab switch does.
 */
@RunWith(RobolectricTestRunner.class)
public class H5MallPaymentTest
{
    @Test
    public void shopPageLoadsAndPaymentAnswersUnpaid() throws Exception
    {
        final Host host = new Host();
        final LiveMainActivity main = UserSteps.startAndLogin(host, "13900006301");
        final LiveMainShopView shopView = main.getMainShopView();
        FViewUtil.toggleView((ViewGroup) main.findViewById(R.id.fl_main_content), shopView);
        host.settle(300);

        final WebView webView = shopView.findViewById(R.id.webview);
        final ShadowWebView shadow = Shadows.shadowOf(webView);
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().matches("http://127\\.0\\.0\\.1:\\d+/file/h5/shop"));
        // the page reports its loading: the progress bar shows until it is done
        shadow.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, shopView.findViewById(R.id.view_progress).getVisibility());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, shopView.findViewById(R.id.view_progress).getVisibility());

        // the page asks for an Alipay payment; the page is told it failed (3)
        ((AppJsHandler) shadow.getJavascriptInterface("App")).pay_sdk("{\"pay_sdk_type\":\"alipay\",\"config\":\"{}\"}");
        for (int i = 0; i < 20 && !"js_pay_sdk(3)".equals(shadow.getLastEvaluatedJavascript()); i++)
            host.pass(250);
        assertEquals("js_pay_sdk(3)", shadow.getLastEvaluatedJavascript());
    }
}
