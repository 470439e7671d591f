/*
 * Drives both sides of a link-mic session under Robolectric. In the first test the app is the
 * viewer and a second logged-in device plays the anchor by posting to the backend; in the second
 * the app is the anchor and the viewer's request is injected straight into the IM manager. Every
 * wait advances the host's clock in short steps, up to 50 times, and then asserts, so a slow step
 * fails at the assert instead of hanging. The link windows are looked up by walking the top
 * activity's decor view with the recursive find helper, which counts only shown views.
 */
package com.raltedex.module_live.room.module_link_mic.bvc_control;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.raltedex.OtherDevice;
import com.raltedex.UserSteps;
import com.raltedex.live.module.livesdk.push.IPushSDK;
import com.raltedex.live.module.livesdk.tencent.push.TCPushSDK;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.RoomSteps;
import com.raltedex.module_live.activity.RoomCreatorVideoActivity;
import com.raltedex.module_live.activity.StartVideoLiveTest;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.room.module_link_mic.appview.RoomLinkMicPlayView;
import com.raltedex.module_live.room.module_link_mic.appview.RoomLinkMicPushView;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 22: a viewer applies to link mic from the room's menu and waits; the anchor takes him on (the backend tells
 * the room who is linked, IM type 42); the waiting dialog goes and the viewer's own small window pushes his stream
 * until he ends the link from the same menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkMicTest
{
    @Test
    public void viewerAppliesAndAnchorTakesHimOn() throws Exception
    {
        // the room id comes from the add_video reply, and the anchor's user id from the get_video2
        // reply for that room.
        final OtherDevice anchor = OtherDevice.login("13900002202");
        final int roomId = anchor.post("ctl=video&act=add_video&title=连麦时间").get("room_id").getAsInt();
        final String anchorId = anchor.post("ctl=video&act=get_video2&room_id=" + roomId).get("user_id").getAsString();
        // the viewer's own phone, logged in a second time, follows the anchor before the app
        // starts; the app then reaches the room from its 关注 tab.
        OtherDevice.login("13900002201").post("ctl=user&act=follow&to_user_id=" + anchorId);
        final Host host = new Host();
        UserSteps.startAndLogin(host, "13900002201");
        host.settle(1000);
        host.click("text/关注");
        RoomSteps.openRoom(host, "连麦时间");

        host.click("id/menu_apply_link_mic");
        host.settle(300);
        host.click("text/确定");
        // waits at most 50 × 100 ms for the waiting dialog to appear.
        for (int i = 0; i < 50 && host.find("text/申请连麦中，等待对方应答...") == null; i++)
            host.settle(100);
        assertNotNull(host.find("text/申请连麦中，等待对方应答..."));

        // UserModelDao.getUserId() is the viewer logged in on the host, so the backend links
        // exactly this app's user.
        anchor.post("ctl=video&act=start_lianmai&room_id=" + roomId + "&to_user_id=" + UserModelDao.getUserId());
        // each step is 250 ms, so the push window has at most 12.5 s of device time to be shown.
        for (int i = 0; i < 50 && pushView(host.top().getWindow().getDecorView()) == null; i++)
            host.pass(250);
        assertNotNull(pushView(host.top().getWindow().getDecorView()));
        assertNull(host.find("text/申请连麦中，等待对方应答..."));
        // the push state is read from the push SDK's singleton, not from the view.
        assertEquals(IPushSDK.PushState.Pushing, TCPushSDK.getInstance().getPushState());

        // the same menu now ends the link; the backend drops him and tells the room
        host.click("id/menu_apply_link_mic");
        host.settle(300);
        host.click("text/关闭连麦");
        // after 关闭连麦 the same 12.5 s loop now waits for the push window to stop being shown.
        for (int i = 0; i < 50 && pushView(host.top().getWindow().getDecorView()) != null; i++)
            host.pass(250);
        assertNull(pushView(host.top().getWindow().getDecorView()));
    }

    /**
     * The anchor's side: a viewer's app asks by IM (type 13); the anchor accepts in the dialog, the backend links
     * the viewer and tells the room, the anchor's room plays the viewer in a small window and the viewer's app is
     * answered by IM (type 14).
     */
    @Test
    public void anchorAcceptsViewersApply() throws Exception
    {
        final Host host = new Host();
        final RoomCreatorVideoActivity activity = StartVideoLiveTest.startVideoLive(host, "13900002203");
        final OtherDevice viewer = OtherDevice.login("13900002204");
        // the room id is taken from the live info of the activity that the host started as anchor.
        viewer.post("ctl=video&act=get_video2&room_id=" + LiveInfo.get(activity).getRoomId());
        final JsonObject user = viewer.post("ctl=user&act=userinfo").getAsJsonObject("user");
        final String viewerId = user.get("user_id").getAsString();
        final JsonObject apply = new JsonObject();
        // the request is a type 13 JSON object whose sender is the viewer's full userinfo object,
        // sent as UTF-8 bytes in one custom element.
        apply.addProperty("type", 13);
        apply.add("sender", user);
        final TIMCustomElem elem = new TIMCustomElem();
        elem.setData(apply.toString().getBytes(StandardCharsets.UTF_8));
        final TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        // the message arrives as a C2C message from viewerId; the assert checks the boolean that
        // receiveMessage returns.
        assertTrue(TIMManager.getInstance().receiveMessage(TIMConversationType.C2C, viewerId, viewerId, msg));

        host.settle(300);
        // the dialog's text is built from the sender's nick_name, so finding it shows the app read
        // the sender from the message.
        assertNotNull(host.find("text/" + user.get("nick_name").getAsString() + "请求与您连麦"));
        host.click("text/接受");
        for (int i = 0; i < 50 && find(host.top().getWindow().getDecorView(), RoomLinkMicPlayView.class) == null; i++)
            host.pass(250);
        assertNotNull(find(host.top().getWindow().getDecorView(), RoomLinkMicPlayView.class));
        final List<String> sent = new ArrayList<>();
        // reads up to 20 messages of the C2C conversation with the viewer; each message's first
        // element is cast to a custom element and decoded as UTF-8.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, viewerId).getMessage(20, null, new TIMValueCallBack<List<TIMMessage>>()
        {
            // errors are ignored, so a failed read leaves the list empty and the assert below
            // fails, printing that empty list.
            @Override
            public void onError(int code, String desc)
            {
            }

            @Override
            public void onSuccess(List<TIMMessage> list)
            {
                for (TIMMessage m : list)
                    sent.add(new String(((TIMCustomElem) m.getElement(0)).getData(), StandardCharsets.UTF_8));
            }
        });
        // the settle gives the callback time to run in case it is delivered later.
        host.settle(200);
        // the check is a text match, so it only passes when the reply's JSON has "type":14 written
        // with no space.
        assertTrue(sent.toString(), sent.stream().anyMatch(m -> m.contains("\"type\":14")));
    }

    private static View pushView(View view)
    {
        return find(view, RoomLinkMicPushView.class);
    }

    /**
     * Depth-first search in child order that returns the first instance of the class that is also
     * shown (the view and its ancestors visible and attached), or null when none is.
     */
    private static View find(View view, Class<? extends View> clazz)
    {
        if (clazz.isInstance(view) && view.isShown())
            return view;
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                final View v = find(((ViewGroup) view).getChildAt(i), clazz);
                if (v != null)
                    return v;
            }
        }
        return null;
    }
}
