/*
 * Builds POST requests for the red-envelope API. Each helper starts from a request whose ctl
 * parameter is "red", sets act to "save" (send), "receive" (open) or "record" (record list), adds
 * the call's own parameters, and runs the request with the caller's callback.
 */
package com.raltedex.live.module.red_envelope.commonm;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.red_envelope.model.RedEnvelopeOpenResultModel;
import com.raltedex.live.module.red_envelope.model.RedEnvelopeRecordModel;
import com.sd.lib.http.impl.PostRequest;

public class RedEnvelopeCommonInterface
{
    private static final String KEY_CTL = "ctl";
    private static final String KEY_ACT = "act";

    private static final String CTL_RED = "red";

    /**
     * A new request is made on every call, so parameters never carry over between calls.
     */
    private static PostRequest getRequest()
    {
        PostRequest request = new PostRequest();
        request.getParams().put(KEY_CTL, CTL_RED);
        return request;
    }

    /**
     * 发红包
     * 
     * @param number 个数
     */
    public static void requestSendRedEnvelope(String video_id, long number, int type, long diamonds, long one_diamonds, String memo, int time_type, AppRequestCallback<BaseResponse> callback)
    {
        PostRequest request = getRequest();
        // The parameter names are the server's field names; number is the envelope count.
        request.getParams().put(KEY_ACT, "save").put("video_id", video_id).put("number", number).put("type", type).put("diamonds", diamonds).put("one_diamonds", one_diamonds).put("memo", memo).put("time_type", time_type);
        request.execute(callback);
    }

    public static void requestOpenRedEnvelope(String red_id, AppRequestCallback<RedEnvelopeOpenResultModel> callback)
    {
        PostRequest request = getRequest();
        request.getParams().put(KEY_ACT, "receive").put("red_id", red_id);
        request.execute(callback);
    }

    public static void requestRedEnvelopeRecord(String red_id, int page, AppRequestCallback<RedEnvelopeRecordModel> callback)
    {
        PostRequest request = getRequest();
        request.getParams().put(KEY_ACT, "record").put("red_id", red_id).put("page", page);
        // Changes the caller's callback config, so a callback that is reused keeps showResponseMsg
        // set to false.
        callback.getConfig().showResponseMsg=false;
        request.execute(callback);
    }

}
