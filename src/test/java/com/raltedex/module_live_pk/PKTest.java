package com.raltedex.module_live_pk;

import com.google.gson.JsonObject;
import com.raltedex.OtherDevice;
import com.raltedex.module_live.activity.RoomCreatorVideoActivity;
import com.raltedex.module_live.activity.StartVideoLiveTest;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live_pk.dialog.PKConnectingDialog;
import com.raltedex.start.Host;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 39: an anchor invites another live anchor to PK from the plugin panel (an IM invitation); the other
 * anchor's device accepts (starts the PK on the backend and answers by IM); the room shows the PK and its score
 * on the backend's PK messages to the room's IM group, and goes back when the other anchor stops the PK. An anchor
 * who no longer waits withdraws the invitation with the waiting panel's close button.
 */
@RunWith(RobolectricTestRunner.class)
public class PKTest
{
    /** An IM message as the app's are: JSON in a custom element. */
    private static TIMMessage customMsg(String json)
    {
        final TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes(StandardCharsets.UTF_8));
        final TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return msg;
    }

    /** 小鹿's app's IM message to this anchor. */
    private static void receiveFrom100001(String json)
    {
        assertTrue(TIMManager.getInstance().receiveMessage(TIMConversationType.C2C, "100001", "100001", customMsg(json)));
    }

    /** The backend's message to the IM group of the room the activity shows. */
    private static void receiveInRoom(RoomCreatorVideoActivity activity, String json)
    {
        assertTrue(TIMManager.getInstance().receiveMessage(TIMConversationType.Group, LiveInfo.get(activity).getGroupId(), "admin", customMsg(json)));
    }

    private static List<String> sentTo(Host host, String peer) throws Exception
    {
        final List<String> out = new ArrayList<>();
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getMessage(20, null, new TIMValueCallBack<List<TIMMessage>>()
        {
            @Override
            public void onError(int code, String desc)
            {
            }

            @Override
            public void onSuccess(List<TIMMessage> list)
            {
                for (TIMMessage m : list)
                    out.add(new String(((TIMCustomElem) m.getElement(0)).getData(), StandardCharsets.UTF_8));
            }
        });
        host.settle(200);
        return out;
    }

    /** Starts a live and invites 小鹿 (100001, the first live anchor listed); returns the room id once the invitation went out. */
    private static int inviteXiaoLu(Host host, String mobile) throws Exception
    {
        final RoomCreatorVideoActivity activity = StartVideoLiveTest.startVideoLive(host, mobile);
        final int roomId = LiveInfo.get(activity).getRoomId();
        host.click("id/menu_plugin");
        host.settle(800);
        host.click("text/PK");
        host.settle(800);
        host.click("id/iv_invite_user");
        host.settle(1000);
        assertTrue(host.texts().toString(), host.texts().contains("小鹿"));
        host.click("text/邀请");
        host.settle(300);
        assertTrue(String.valueOf(host.topDialog()), host.topDialog() instanceof PKConnectingDialog);
        // the invitation goes out once the backend has said 小鹿 can PK
        List<String> sent = sentTo(host, "100001");
        for (int i = 0; i < 25 && sent.stream().noneMatch(m -> m.contains("\"type\":91")); i++)
            sent = sentTo(host, "100001");
        assertTrue(sent.toString(), sent.stream().anyMatch(m -> m.contains("\"type\":91") && m.contains("\"room_id\":" + roomId)));
        return roomId;
    }

    @Test
    public void anchorWithdrawsTheInvitation() throws Exception
    {
        final Host host = new Host();
        inviteXiaoLu(host, "13900003903");
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("邀请主播", "等待对方接受…", "小鹿")));
        host.click("id/view_close");
        host.settle(300);
        assertFalse(host.topDialog() instanceof PKConnectingDialog);
        assertTrue(sentTo(host, "100001").stream().anyMatch(m -> m.contains("\"type\":94")));
    }

    @Test
    public void anchorInvitesAnotherAnchorAndTheRoomShowsThePK() throws Exception
    {
        final Host host = new Host();
        final int roomId = inviteXiaoLu(host, "13900003901");

        // 小鹿's device accepts: starts the PK on the backend and answers the invitation
        final OtherDevice other = OtherDevice.login("13800000001");
        final JsonObject start = other.post("ctl=video&act=lianmai_pk_start&room_id=" + roomId + "&lianmai_time=3");
        assertEquals(start.toString(), 1, start.get("status").getAsInt());
        final String params = start.get("to_pk_params").toString();
        receiveFrom100001("{\"type\":92,\"sender\":{\"user_id\":\"100001\",\"nick_name\":\"小鹿\"},\"pk_params\":" + params + "}");
        host.settle(500);
        assertNull(host.topDialog());
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("VS", "对战时间", "小鹿")));

        // a fan gives 小鹿 66 roses: both rooms see the score
        final OtherDevice fan = OtherDevice.login("13900003902");
        assertEquals(1, fan.post("ctl=deal&act=pop_prop&room_id=1001&prop_id=1&burst_id=2").get("status").getAsInt());
        host.settle(500);
        assertTrue(host.texts().toString(), host.texts().contains("66"));

        // 小鹿 stops the PK: the room goes back
        assertEquals(1, other.post("ctl=video&act=lianmai_pk_stop").get("status").getAsInt());
        host.settle(500);
        assertFalse(host.texts().toString(), host.texts().contains("VS"));
    }

    @Test
    public void punishCountdownRunsWhenTheResultComesBeforeThePKClockRanOut() throws Exception
    {
        final Host host = new Host();
        final RoomCreatorVideoActivity activity = StartVideoLiveTest.startVideoLive(host, "13900003904");
        final String me = LiveInfo.get(activity).getCreatorId();
        receiveInRoom(activity, "{\"type\":95,\"timestamp\":1000,\"data\":{\"time\":10,\"list\":[{\"user_id\":\"" + me
                + "\",\"ticket\":5},{\"user_id\":\"100001\",\"ticket\":0}]}}");
        host.pass(7000);
        // the result comes with 3 s left on the PK clock; the punishment lasts 60 s
        receiveInRoom(activity, "{\"type\":96,\"timestamp\":1007,\"data\":{\"time\":0,\"punish_time\":60,\"list\":[{\"user_id\":\"" + me
                + "\",\"ticket\":5,\"result\":1},{\"user_id\":\"100001\",\"ticket\":0,\"result\":0}]}}");
        try
        {
            host.settle(100);
        } catch (LinkageError e)
        {
            // the result's GIF needs the decoder's native library, which the host here can't load
        }
        host.pass(5000);
        final List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("惩罚时间") && texts.stream().anyMatch(t -> t.matches("00:5\\d")));
    }
}
