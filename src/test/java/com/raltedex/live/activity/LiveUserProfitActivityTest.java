/*
 * The logged-in user is the inviter. A second account, driven by OtherDevice requests straight to
 * the backend, saves a nickname, submits verification with this user's id as `invite_id`, and
 * joins his fans group. The test then walks the inviter's UI: 收益 with its withdrawal page, then
 * 分享收益, where the invited user and his share must appear.
 */
package com.raltedex.live.activity;

import android.webkit.WebView;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 74: a user invites another, who joins his fans group; from the ME tab he sees the tickets that earned
 * him in 收益 (withdrawal opens the profit page) and the invited user with his share in 分享收益.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveUserProfitActivityTest
{
    @Test
    public void profitAndShareIncomeShowWhatTheInvitedUserBrought() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900074001");
        // This id is read from the cached user after login and serves both as the `invite_id` and
        // as the anchor whose fans group is joined.
        final String myId = UserModelDao.query().getUser_id();
        final OtherDevice invited = OtherDevice.login("13900074002");
        // The nickname is sent percent-encoded because it travels in the query string.
        invited.post("ctl=user&act=user_save&nick_name=%E5%B0%8F%E4%B8%83%E5%9B%9B");
        invited.post("ctl=user&act=attestation&authentication_type=%E6%99%AE%E9%80%9A%E8%AE%A4%E8%AF%81"
                + "&authentication_name=A&identify_number=110101199001011234&contact=13900074002&identify_positive_image=p"
                + "&identify_nagative_image=n&identify_hold_image=h&invite_id=" + myId);
        invited.post("ctl=fans&act=join_fans&anchor_user_id=" + myId);

        host.click("text/我的");
        host.settle(500);
        host.click("text/收益");
        host.waitFor(LiveUserProfitActivity.class, 3000);
        host.settle(1000);
        // Counts matching texts instead of using contains, so exactly two entries of "20" are
        // required; one or three fails.
        assertEquals(host.texts().toString(), 2, host.texts().stream().filter("20"::equals).count());
        host.click("text/微信提现");
        host.waitFor(LiveWebViewActivity.class, 3000);
        assertTrue(host.texts().toString(), host.texts().contains("提现"));
        assertTrue(Shadows.shadowOf((WebView) host.find("id/webview")).getLastLoadedUrl().endsWith("/h5/profit"));
        host.back();
        host.waitFor(LiveUserProfitActivity.class, 3000);
        // Two backs are needed to reach the main screen: the first closes the web page, the second
        // the profit screen.
        host.back();
        host.waitFor(LiveMainActivity.class, 3000);
        host.click("text/分享收益");
        host.waitFor(LiveDistributionActivity.class, 3000);
        host.settle(1000);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("小七四", "贡献收益：0.20", "1", "0.20")));
    }
}
