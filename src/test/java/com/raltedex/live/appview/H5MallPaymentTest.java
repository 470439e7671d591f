package com.raltedex.live.appview;

import android.view.View;
import android.webkit.WebView;

import com.raltedex.UserSteps;
import com.raltedex.live.R;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.module_main.activity.SwitchMainTabsTest;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 63: with the SHOP tab in the backend's tab list, the main screen's shop page (LiveMainShopView) loads the
 * shop home address the backend's init gave and shows its progress; a goods bought with the page's Alipay or WeChat
 * Pay button (App.pay_sdk) is answered to the page as cancelled (4): the pay stand-ins answer unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class H5MallPaymentTest
{
    @Test
    public void shopPageLoadsAndPaymentAnswersUnpaid() throws Exception
    {
        System.setProperty("stubserver.tabs", "home,shop,msg,me");
        try
        {
            final Host host = new Host();
            final LiveMainActivity main = UserSteps.startAndLogin(host, "13900006301");
            SwitchMainTabsTest.clickTab(host, main, "商城");
            host.settle(300);
            final LiveMainShopView shopView = main.getMainShopView();
            assertEquals(View.VISIBLE, shopView.getVisibility());

            final WebView webView = shopView.findViewById(R.id.webview);
            final ShadowWebView shadow = Shadows.shadowOf(webView);
            assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().matches("http://127\\.0\\.0\\.1:\\d+/file/h5/shop"));
            // the page reports its loading: the progress bar shows until it is done
            shadow.getWebChromeClient().onProgressChanged(webView, 40);
            assertEquals(View.VISIBLE, shopView.findViewById(R.id.view_progress).getVisibility());
            shadow.getWebChromeClient().onProgressChanged(webView, 100);
            assertEquals(View.GONE, shopView.findViewById(R.id.view_progress).getVisibility());

            // the person buys the first goods with Alipay, then with WeChat Pay; each leaves the cashier unpaid and the
            // page is told cancelled (4)
            for (String button : new String[]{"text/支付宝购买", "text/微信购买"})
            {
                host.click(button);
                List<String> told = host.toldPages();
                for (int i = 0; i < 20 && told.isEmpty(); i++)
                {
                    host.pass(250);
                    told = host.toldPages();
                }
                assertEquals(button, List.of("js_pay_sdk(4)"), told);
            }
        } finally
        {
            System.clearProperty("stubserver.tabs");
        }
    }
}
