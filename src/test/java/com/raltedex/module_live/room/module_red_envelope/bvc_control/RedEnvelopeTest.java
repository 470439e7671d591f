package com.raltedex.module_live.room.module_red_envelope.bvc_control;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.live.common.HostManager;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.module_main.activity.LiveMainActivity;
import com.raltedex.start.Host;
import com.raltedex.stubserver.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 21: a viewer sends a delayed lucky red envelope through the red-envelope gift (20 diamonds in 2 parts); the
 * diamonds go down by the total, and a viewer coming into the room sees the envelope's tag counting down and opens
 * it to the count-down view with the envelope's note. An envelope another user sends for at once opens to what the
 * viewer grabbed.
 */
@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeTest
{
    @Test
    public void viewerSendsDelayedRedEnvelopeAndItsTagShows() throws Exception
    {
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900002101");
        host.settle(1000);
        RoomSteps.openRoom(host, "点歌台");
        host.click("id/menu_gift");
        host.pass(1000);
        host.click("text/红包");
        host.settle(300);
        host.click("text/发送");
        host.pass(500);
        host.type("id/et_amount", "20");
        host.type("id/et_count", "2");
        host.type("id/et_content", "晚上好");
        ((Switch) host.find("id/view_open_type")).setChecked(true);
        host.click("id/btn_send");
        for (int i = 0; i < 30 && (host.find("id/btn_send") != null
                || !"980".contentEquals(((TextView) host.find("id/tv_diamonds")).getText())); i++)
            host.settle(100);
        assertNull(host.find("id/btn_send"));
        assertEquals("980", ((TextView) host.find("id/tv_diamonds")).getText().toString());

        host.back();
        host.pass(500);
        host.back();
        host.waitFor(LiveMainActivity.class, 5000);
        RoomSteps.openRoom(host, "点歌台");
        final TextView count = (TextView) host.find("id/tv_count");
        assertNotNull(count);
        assertEquals("2", count.getText().toString());
        host.click("text/" + ((TextView) host.find("id/tv_left_time")).getText());
        host.pass(500);
        assertTrue(host.texts().contains("晚上好"));
        closeEnvelope(host);
    }

    @Test
    public void viewerGrabsEnvelopeAndSeesHisShare() throws Exception
    {
        final Host host = new Host();
        openEnvelopeSentInRoom(host, "13900002102", "13900002103", "新年快乐");
        String result = "";
        for (int i = 0; i < 30 && !result.startsWith("恭喜你抢到"); i++)
        {
            host.settle(100);
            final TextView shown = (TextView) host.find("id/tv_open_result");
            result = shown == null ? "" : shown.getText().toString();
        }
        assertTrue(result, result.matches("恭喜你抢到\\d+钻石"));

        // the record link lists who got the envelope
        host.click("text/查看领取详情");
        final String me = UserModelDao.query().getNick_name();
        for (int i = 0; i < 30 && !host.texts().contains(me); i++)
            host.settle(100);
        assertTrue(host.texts().toString(), host.texts().contains(me));
        closeEnvelope(host);
    }

    @Test
    public void recordRefreshEndsWhenTheNetworkFails() throws Exception
    {
        final Host host = new Host();
        openEnvelopeSentInRoom(host, "13900002104", "13900002105", "恭喜发财");
        for (int i = 0; i < 30 && host.find("text/查看领取详情") == null; i++)
            host.settle(100);
        host.click("text/查看领取详情");
        final String me = UserModelDao.query().getNick_name();
        for (int i = 0; i < 30 && !host.texts().contains(me); i++)
            host.settle(100);

        // the network is gone when he pulls the record list down to refresh it
        System.setProperty(HostManager.KEY_SERVER_URL, "http://127.0.0.1:1/");
        try
        {
            final View list = host.find("id/view_pull_to_refresh");
            for (int i = 0; i <= 5; i++)
                list.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : i == 5
                        ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 10, 10 + list.getHeight() * Math.min(i, 4) / 4f, 0));
            assertTrue(host.texts().toString(), host.texts().contains("正在刷新..."));
            host.settle(1000);
        } finally
        {
            BackendServer.start();
        }
        assertFalse(host.texts().toString(), host.texts().contains("正在刷新..."));
        closeEnvelope(host);
    }

    /** A viewer (phone) is in the room when another user (senderPhone) sends an envelope with this memo, and taps it open. */
    private static void openEnvelopeSentInRoom(Host host, String phone, String senderPhone, String memo) throws Exception
    {
        RoomSteps.enterRoom(host, phone);
        OtherDevice.login(senderPhone).post("ctl=red&act=save&room_id=1001&number=2&type=0&diamonds=20&time_type=0&memo=" + memo);
        for (int i = 0; i < 30 && !host.texts().contains(memo); i++)
            host.settle(100);
        host.click("id/iv_open_btn");
    }

    /** He closes the envelope with back: the room keeps no envelope dialog open. */
    private static void closeEnvelope(Host host) throws Exception
    {
        host.back();
        host.pass(500);
        assertNull(host.topDialog());
    }
}
