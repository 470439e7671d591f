/*
 * Builds a POST request for the sticker list, runs it with the caller's callback and returns the
 * handler that execute gives back.
 */
package com.raltedex.live.module.bty.ti.common;

import com.raltedex.live.module.bty.ti.model.TiBeautyStickersResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.sd.lib.http.Request;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.http.impl.PostRequest;

public class TiBeautyInterface
{
    public static RequestHandler requestBeautyStickers(AppRequestCallback<TiBeautyStickersResponse> callback)
    {
        Request request = new PostRequest();
        // ctl and act are put before execute so they go out with the request.
        request.getParams()
                .put("ctl", "beauty")
                .put("act", "sticker_list");
        return request.execute(callback);
    }
}
