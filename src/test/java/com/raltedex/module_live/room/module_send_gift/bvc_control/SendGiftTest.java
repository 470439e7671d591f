package com.raltedex.module_live.room.module_send_gift.bvc_control;

import android.widget.TextView;

import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.module_live.room.module_small_gift.appview.SmallGiftPlayView;
import com.raltedex.module_small_video.SmvSteps;
import com.raltedex.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 17: the viewer opens the gift panel, picks a rose (1 diamond) and sends it; the backend takes the diamond,
 * the panel shows the new balance and offers the combo button (X1) to send the same gift again, and the gift's
 * row slides into the room.
 */
@RunWith(RobolectricTestRunner.class)
public class SendGiftTest
{
    @Test
    public void viewerSendsGiftAndPaysDiamonds() throws Exception
    {
        final Host host = new Host();
        RoomSteps.enterRoom(host, "13900001701");
        host.click("id/menu_gift");
        host.settle(1500);
        assertEquals("1000", ((TextView) host.find("id/tv_diamonds")).getText().toString());

        host.click("text/玫瑰");
        host.settle(300);
        host.click("text/发送");
        final TextView diamonds = (TextView) host.find("id/tv_diamonds");
        for (int i = 0; i < 30 && !"999".contentEquals(diamonds.getText()); i++)
            host.settle(100);
        assertEquals("999", ((TextView) host.find("id/tv_diamonds")).getText().toString());
        assertTrue(host.texts().contains("X1"));
        assertTrue(host.find("id/view_continue_send").isShown());
        final SmallGiftPlayView row = SmvSteps.find(host.top().getWindow().getDecorView(), SmallGiftPlayView.class);
        assertTrue(row != null && row.isShown());
        assertTrue(host.texts().contains("送了1个玫瑰"));
    }

    /**
     * Tapping the picked gift again steps through its counts (x1, x10...); picking another gift then starts that
     * one at x1, the count that is sent.
     */
    @Test
    public void anotherGiftStartsAtOne() throws Exception
    {
        final Host host = new Host();
        RoomSteps.enterRoom(host, "13900001706");
        host.click("id/menu_gift");
        host.pass(1000);
        host.click("text/棒棒糖");
        host.settle(300);
        host.click("text/棒棒糖");
        host.settle(300);
        assertTrue(host.texts().toString(), host.texts().contains("x10"));

        host.click("text/玫瑰");
        host.settle(300);
        assertTrue(host.texts().toString(), host.texts().contains("x1"));
        assertFalse(host.texts().toString(), host.texts().contains("x10"));
        host.click("text/发送");
        final TextView diamonds = (TextView) host.find("id/tv_diamonds");
        for (int i = 0; i < 30 && !"999".contentEquals(diamonds.getText()); i++)
            host.settle(100);
        assertEquals("999", diamonds.getText().toString());
    }

    /** The graffiti gift is offered in the room's panel; picking it offers the graffiti mode. */
    @Test
    public void graffitiGiftOffersGraffitiMode() throws Exception
    {
        final Host host = new Host();
        RoomSteps.enterRoom(host, "13900001703");
        host.click("id/menu_gift");
        host.pass(1000);
        host.click("text/涂鸦");
        host.pass(1000);
        assertNull(host.find("id/view_graffiti_gift_tips"));
        host.click("text/小心心");
        host.settle(300);
        assertNotNull(host.find("id/view_graffiti_gift_tips"));
    }

    /** The panel keeps the balance in step with the backend, so a gift the diamonds left can't pay is refused. */
    @Test
    public void giftBeyondBalanceIsRefused() throws Exception
    {
        final Host host = new Host();
        RoomSteps.enterRoom(host, "13900001702");
        host.click("id/menu_gift");
        host.pass(1000);
        host.click("text/跑车");
        host.settle(300);
        final TextView diamonds = (TextView) host.find("id/tv_diamonds");
        for (String left : new String[]{"500", "0"})
        {
            host.click("text/发送");
            for (int i = 0; i < 30 && !left.contentEquals(diamonds.getText()); i++)
                host.settle(100);
        }
        assertEquals("0", ((TextView) host.find("id/tv_diamonds")).getText().toString());

        host.click("text/发送");
        host.pass(1000);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, UserModelDao.query().getDiamonds());
    }
}
