/*
 * Sends the live-room pay requests to the server. Each static method builds a fresh POST request,
 * sets ctl "live" and an act that picks the server action, adds that action's parameters, and runs
 * it with the caller's typed callback. Opening a paid room by scene and by time share act
 * "live_pay" and differ only by live_pay_type and the extra is_mention flag. Paying to watch uses
 * "live_pay_deduct" and continuing uses "pay_cont". The first three methods return the
 * RequestHandler from execute, while requestLivePayCont returns void.
 */
package com.raltedex.module_live_pay.common;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_live_pay.model.AppLivePayContActModel;
import com.raltedex.module_live_pay.model.OpenPayModeResponse;
import com.raltedex.module_live_pay.model.RequestPayWatchResponse;
import com.sd.lib.http.Request;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.http.impl.PostRequest;

/**
 * 按时按场计费
 */
public class LivePayInterface
{
    /**
     * 按场
     *
     * @param room_id       房间id
     * @param price         输入的价格
     */
    public static RequestHandler requestOpenPayScene(int room_id, int price, AppRequestCallback<OpenPayModeResponse> httpCallback)
    {
        // Each call uses its own request, so no parameters carry over between calls.
        Request request = new PostRequest();
        request.getParams().put("ctl", "live");
        request.getParams().put("act", "live_pay");
        request.getParams().put("room_id", room_id);
        request.getParams().put("live_fee", price);
        request.getParams().put("live_pay_type", 1);//按场 ：live_pay_type == 1按场

        return request.execute(httpCallback);
    }

    /**
     * 按时
     */
    public static RequestHandler requestOpenPayTime(int room_id, int price, boolean has_mention, AppRequestCallback<OpenPayModeResponse> httpCallback)
    {
        Request request = new PostRequest();
        request.getParams().put("ctl", "live");
        request.getParams().put("act", "live_pay");
        request.getParams().put("room_id", room_id);
        request.getParams().put("live_fee", price);
        // live_pay_type 0 marks pay by time, matching the 1/0 meaning documented on
        // requestLivePayCont.
        request.getParams().put("live_pay_type", 0);
        // Booleans go to the server as the integers 1 or 0; is_mention is sent only on the by-time
        // path.
        request.getParams().put("is_mention", has_mention ? 1 : 0);

        return request.execute(httpCallback);
    }

    /**
     * 付费观看
     */
    public static RequestHandler requestPayWatch(int room_id, boolean is_agree, AppRequestCallback<RequestPayWatchResponse> httpCallback)
    {
        Request request = new PostRequest();
        request.getParams().put("ctl", "live");
        request.getParams().put("act", "live_pay_deduct");
        request.getParams().put("room_id", room_id);
        // is_agree is sent as 1 or 0.
        request.getParams().put("is_agree", is_agree ? 1 : 0);

        return request.execute(httpCallback);
    }

    /**
     * 付费房间继续付费直播
     *
     * @param live_pay_type 1：按场  0：按时
     */
    public static void requestLivePayCont(int room_id, int is_agree, int live_pay_type, AppRequestCallback<AppLivePayContActModel> httpCallback)
    {
        Request request = new PostRequest();
        request.getParams().put("ctl", "live");
        request.getParams().put("act", "pay_cont");
        // Here the room id goes under key "p" and the agree value under "type", and is_agree is
        // passed through as a raw int rather than mapped from a boolean.
        request.getParams().put("p", room_id);
        request.getParams().put("type", is_agree);
        request.getParams().put("live_pay_type", live_pay_type);

        // The handler from execute is not returned, so callers of this method get no
        // RequestHandler.
        request.execute(httpCallback);
    }
}
