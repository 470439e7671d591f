package com.raltedex.live.activity;

import android.webkit.WebView;

import com.raltedex.UserSteps;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertTrue;

/**
 * Job 81: the HOME shortcut 商城 opens the web page at the shop address the backend's init gave, and the
 * title bar takes the title the page reports (the WebView here loads nothing, so the test plays the
 * engine's title report).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWebViewActivityTest
{
    @Test
    public void shopShortcutOpensShopPageWithItsTitle() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900081001");
        host.settle(500);
        host.click("text/商城");
        host.waitFor(LiveWebViewActivity.class, 3000);
        final WebView webView = (WebView) host.find("id/webview");
        final ShadowWebView shadow = Shadows.shadowOf(webView);
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().matches("http://127\\.0\\.0\\.1:\\d+/file/h5/shop"));

        shadow.getWebChromeClient().onReceivedTitle(webView, "星光商城");
        host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains("星光商城"));
    }
}
